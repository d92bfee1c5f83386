/*
 * RxJava ObservableOnSubscribe that, on each subscription, resolves the characteristic UUID, logs
 * the raw value, and passes the device, service UUID, resolved UUID and a callback object to
 * bleManager.g. The callback carries the raw UUID, this subscription's emitter, and the caller's
 * result and failure functions. subscribe emits nothing itself, so the Observable's events come
 * only from that callback. Unlike BleReadSubscriber, no null checks run before the work starts.
 */
package app.mobi.bluetooth.ops;

import com.clj.fastble.BleManager;

import com.garvefen.base.util.LOG;
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleManagerExtKt;
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleManagerExtKt$bleRead$2$1$1;
import com.clj.fastble.data.BleDevice;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class BleReadCallbackSubscriber implements ObservableOnSubscribe {
    public final String characteristicUuid;
    public final BleDevice bleDevice;
    public final BleManager bleManager;
    public final Function1 readCallback;
    public final Function0 readFailure;
    public final String serviceUuid;

    public BleReadCallbackSubscriber(String characteristicUuid, BleManager bleManager, BleDevice bleDevice, String serviceUuid, Function1 readCallback, Function0 readFailure) {
        this.characteristicUuid = characteristicUuid;
        this.bleManager = bleManager;
        this.bleDevice = bleDevice;
        this.serviceUuid = serviceUuid;
        this.readCallback = readCallback;
        this.readFailure = readFailure;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        String characteristicUuid = this.characteristicUuid;
        BleManager bleManager = this.bleManager;
        BleDevice bleDevice = this.bleDevice;
        String serviceUuid = this.serviceUuid;
        Function1 readCallback = this.readCallback;
        Function0 readFailure = this.readFailure;
        String uuid;
        // Use the UUID as given when it already carries the Bluetooth base suffix, else expand it
        if (StringsKt.endsWith(characteristicUuid, "00805f9b34fb", false)) {
            uuid = characteristicUuid;
        } else {
            uuid = BleManagerExtKt.getToUuid(characteristicUuid);
        }
        // The raw input is logged, so for a short UUID the log differs from the value passed to
        // bleManager.g.
        LOG.INSTANCE.I("123", "do read " + characteristicUuid);
        bleManager.g(bleDevice, serviceUuid, uuid, new BleManagerExtKt$bleRead$2$1$1(characteristicUuid, observableEmitter, readCallback, readFailure));
    }
}
