/*
 * RxJava ObservableOnSubscribe that sends a fixed byte array. On each subscription it null-checks
 * all inputs and the emitter, resolves the characteristic UUID, and passes the device, service
 * UUID, resolved UUID, the bytes and a callback object to bleManager.j. The callback carries the
 * raw UUID, writeSuccess and this subscription's emitter. subscribe emits nothing itself. Nothing
 * is logged here, unlike the read and notify subscribers.
 */
package app.mobi.bluetooth.ops;

import com.clj.fastble.BleManager;

import com.garvefen.mobi.device.bluetoothLe.bleTool.BleManagerExtKt;
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleManagerExtKt$bleWrite$2$1$1;
import com.clj.fastble.data.BleDevice;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class BleWriteSubscriber implements ObservableOnSubscribe {
    public final String characteristicUuid;
    public final BleDevice bleDevice;
    public final BleManager bleManager;
    public final String serviceUuid;
    public final Function1 writeSuccess;
    /**
     * Stored as the caller's array, not a copy, so changes made to it before subscription change
     * the bytes handed to bleManager.j.
     */
    public final byte[] writeData;

    public BleWriteSubscriber(String characteristicUuid, BleManager bleManager, BleDevice bleDevice, String serviceUuid, byte[] writeData, Function1 writeSuccess) {
        this.characteristicUuid = characteristicUuid;
        this.bleManager = bleManager;
        this.bleDevice = bleDevice;
        this.serviceUuid = serviceUuid;
        this.writeData = writeData;
        this.writeSuccess = writeSuccess;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        String uuid;
        String characteristicUuid = this.characteristicUuid;
        BleManager bleManager = this.bleManager;
        BleDevice bleDevice = this.bleDevice;
        String serviceUuid = this.serviceUuid;
        byte[] writeData = this.writeData;
        Function1 writeSuccess = this.writeSuccess;
        // Any null, including the byte array or emitter, throws here before bleManager.j is
        // called.
        Intrinsics.checkNotNullParameter(characteristicUuid, "$characteristicUuid");
        Intrinsics.checkNotNullParameter(bleManager, "$this_bleWrite");
        Intrinsics.checkNotNullParameter(bleDevice, "$bleDevice");
        Intrinsics.checkNotNullParameter(serviceUuid, "$serviceUuid");
        Intrinsics.checkNotNullParameter(writeData, "$writeData");
        Intrinsics.checkNotNullParameter(writeSuccess, "$writeSuccess");
        Intrinsics.checkNotNullParameter(observableEmitter, "o");
        // Use the UUID as given when it already carries the Bluetooth base suffix, else expand it
        if (StringsKt.endsWith(characteristicUuid, "00805f9b34fb", false)) {
            uuid = characteristicUuid;
        } else {
            uuid = BleManagerExtKt.getToUuid(characteristicUuid);
        }
        bleManager.j(bleDevice, serviceUuid, uuid, writeData, new BleManagerExtKt$bleWrite$2$1$1(characteristicUuid, writeSuccess, observableEmitter));
    }
}
