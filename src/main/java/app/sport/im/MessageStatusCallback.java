/*
 * Both EMCallBack outcomes only write a log line under the same tag, and no state is kept between
 * calls.
 */
package app.sport.im;

import com.garvefen.base.util.LOG;
import com.hyphenate.EMCallBack;

/**
 * Logs how sending a room command went.
 */
public final class MessageStatusCallback implements EMCallBack {
    @Override
    public void onSuccess() {
        LOG.I("MessageStatusCallback", "message sent");
    }

    @Override
    public void onError(int code, String error) {
        // A null error string is added to the message as the text "null".
        LOG.E("MessageStatusCallback", "message failed " + code + " " + error);
    }
}
