// Stand-in for the BoQun serial SDK's callback adapter: hands the SDK's reports to the listener on the main thread.
package com.boqun.device.sdk;

import android.os.Handler;
import android.os.Looper;

public class CallBackAdapter {
    private final DeviceDataCallBackListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CallBackAdapter(DeviceDataCallBackListener listener) {
        this.listener = listener;
    }

    public void onFailure(String failure) {
        mainHandler.post(() -> listener.onFailure(failure));
    }
}
