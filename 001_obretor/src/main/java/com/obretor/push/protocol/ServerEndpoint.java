package com.obretor.push.protocol;

import com.obretor.config.ConfigManager;

import java.net.InetSocketAddress;

// The push server. The address actually used is the setting ConfigManager.getServer()
// ("host:port", default 127.0.0.1:8100), not the name given here.
public class ServerEndpoint
{
  public final String host;
  public final int port;

  public ServerEndpoint(String paramString, int paramInt)
  {
    this.host = paramString;
    this.port = paramInt;
  }

  InetSocketAddress address()
  {
    String str = ConfigManager.getServer();
    int i = str.lastIndexOf(':');
    if (i < 0)
      return new InetSocketAddress(str, this.port);
    return new InetSocketAddress(str.substring(0, i), Integer.parseInt(str.substring(i + 1)));
  }
}
