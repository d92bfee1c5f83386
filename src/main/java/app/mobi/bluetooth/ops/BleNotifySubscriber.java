/*
 * RxJava ObservableOnSubscribe that, on each subscription, null-checks its inputs, resolves the
 * characteristic UUID, logs the raw UUID, and hands the device, service UUID, resolved UUID and a
 * callback object to bleManager.f. The callback carries the raw UUID, the changed and success
 * functions, and this subscription's emitter. No error function is supplied. subscribe never emits
 * directly, so every event on the resulting Observable must come from that callback.
 */
package app.mobi.bluetooth.ops;

import com.clj.fastble.BleManager;

import com.garvefen.base.util.LOG;
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleManagerExtKt;
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleManagerExtKt$bleNotify$2$1$1;
import com.clj.fastble.data.BleDevice;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class BleNotifySubscriber implements ObservableOnSubscribe {
    public final String characteristicUuid;
    public final BleDevice bleDevice;
    public final BleManager bleManager;
    public final Function1 notifyCallback;
    public final Function0 notifySuccess;
    public final String serviceUuid;

    public BleNotifySubscriber(String characteristicUuid, BleManager bleManager, BleDevice bleDevice, String serviceUuid, Function1 notifyCallback, Function0 notifySuccess) {
        this.characteristicUuid = characteristicUuid;
        this.bleManager = bleManager;
        this.bleDevice = bleDevice;
        this.serviceUuid = serviceUuid;
        this.notifyCallback = notifyCallback;
        this.notifySuccess = notifySuccess;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        String characteristicUuid = this.characteristicUuid;
        BleManager bleManager = this.bleManager;
        BleDevice bleDevice = this.bleDevice;
        String serviceUuid = this.serviceUuid;
        Function1 notifyCallback = this.notifyCallback;
        Function0 notifySuccess = this.notifySuccess;
        // All seven values, including the emitter, are checked before any work. A null one throws
        // here, so nothing is logged and bleManager.f is never called.
        Intrinsics.checkNotNullParameter(characteristicUuid, "$characteristicUuid");
        Intrinsics.checkNotNullParameter(bleManager, "$this_bleNotify");
        Intrinsics.checkNotNullParameter(bleDevice, "$bleDevice");
        Intrinsics.checkNotNullParameter(serviceUuid, "$serviceUuid");
        Intrinsics.checkNotNullParameter(notifyCallback, "$notifyCharacteristicChanged");
        Intrinsics.checkNotNullParameter(notifySuccess, "$notifySuccess");
        Intrinsics.checkNotNullParameter(observableEmitter, "o");
        String uuid;
        // Use the UUID as given when it already carries the Bluetooth base suffix, else expand it
        if (StringsKt.endsWith(characteristicUuid, "00805f9b34fb", false)) {
            uuid = characteristicUuid;
        } else {
            uuid = BleManagerExtKt.getToUuid(characteristicUuid);
        }
        // Logs the caller's raw UUID, not the resolved one.
        LOG.INSTANCE.I("123", "do notify " + characteristicUuid);
        // The callback object gets the raw characteristicUuid and the emitter. Without the emitter
        // it would have no way to signal the subscriber.
        bleManager.f(bleDevice, serviceUuid, uuid, new BleManagerExtKt$bleNotify$2$1$1(characteristicUuid, notifyCallback, observableEmitter, notifySuccess));
    }
}
