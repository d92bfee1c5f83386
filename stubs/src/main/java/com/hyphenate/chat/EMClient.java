// Stand-in for the IM SDK's client entry point (Hyphenate IM is not served by Maven Central), with the members the
// app calls: init, login, the chat and group managers and connection listeners. It is one device on the
// in-process IM hub (standin.im.ImHub): messages the hub delivers to the logged-in user and the end of the session
// reach the registered listeners on the main thread, as do the answers to EMCallBack / EMValueCallBack.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import standin.im.ImHub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private EMOptions options;
    // The user logged in through this client, or null.
    volatile String currentUser;

    private final ImHub.Device device = new ImHub.Device() {
        @Override
        public void deliver(EMMessage message) {
            message.setDirection(EMMessage.Direct.RECEIVE);
            post(() -> chatManager.dispatch(message));
        }

        @Override
        public void disconnected(int error) {
            currentUser = null;
            post(() -> {
                for (EMConnectionListener listener : connectionListeners) listener.onDisconnected(error);
            });
        }
    };

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.options = options;
    }

    /** Logs in to the hub (any non-empty id and password), ending this client's earlier session. */
    public void login(String username, String password, EMCallBack callback) {
        String previous = currentUser;
        if (previous != null) ImHub.logout(previous, device);
        currentUser = null;
        chatManager.clear();
        int error = ImHub.login(username, password, device);
        if (error == EMError.EM_NO_ERROR) {
            currentUser = username;
            post(() -> {
                for (EMConnectionListener listener : connectionListeners) listener.onConnected();
            });
        }
        answer(callback, error);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void answer(EMCallBack callback, int error) {
        post(() -> {
            if (error == EMError.EM_NO_ERROR) {
                callback.onSuccess();
            } else {
                callback.onError(error, "IM error " + error);
            }
        });
    }
}
