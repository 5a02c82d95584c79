// Stand-in for the chat SDK's EMConnectionListener: the connection to the chat service came up or went down.
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
