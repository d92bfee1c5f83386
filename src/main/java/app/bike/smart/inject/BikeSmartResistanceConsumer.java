/*
 * Runs on each emitted Long, ignoring its value. While MotionData reports rpm above zero, it
 * pushes the fragment's defaultCount to the device as resistance. The count is clamped to 1..24
 * and written back. The device is told only when its reported resistance differs from the clamped
 * value.
 */
package app.bike.smart.inject;

import com.garvefen.mobi.device.MobiDeviceModule;
import com.garvefen.mobi.motionData.MotionData;
import com.jalmezo.sport.ui.main.bike.smart.BikeSmartFragment;

import io.reactivex.functions.Consumer;

public final class BikeSmartResistanceConsumer implements Consumer {

    public final BikeSmartFragment fragment;

    public BikeSmartResistanceConsumer(BikeSmartFragment bikeSmartFragment) {
        this.fragment = bikeSmartFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BikeSmartFragment bikeSmartFragment = this.fragment;
        Long it = (Long) obj;
        int i2 = BikeSmartFragment.initialIndex;
        // While pedalling, push the target resistance (clamped to 1..24) to the device when it differs
        if (MotionData.INSTANCE.getRpm() > 0.0d) {
            int resistance = bikeSmartFragment.defaultCount;
            if (resistance > 24) {
                resistance = 24;
            }
            if (resistance < 1) {
                resistance = 1;
            }
            // With defaultCount 30 and device resistance 12, the code stores 24 and sends 24. If
            // the device is already at 24, nothing is sent and defaultCount stays 30.
            if (MotionData.INSTANCE.getResistance() != resistance) {
                bikeSmartFragment.defaultCount = Math.max(1, Math.min(24, resistance));
                MobiDeviceModule.INSTANCE.controlDeviceRes(bikeSmartFragment.defaultCount);
            }
        }
    }
}
