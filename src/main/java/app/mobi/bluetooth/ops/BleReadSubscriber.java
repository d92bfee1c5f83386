/*
 * RxJava ObservableOnSubscribe for a read with only a success function. On each subscription it
 * null-checks every input and the emitter, resolves the characteristic UUID, logs the resolved
 * form, and passes the device, service UUID, resolved UUID and a callback object to bleManager.g.
 * The callback is built from the raw UUID, this subscription's emitter and readSuccess. subscribe
 * never emits directly, so events reach subscribers only through that callback.
 */
package app.mobi.bluetooth.ops;

import com.clj.fastble.BleManager;

import com.garvefen.base.util.LOG;
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleManagerExtKt;
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleManagerExtKt$bleRead$1$1$1;
import com.clj.fastble.data.BleDevice;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class BleReadSubscriber implements ObservableOnSubscribe {
    public final String characteristicUuid;
    public final BleDevice bleDevice;
    public final BleManager bleManager;
    public final Function1 readSuccess;
    public final String serviceUuid;

    public BleReadSubscriber(String characteristicUuid, BleManager bleManager, BleDevice bleDevice, String serviceUuid, Function1 readSuccess) {
        this.characteristicUuid = characteristicUuid;
        this.bleManager = bleManager;
        this.bleDevice = bleDevice;
        this.serviceUuid = serviceUuid;
        this.readSuccess = readSuccess;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        String uuid;
        String characteristicUuid = this.characteristicUuid;
        BleManager bleManager = this.bleManager;
        BleDevice bleDevice = this.bleDevice;
        String serviceUuid = this.serviceUuid;
        Function1 readSuccess = this.readSuccess;
        // A null input or emitter throws here, before the UUID is resolved or anything is logged.
        Intrinsics.checkNotNullParameter(characteristicUuid, "$characteristicUuid");
        Intrinsics.checkNotNullParameter(bleManager, "$this_bleRead");
        Intrinsics.checkNotNullParameter(bleDevice, "$bleDevice");
        Intrinsics.checkNotNullParameter(serviceUuid, "$serviceUuid");
        Intrinsics.checkNotNullParameter(readSuccess, "$readSuccess");
        Intrinsics.checkNotNullParameter(observableEmitter, "o");
        // Use the UUID as given when it already carries the Bluetooth base suffix, else expand it
        if (StringsKt.endsWith(characteristicUuid, "00805f9b34fb", false)) {
            uuid = characteristicUuid;
        } else {
            uuid = BleManagerExtKt.getToUuid(characteristicUuid);
        }
        // Unlike the other read subscriber, this logs the resolved uuid, so the log matches the
        // value handed to bleManager.g.
        LOG.INSTANCE.I("123", "do read " + uuid);
        bleManager.g(bleDevice, serviceUuid, uuid, new BleManagerExtKt$bleRead$1$1$1(characteristicUuid, observableEmitter, readSuccess));
    }
}
