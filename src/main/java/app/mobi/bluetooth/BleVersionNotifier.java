/*
 * Timer action that makes the held BluetoothLeService run bleVer0x01DeviceNotifyProcessing for the
 * held device and service UUID. The characteristic argument is always the fixed string "ffe4". All
 * three inputs are fixed at construction, so every firing repeats the same call.
 */
package app.mobi.bluetooth;

import com.garvefen.mobi.device.bluetoothLe.BluetoothLeService;
import com.garvefen.mobi.device.tools.RxTimerUtil;
import com.clj.fastble.data.BleDevice;

import kotlin.jvm.internal.Intrinsics;

public final class BleVersionNotifier implements RxTimerUtil.RxAction {
    public final BluetoothLeService bluetoothService;
    public final BleDevice bleDevice;
    public final String uuidService;

    public BleVersionNotifier(BluetoothLeService bluetoothLeService, BleDevice bleDevice, String uuidService) {
        this.bluetoothService = bluetoothLeService;
        this.bleDevice = bleDevice;
        this.uuidService = uuidService;
    }

    @Override
    public final void action(long tick) {
        BluetoothLeService bluetoothLeService = this.bluetoothService;
        BleDevice bleDevice = this.bleDevice;
        String uuidService = this.uuidService;
        // Each held reference is checked in turn; a null one throws before the service method is
        // reached.
        Intrinsics.checkNotNullParameter(bluetoothLeService, "this$0");
        Intrinsics.checkNotNullParameter(bleDevice, "$bleDevice");
        Intrinsics.checkNotNullParameter(uuidService, "$uuidService");
        bluetoothLeService.bleVer0x01DeviceNotifyProcessing(bleDevice, uuidService, "ffe4");
    }
}
