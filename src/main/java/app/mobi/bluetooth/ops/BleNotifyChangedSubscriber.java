/*
 * RxJava ObservableOnSubscribe that, on each subscription, resolves the characteristic UUID, logs
 * it, and passes the device, service UUID, resolved UUID and a callback object to bleManager.f.
 * The callback is built from the raw UUID, the three caller functions (changed, success, error)
 * and this subscription's emitter. subscribe itself never touches the emitter, so any item, error
 * or completion must come through that callback. All inputs are set at construction, so each new
 * subscription repeats the same request.
 */
package app.mobi.bluetooth.ops;

import com.clj.fastble.BleManager;

import com.garvefen.base.util.LOG;
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleManagerExtKt;
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleManagerExtKt$bleNotify$3$1$1;
import com.clj.fastble.data.BleDevice;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class BleNotifyChangedSubscriber implements ObservableOnSubscribe {
    public final String characteristicUuid;
    public final BleDevice bleDevice;
    public final BleManager bleManager;
    public final Function0 notifyError;
    public final Function1 notifyChanged;
    public final Function0 notifySuccess;
    public final String serviceUuid;

    public BleNotifyChangedSubscriber(String characteristicUuid, BleManager bleManager, BleDevice bleDevice, String serviceUuid, Function1 notifyChanged, Function0 notifySuccess, Function0 notifyError) {
        this.characteristicUuid = characteristicUuid;
        this.bleManager = bleManager;
        this.bleDevice = bleDevice;
        this.serviceUuid = serviceUuid;
        this.notifyChanged = notifyChanged;
        this.notifySuccess = notifySuccess;
        this.notifyError = notifyError;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        String characteristicUuid = this.characteristicUuid;
        BleManager bleManager = this.bleManager;
        BleDevice bleDevice = this.bleDevice;
        String serviceUuid = this.serviceUuid;
        Function1 notifyChanged = this.notifyChanged;
        Function0 notifySuccess = this.notifySuccess;
        Function0 notifyError = this.notifyError;
        String uuid;
        // Use the UUID as given when it already carries the Bluetooth base suffix, else expand it
        if (StringsKt.endsWith(characteristicUuid, "00805f9b34fb", false)) {
            uuid = characteristicUuid;
        } else {
            uuid = BleManagerExtKt.getToUuid(characteristicUuid);
        }
        // The log shows getToUuid applied to the raw input even when the branch above kept the
        // input unchanged, so the logged text can differ from the uuid passed below.
        LOG.INSTANCE.I("123", "do notify " + BleManagerExtKt.getToUuid(characteristicUuid));
        // The callback receives the raw characteristicUuid, not the resolved uuid.
        bleManager.f(bleDevice, serviceUuid, uuid, new BleManagerExtKt$bleNotify$3$1$1(characteristicUuid, notifyChanged, notifySuccess, observableEmitter, notifyError));
    }
}
