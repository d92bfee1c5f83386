/*
 * Handler bound to the calling thread's Looper by the no-argument constructor; each message is
 * null-checked and then passed to the base handleMessage, which does nothing.
 */
package app.elliptical.ui.rocket;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"HandlerLeak"})
public final class MessageHandler extends Handler {
    public MessageHandler() {
    }

    @Override
    public void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        super.handleMessage(msg);
    }
}
