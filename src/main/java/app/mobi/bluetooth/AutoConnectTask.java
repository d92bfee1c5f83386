/*
 * Timer action that tries to auto-connect to one stored device. On each call it continues only
 * when BleManager.a_2.a.e() returns true and MobiDeviceInfo reports auto-connect as enabled. It
 * then logs a start message to Timber and LOG and asks the held BluetoothLeService to connect to
 * the held entity, passing true as the second argument.
 */
package app.mobi.bluetooth;

import com.clj.fastble.BleManager;

import com.garvefen.base.util.LOG;
import com.garvefen.database.db.entity.MobiDeviceEntity;
import com.garvefen.mobi.device.MobiDeviceInfo;
import com.garvefen.mobi.device.bluetoothLe.BluetoothLeService;
import com.garvefen.mobi.device.tools.RxTimerUtil;
import timber.log.Timber;

public final class AutoConnectTask implements RxTimerUtil.RxAction {
    public final BluetoothLeService bluetoothService;
    public final MobiDeviceEntity deviceEntity;

    public AutoConnectTask(BluetoothLeService bluetoothLeService, MobiDeviceEntity mobiDeviceEntity) {
        this.bluetoothService = bluetoothLeService;
        this.deviceEntity = mobiDeviceEntity;
    }

    @Override
    public final void action(long tick) {
        BluetoothLeService bluetoothLeService = this.bluetoothService;
        MobiDeviceEntity mobiDeviceEntity = this.deviceEntity;
        // Both conditions must hold; if either is false the call returns without logging or
        // connecting.
        if (BleManager.a_2.a.e()) {
            if (MobiDeviceInfo.INSTANCE.getAutoConnect()) {
                Timber.d("开始自动连接");
                LOG.INSTANCE.I("123", "开始自动连接");
                bluetoothLeService.connectMobiBleDevice$mobidevice_release(mobiDeviceEntity, true);
            }
        }
    }
}
