/*
 * Resolves the push server's socket address from the server setting rather than from the
 * constructor's host.
 */
package com.obretor.push.protocol;

import com.obretor.config.ConfigManager;

import java.net.InetSocketAddress;

// The push server. The address actually used is the setting ConfigManager.getServer()
// ("host:port", default 127.0.0.1:8100), not the name given here.
public class ServerEndpoint
{
  public final String host;
  public final int port;

  public ServerEndpoint(String host, int port)
  {
    this.host = host;
    this.port = port;
  }

  InetSocketAddress address()
  {
    String server = ConfigManager.getServer();
    int colon = server.lastIndexOf(':');
    if (colon < 0)
      return new InetSocketAddress(server, this.port);
    return new InetSocketAddress(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)));
  }
}
