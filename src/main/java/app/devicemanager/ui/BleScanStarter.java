/*
 * Runnable that restarts a BLE scan for the held activity. It first empties the activity's
 * scanDeviceList, then calls BleScanDevice.INSTANCE.startScanMobiDevice with the activity's
 * allDeviceInDB and a callback object that wraps the same activity.
 */
package app.devicemanager.ui;

import com.garvefen.devicemanager.ui.main.ManagerBleActivity;
import com.garvefen.devicemanager.ui.main.ManagerBleActivity$doScanBle$1$1$1;
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleScanDevice;

import kotlin.jvm.internal.Intrinsics;

public final class BleScanStarter implements Runnable {
    public final ManagerBleActivity activity;

    public BleScanStarter(ManagerBleActivity managerBleActivity) {
        this.activity = managerBleActivity;
    }

    @Override
    public final void run() {
        ManagerBleActivity managerBleActivity = this.activity;
        // A null activity reference throws here, so the list is not touched and no scan is
        // started.
        Intrinsics.checkNotNullParameter(managerBleActivity, "this$0");
        // Cleared before the scan call, so earlier entries are gone before the new scan begins.
        managerBleActivity.scanDeviceList.clear();
        BleScanDevice.INSTANCE.startScanMobiDevice(managerBleActivity.allDeviceInDB, new ManagerBleActivity$doScanBle$1$1$1(managerBleActivity));
    }
}
