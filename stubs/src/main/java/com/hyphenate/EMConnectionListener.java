// Stand-in for the IM SDK's connection listener (Hyphenate IM is not served by Maven Central), as MobiIM
// implements it. EMClient calls it on the main thread: onConnected after a login, onDisconnected with an EMError
// code when the in-process IM hub drops the session.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
