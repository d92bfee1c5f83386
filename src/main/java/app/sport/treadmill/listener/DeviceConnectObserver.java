/*
 * Shared countdown observer: when the value reaches zero or below and a current device entity
 * exists, it asks the device module for status 1.
 */
package app.sport.treadmill.listener;

import androidx.lifecycle.Observer;

import com.garvefen.mobi.device.MobiDeviceInfo;
import com.garvefen.mobi.device.MobiDeviceModule;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceConnectObserver implements Observer {
    public static final DeviceConnectObserver INSTANCE = new DeviceConnectObserver();

    @Override
    public final void onChanged(Object obj) {
        int i = BaseTreadmillFragment.STATE_FLAG;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // Both conditions must hold; with no current device entity nothing is sent. Example: a
        // countdown emitting 3, 2, 1, 0 sends only on 0.
        if (num.intValue() <= 0 && MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity() != null) {
            MobiDeviceModule.INSTANCE.controlDeviceStatus(1);
        }
    }
}
