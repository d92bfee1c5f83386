/*
 * Tracks one BLE connection attempt for needConnectDevice and reports each stage as an integer on
 * the Rx emitter: 2 when it starts, 1 on success, 3 on failure and 0 on disconnect. It also keeps
 * the shared MobiDeviceInfo state and the service's flags in step with the link. On success it
 * checks which GATT service UUIDs the device exposes and hands the device to exactly one of the
 * service's connect methods: heart rate, 0x02, 0x01, HuanTong or FTMS. On disconnect it resets the
 * service's flags, posts an event and starts reconnectAfterDisconnect in a coroutine.
 */
package com.garvefen.mobi.device.bluetoothLe

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import com.garvefen.base.util.LOG
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.bluetoothLe.bleTool.clearBleGattMangerQueue
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.garvefen.mobi.device.event.DeviceConnectFail
import com.garvefen.mobi.device.event.UpBleConnectInfoEvent
import com.garvefen.mobi.device.tools.launch
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import io.reactivex.ObservableEmitter
import timber.log.Timber

/**
 * The auto flag changes three things: when true, a disconnect cancels rxTimer; when false, a
 * successful main-device connection sets firstConnect and the disconnect handler shows a toast.
 */
internal class ConnectBleGattCallback(
    private val needConnectDevice: MobiDeviceEntity,
    private val emitter: ObservableEmitter<Int>,
    private val bleService: BluetoothLeService,
    private val auto: Boolean
) : BleGattCallback() {
    /**
     * Clears inBleConnecting and emits 3. Only a failure whose address matches needConnectDevice
     * changes the stored connection state, but DeviceConnectFail is posted for every failure.
     */
    override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
        bleService.inBleConnecting = false
        Timber.e("BluetoothLeService-onConnectFail: ${exception.code}")
        emitter.onNext(3)
        if (bleDevice.device.address == needConnectDevice.address) {
            // 4 为心率设备类型
            if (needConnectDevice.deviceType.deviceTypeIndex != 4) {
                MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.DISCONNECTED
            } else {
                MobiDeviceInfo.heartRateDeviceConnectState = MobiDeviceState.DISCONNECTED
            }
            // The timer is cancelled here only when auto-connect is switched on globally, which is
            // not the same as this callback's auto flag.
            if (MobiDeviceInfo.autoConnect) bleService.rxTimer.cancel()
        }
        Timber.d("连接失败！")
        MobiDeviceBus.send(DeviceConnectFail(bleDevice.device.address))
    }

    @SuppressLint("MissingPermission")
    override fun onConnectSuccess(
        bleDevice: BleDevice,
        gatt: BluetoothGatt?,
        status: Int
    ) {
        LOG.I("123", "ble onConnectSuccess ${bleDevice.mac}   status=$status")


        // Success is emitted before the services are classified, so subscribers see 1 before any
        // protocol-specific setup starts.
        emitter.onNext(1)

        // The MTU request is asynchronous, and the lines below run before the new MTU takes
        // effect.
        gatt?.requestMtu(128)
        bleService.inBleConnecting = false
        Timber.v("BluetoothLeService-onConnectSuccess")
        bleService.rxTimer.cancel()
        val services = bleService.bleManager.getBluetoothGattServices(bleDevice)
        // The manager's queued operations are cleared before any protocol connect method below
        // adds work.
        bleService.bleManager.clearBleGattMangerQueue()
        var isHeartDevice = false
        var isP2ProtocolDevice = false//是否搜索出来的为0x2协议服务
        var isFtmsProtocolDevice = false//FTMS协议
        var isP01Protocol = false
        // UUIDs are compared as strings, and Java's UUID.toString gives lowercase hex, so these
        // constants must stay lowercase to match.
        services.forEach {
            if (it.uuid.toString() == "00008800-0000-1000-8000-00805f9b34fb") isP2ProtocolDevice =
                true
            if (it.uuid.toString() == "0000ffe0-0000-1000-8000-00805f9b34fb") isP01Protocol = true
            if (it.uuid.toString() == "0000180d-0000-1000-8000-00805f9b34fb") isHeartDevice =
                true
            if (it.uuid.toString() == "00001826-0000-1000-8000-00805f9b34fb") isFtmsProtocolDevice =
                true
        }
        // 判断为心率设备：
        // 1.搜索出服务为心率服务且不为0x02蓝牙协议
        // 2.不为FTMS协议
        if (isHeartDevice && !isP2ProtocolDevice && !isFtmsProtocolDevice) {
            // 4 为心率设备类型
            needConnectDevice.deviceType = MobiDeviceType(4)
            needConnectDevice.deviceType.deviceTypeIndex = 4
            // A heart rate device is stored separately from currentMobiDeviceEntity, so a
            // connected main device is left as it is.
            MobiDeviceInfo.currentHeartRateDeviceEntity = needConnectDevice
            bleService.connectHeartRateDevice(bleDevice)


        } else {
            // Example: a device exposing both 180d and 1826 is not treated as heart rate. It lands
            // here and, without 8800 or ffe0, reaches the FTMS branch, because the 180d service
            // makes isAddDevice false.
            MobiDeviceInfo.autoConnect = true

            // firstConnect is set here only for manual connections, but onDisConnected sets it
            // true every time.
            if (!auto) bleService.firstConnect = true
            val currentMobiEntity = MobiDeviceInfo.currentMobiDeviceEntity
            LOG.I(
                "123",
                "last address=" + (if (currentMobiEntity == null) null else currentMobiEntity.address) + "   cur address=" + bleDevice.device.address
            )
            //如果当前连接的MOBI跟上次连接的不是同一个，需要把之前的断开
            if (currentMobiEntity != null) {
                Timber.d("断开之前连接设备")
                LOG.E("123", "断开之前连接设备")
                // Reconnecting to the same address leaves the existing link alone; only a
                // different previous device is disconnected.
                if (currentMobiEntity.address != bleDevice.device.address) {
                    disconnectDevice(currentMobiEntity.address)
                }
            }
            // 连接成功
            needConnectDevice.connectStatus = true
            needConnectDevice.connectTime = System.currentTimeMillis()
            // This runs before currentMobiDeviceEntity is replaced, so during the call
            // MobiDeviceInfo still holds the previous device.
            bleService.notifyConnectDeviceSuccess(needConnectDevice)

            MobiDeviceInfo.currentMobiDeviceEntity = needConnectDevice
            bleService.currentBleDevice = bleDevice
            //0x02蓝牙协议
            if (isP2ProtocolDevice) {
                //解析0x02连接
                MobiDeviceInfo.currentMobiDeviceEntity?.second = true
                // bleProtocolVer is set only in the 0x02 and FTMS branches; the 0x01 and HuanTong
                // branches leave whatever value the entity already had.
                MobiDeviceInfo.currentMobiDeviceEntity?.bleProtocolVer =
                    BLEConstant.BLE_PROTOCOL_Ver_0x02
                bleService.connectBleVer0x02Device(
                    bleDevice
                )
            } else if (!isP2ProtocolDevice) {//如果没有0x02协议，进行0x01、环同或FTMS连接
                // Priority is 8800 over ffe0 over the HuanTong test, so a device exposing both
                // 8800 and ffe0 is connected as 0x02.
                if (isP01Protocol) {//如果存在0x01协议
                    Timber.d("一代协议设备")
                    MobiDeviceInfo.currentMobiDeviceEntity?.second = true
                    bleService.connectBleVer0x01Device(
                        bleDevice
                    )
                } else if (!isP01Protocol) {//如果不存在0x01协议，进行环同或FTMS连接
                    val isFfeServer =
                        services.map { it.uuid.toString() }
                            .contains("0000fff0-0000-1000-8000-00805f9b34fb")
                    val isHeartRateServer =
                        services.map { it.uuid.toString() }
                            .contains("0000180d-0000-1000-8000-00805f9b34fb")

                    // Examples: "MOBI-A1" gives true and "MOBI-C3" gives false. A null name gives
                    // false, because the null-safe call returns null and null == true is false.
                    val isMobiReplaceFTMS = bleDevice.name?.startsWith("MOBI-") == true
                            && bleDevice.name?.startsWith("MOBI-C") == false
                    //环同连接条件，有0xfff0服务，没有0x180d服务，名字以"MOBI-"开头且不以"MOBI-C"开头
                    val isAddDevice: Boolean

                    if (isFfeServer && !isHeartRateServer &&
                        isMobiReplaceFTMS
                    ) {
                        isAddDevice = true
                    } else {
                        isAddDevice = false
                    }
                    // Any device that fails the HuanTong test falls through to FTMS, even if it
                    // exposes no 1826 service.
                    if (isAddDevice) {//满足条件时进行环同协议连接
                        Timber.d("环同设备")
                        MobiDeviceInfo.currentMobiDeviceEntity?.second = false
                        bleService.connectHuanTong(
                            bleDevice
                        )
                    } else {//FTMS协议连接
                        Timber.d("FTMS协议设备")
                        MobiDeviceInfo.currentMobiDeviceEntity?.second = true
                        MobiDeviceInfo.currentMobiDeviceEntity?.bleProtocolVer =
                            BLEConstant.BLE_PROTOCOL_Ver_FTMS
                        bleService.connectBleFtmsDevice(
                            bleDevice
                        )
                    }
                }
            }
        }
    }


    /**
     * The event and the reconnect logic use needConnectDevice, not the device argument, which may
     * be null.
     */
    override fun onDisConnected(
        isActiveDisconnect: Boolean,
        device: BleDevice?,
        gatt: BluetoothGatt?,
        status: Int
    ) {
        LOG.E("123", "ble onDisconnect ${device?.mac}" + " status=" + status)
        Timber.e("BluetoothLeService-onDisConnected")
        emitter.onNext(0)
        if (auto) bleService.rxTimer.cancel()
        bleService.bleManager.clearBleGattMangerQueue()
        bleService.inBleConnecting = false
        // firstConnect is reset on every disconnect, whatever the auto flag is.
        bleService.firstConnect = true
        MobiDeviceBus.send(
            UpBleConnectInfoEvent(
                connectInfo = 0,
                deviceName = needConnectDevice.name,
                deviceSubtypeIndex = needConnectDevice.deviceType.deviceSubtypeIndex,
                deviceTypeIndex = needConnectDevice.deviceType.deviceTypeIndex,
                macAddress = needConnectDevice.address
            )
        )

        // reconnectAfterDisconnect ends by cancelling the scope it runs in, so this coroutine does
        // not outlive the handling.
        launch {
            reconnectAfterDisconnect(needConnectDevice, auto, bleService)
        }
    }

    /**
     * The state that becomes CONNECTING depends on the stored device type, so a heart rate device
     * does not change the main device's state.
     */
    override fun onStartConnect() {
        Timber.v("BluetoothLeService-onStartConnect")
        //正在连接的时候返回连接状态，2 表示正在连接中
        // 4 为心率设备类型
        if (needConnectDevice.deviceType.deviceTypeIndex != 4) {
            MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.CONNECTING
        } else {
            MobiDeviceInfo.heartRateDeviceConnectState = MobiDeviceState.CONNECTING
        }
        emitter.onNext(2)
    }

}
