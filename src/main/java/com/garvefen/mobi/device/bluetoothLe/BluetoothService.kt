/*
 * Runs the BLE connection lifecycle for fitness devices as an Android service that clients bind
 * to, and it can also be started. It connects through FastBle's BleManager and can run in the
 * foreground. connectMobiBleDevice starts a repeating timer that calls doConnectMobiBleDevice.
 * That method registers a MyBleGattCallback for the target address, disconnects any other current
 * device, and uses an RxJava chain that issues the new connect once the old device's callback
 * emits. The callbacks keep MobiDeviceInfo, mBluetoothStatus, the stored device rows, the
 * foreground notification and handlerMap in step with link events; handlerMap holds one protocol
 * handler per connected address. Control and motion calls are routed to the handler keyed by the
 * current device's address, so init (from onCreate) must have run before any connect.
 */
package com.garvefen.mobi.device.bluetoothLe

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.toast
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.spi.IFitnessBase
import com.garvefen.base.util.LOG
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceHelper
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.R
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.garvefen.mobi.device.bluetoothLe.handler.BaseHandler
import com.garvefen.mobi.device.bluetoothLe.handler.HeartHandler
import com.garvefen.mobi.device.bluetoothLe.handler.V2Handler
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.event.DeviceConnectFail
import com.garvefen.mobi.device.event.MobiDeviceInfoDataBaseChanged
import com.garvefen.mobi.device.event.UpBleConnectInfoEvent
import com.garvefen.mobi.device.tools.RxTimerUtil
import com.garvefen.mobi.device.tools.launch
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.exception.ConnectException
import com.clj.fastble.exception.TimeoutException

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

class BluetoothService : Service() {

    private val bleBinder = LocalBinder()

    /**
     * Returns the outer service instance, so in-process clients that bind get it and call its
     * internal methods directly.
     */
    inner class LocalBinder : Binder() {
        internal val service: BluetoothService get() = this@BluetoothService
    }

    /**
     * Returns early when the serial-port data source is chosen or the phone has no Bluetooth
     * adapter. In both cases bleManager stays uninitialized and bluetoothAdapter stays null, so
     * doConnectMobiBleDevice later toasts and returns, and onDestroy guards on isInitialized.
     */
    private fun init() {
        if (MobiDeviceModule.dataSourceSerialPort) return
        bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val adapter = bluetoothManager!!.adapter
        if (adapter == null) {
            getString(R.string.device_no_ble).toast()
            return
        }
        bluetoothAdapter = adapter
        bleManager = BleManager.getInstance()
        bleManager.setOperateTimeout(10000)
        mBluetoothStatus.set(BLE_LINK_STATUS_DISCONNECT)
    }

    /**
     * Only on API 26 and above: it creates a channel whose id and name are the same string
     * resource, which setNotification's builder reuses as its channel id, and then posts the
     * foreground notification. On older APIs nothing is created and startForeground is never
     * reached.
     */
    private fun notificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationChannel = NotificationChannel(
                getString(R.string.bluetooth_device_connection_service),
                getString(R.string.bluetooth_device_connection_service),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel?.let { service.createNotificationChannel(it) }
            setNotification()
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        LOG.I("123", "onBind bleBinder=$bleBinder")
        return bleBinder
    }

    override fun onCreate() {
        super.onCreate()
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        rxTimer.cancel()
        // The timer is cancelled before handlers and links are torn down, so a pending retry
        // cannot start a new connection on a half-destroyed service.
        handlerMap.forEach { entry -> entry.value.destroyHandler() }
        handlerMap.clear()
        // init() 提前返回时 bleManager 未初始化
        if (::bleManager.isInitialized) {
            bleManager.disconnectAllDevice()
            // 销毁连接控制器中的全部蓝牙连接
            bleManager.multipleBluetoothController?.let {
                // The controller's maps are cleared while holding the controller's own monitor, so
                // no other thread holding that monitor can change them during the loop.
                synchronized(it) {
                    it.bleLruHashMap.forEach { (_, bleBluetooth) -> bleBluetooth.destroy() }
                    it.bleLruHashMap.clear()
                    it.bleTempHashMap.forEach { (_, bleBluetooth) -> bleBluetooth.destroy() }
                    it.bleTempHashMap.clear()
                }
            }
        }
        LOG.E("123", "bluetoolthService onDestroy")
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LOG.E("123", "onStartCommand")
        // Runs on every start command, so each start recreates the channel and re-posts the
        // foreground notification.
        notificationChannel()
        return super.onStartCommand(intent, flags, startId)
    }

    private var notificationChannel: NotificationChannel? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var bluetoothManager: BluetoothManager? = null
    private lateinit var bleManager: BleManager
    private val rxTimer = RxTimerUtil()
    /**
     * Holds one of the BLE_LINK_STATUS constants. Only CONNECTING is checked, and it makes
     * doConnectMobiBleDevice refuse a new attempt until the callback moves the value on.
     */
    private var mBluetoothStatus = AtomicInteger(BLE_LINK_STATUS_DISCONNECT)
    /**
     * Keyed by device address, with one callback per requested connection. The entry for the
     * previously current device is removed and wrapped in an Observable, so the next connect waits
     * for that device's events.
     */
    private var bleCallBackMap = HashMap<String, MyBleGattCallback>()

    /**
     * Applies the listener to the current device's handler if one exists. It also stores the
     * listener so MyBleGattCallback instances created later pass it to their handlers. With no
     * current device the lookup key is the empty string.
     */
    internal fun setDeviceMotionDataUpdateListener(deviceMotionDataCallBack: DeviceMotionDataCallBack) {
        handlerMap[MobiDeviceInfo.currentMobiDeviceEntity?.address ?: ""]?.setDeviceMotionDataCallBack(deviceMotionDataCallBack)
        mDeviceMotionDataCallBack = deviceMotionDataCallBack
    }

    internal fun setMachineStatus(machineStatus: Int) {
        // Silently does nothing when no handler is stored under the current address.
        handlerMap[MobiDeviceInfo.currentMobiDeviceEntity?.address ?: ""]?.setCurMachineStatus(machineStatus)
    }

    // 当前没有设备时，自动连接数据库中最后连接的设备
    internal fun startConnectBle() {
        // Auto-connect happens only when no device is current. The last device is loaded on the IO
        // dispatcher, then the code waits 500 before handing off to the retry timer.
        if (MobiDeviceInfo.currentMobiDeviceEntity == null) {
            launch {
                val device = withContext(Dispatchers.IO) {
                    MobiDB.database.deviceDao().loadLastDeviceJob()
                }
                if (device != null) {
                    LOG.I("123", "autoConnect delay 5500 start  device=$device")
                    delay(500)
                    LOG.I("123", "开始自动连接")
                    connectMobiBleDevice(device)
                }
            }
        }
    }

    var mDeviceMotionDataCallBack: DeviceMotionDataCallBack? = null

    /**
     * Deleting and then inserting by address replaces any older row for the device.
     * MobiDeviceInfoDataBaseChanged is sent only when the state was already CONNECTED before this
     * call, for example on a second success report. The state is then set to CONNECTED and the
     * notification is refreshed with the new connect status.
     */
    private fun notifyConnectDeviceSuccess(entity: MobiDeviceEntity) {
        launch {
            withContext(Dispatchers.IO) {
                MobiDB.database.deviceDao().deleteDevice(entity.address)
                MobiDB.database.deviceDao().insert(entity)
            }
            Timber.i("BluetoothLeService-subscribe 已成功连接 ${entity.name}--autoConnect:${MobiDeviceInfo.autoConnect}")
            if (MobiDeviceInfo.mobiDeviceConnectState == MobiDeviceState.CONNECTED) {
                MobiDeviceBus.send(MobiDeviceInfoDataBaseChanged())
            }
            MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.CONNECTED
            setNotification()
            cancel()
        }
    }

    /**
     * The text is "connected" only when a current entity exists with connectStatus true. If the
     * channel does not exist yet, notificationChannel creates it and calls back here, so a
     * notification is still posted. The fixed id 100 means each call replaces the same foreground
     * notification.
     */
    private fun setNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel?.let {
                val mobiDeviceEntity = MobiDeviceInfo.currentMobiDeviceEntity

                var contentText = getString(R.string.sports_equipment_no_connected)
                mobiDeviceEntity?.let {
                    contentText = if (it.connectStatus) {
                        getString(R.string.sports_equipment_connected)
                    } else {
                        getString(R.string.sports_equipment_no_connected)
                    }
                }

                val builder = NotificationCompat.Builder(this, getString(R.string.bluetooth_device_connection_service))
                builder.setContentTitle(getString(R.string.app_name))
                // Uses the logo that an IFitnessBase implementation provides when one is found,
                // and otherwise the module's own icon.
                val icon = getAuto(IFitnessBase::class)?.getLogoIconDrawableId() ?: R.mipmap.icon_logo
                builder.setSmallIcon(icon)
                builder.setContentText(contentText)
                val notification: Notification = builder.build()
                startForeground(100, notification)
            } ?: notificationChannel()
        }
    }

    internal fun stopConnectBleTimer() {
        rxTimer.cancel()
    }

    internal fun readHistoryData() {
    }

    internal fun connectMobiBleDevice(needConnectDevice: MobiDeviceEntity) {
        // The previous timer is cancelled so only one retry loop targets one device. Ticks while
        // Bluetooth is off are skipped. Later ticks that reach doConnectMobiBleDevice are ignored
        // once the target address matches the current or heart-rate entity. The loop stops on
        // connect failure, a heart-rate success, disconnectMobiBleDevice, stopConnectBleTimer or
        // onDestroy.
        rxTimer.cancel()
        rxTimer.interval(0, 5000) {
            if (BleManager.getInstance().isBlueEnable) {
                doConnectMobiBleDevice(needConnectDevice)
            }
        }
    }

    internal fun controlDevice(deviceControl: DeviceControl) {
        LOG.I("123", "controlDevice   address=${MobiDeviceInfo.currentMobiDeviceEntity?.address}   ${handlerMap[MobiDeviceInfo.currentMobiDeviceEntity?.address ?: ""]}")
        // A no-op when the current device has no handler in handlerMap.
        handlerMap[MobiDeviceInfo.currentMobiDeviceEntity?.address ?: ""]?.controlDevice(deviceControl)
    }

    /**
     * Serves both as the FastBle GATT callback for one target device and as an Observable source.
     * subscribe stores the emitter, and each link event is then pushed to it as a BLE_LINK_STATUS
     * value. Events that arrive before anyone subscribes are dropped because o is still null.
     */
    inner class MyBleGattCallback(var needConnectDevice: MobiDeviceEntity, var cb: DeviceMotionDataCallBack?) : BleGattCallback(), ObservableOnSubscribe<Int> {

        override fun onStartConnect() {
            LOG.I("123", "ble connecting  before = ${MobiDeviceInfo.mobiDeviceConnectState}")
            mBluetoothStatus.set(BLE_LINK_STATUS_CONNECTING)
            MobiDeviceHelper.sInstance.setDeviceState(needConnectDevice.address, MobiDeviceState.CONNECTING)
            MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.CONNECTING
            // The subscriber in doConnectMobiBleDevice receives this value.
            o?.onNext(BLE_LINK_STATUS_CONNECTING)
        }

        override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
            LOG.I("123", "ble connect success")
            mBluetoothStatus.set(BLE_LINK_STATUS_CONNECTED)
            MobiDeviceHelper.sInstance.setDeviceState(bleDevice?.device?.address, MobiDeviceState.CONNECTED)
            // createHandler chooses a protocol handler for the connected device. Its first lambda
            // reports a successful handshake through notifyConnectDeviceSuccess, and its second
            // disconnects the device when the data stream is bad. A null result means no supported
            // protocol was found: retries stop, the device is dropped, and the GATT service UUIDs
            // are logged for the crash report.
            val handler = BaseHandler.createHandler(bleDevice!!, needConnectDevice, cb,
                {
                    LOG.E("123", "notifyConnectDeviceSuccess from handler $it")
                    notifyConnectDeviceSuccess(it)
                },
                {
                    it.address.disconnectDevice()
                    getAuto(ICrashReport::class)?.addCustomLog("蓝牙数据错误")
                    getAuto(ICrashReport::class)?.postCustomLogs()
                }
            ) ?: run {
                rxTimer.cancel()
                needConnectDevice.address.disconnectDevice()
                getAuto(ICrashReport::class)?.addCustomLog("蓝牙协议错误 : ${bleDevice.device.name}:uuid:${BleManager.getInstance().getBluetoothGattServices(bleDevice).joinToString(",") { "[${it.uuid}]" }}")
                getAuto(ICrashReport::class)?.postCustomLogs()
                return
            }
            // Stored by the MAC reported by the stack. Later lookups use the current entity's
            // address, so the two must match for control calls to reach this handler.
            handlerMap[bleDevice.device.address] = handler
            // A heart-rate link ends the retry loop and turns off autoConnect. Other device links
            // set autoConnect and leave the timer running. For a V2Handler, the success notice
            // comes later through the handler's own callback instead of immediately.
            if (handler is HeartHandler) {
                MobiDeviceInfo.currentHeartRateDeviceEntity?.let {
                    it.deviceType = MobiDeviceType(4, 0)
                    it.connectTime = System.currentTimeMillis()
                    MobiDeviceInfo.heartRateDeviceConnectState = MobiDeviceState.CONNECTED
                    notifyConnectDeviceSuccess(it)
                }
                MobiDeviceInfo.autoConnect = false
                rxTimer.cancel()
            } else {
                MobiDeviceInfo.currentMobiDeviceEntity?.let {
                    it.connectStatus = true
                    it.connectTime = System.currentTimeMillis()
                    if (handler !is V2Handler) {// 兼容老盒子 拉了桨才有数据
                        LOG.E("123", "兼容老盒子 拉了桨才有数据  this=$it")
                        notifyConnectDeviceSuccess(it)
                    }
                }
                MobiDeviceInfo.autoConnect = true
            }
            o?.onNext(BLE_LINK_STATUS_CONNECTED)
        }

        /**
         * A zero heart value is posted before the handler is destroyed, so listeners see the
         * reading drop. The stored row is marked disconnected. Current and heart-rate entities are
         * cleared only if they match this callback's target. Emitting DISCONNECT lets a pending
         * chain in doConnectMobiBleDevice go on to connect the next device.
         */
        override fun onDisConnected(b: Boolean, bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
            LOG.I("123", "ble disconnect ")
            MobiDeviceHelper.sInstance.setDeviceState(bleDevice?.device?.address, MobiDeviceState.DISCONNECTED)
            handlerMap[bleDevice?.device?.address ?: ""]?.apply {
                postHeartData(0, true)
                destroyHandler()
            }
            handlerMap.remove(bleDevice?.device?.address ?: "")

            needConnectDevice.let {
                MobiDeviceBus.send(UpBleConnectInfoEvent(0, it.name, it.deviceType.deviceSubtypeIndex, it.deviceType.deviceTypeIndex, it.address))
                launch {
                    withContext(Dispatchers.IO) {
                        MobiDB.database.deviceDao().updateConnectStatus(it.address, false)
                    }
                }
            }

            MobiDeviceInfo.currentMobiDeviceEntity?.let {
                if (needConnectDevice.address == it.address) {
                    getString(R.string.device_disconnected).toast()
                    MobiDeviceInfo.currentMobiDeviceEntity = null
                    MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.DISCONNECTED
                    setNotification()
                }
            }
            MobiDeviceInfo.currentHeartRateDeviceEntity?.let {
                if (needConnectDevice.address == it.address) {
                    getString(R.string.device_heart_disconnected).toast()
                    MobiDeviceInfo.currentHeartRateDeviceEntity = null
                    MobiDeviceInfo.heartRateDeviceConnectState = MobiDeviceState.DISCONNECTED
                }
            }

            if (MobiDeviceInfo.currentMobiDeviceEntity == null) {
                MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.DISCONNECTED
            }
            o?.onNext(BLE_LINK_STATUS_DISCONNECT)
            mBluetoothStatus.set(BLE_LINK_STATUS_DISCONNECT)
        }

        /**
         * A failure cancels the retry timer, so a failed attempt is not retried automatically.
         * DeviceConnectFail is sent and the crash log is posted only when the failing address is
         * this callback's target, and timeouts are left out of the crash log. Matching current or
         * heart-rate entities are cleared before the user is told the reason.
         */
        override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
            LOG.E("123", "ble connect fail exception=$exception")
            MobiDeviceHelper.sInstance.setDeviceState(bleDevice?.device?.address, MobiDeviceState.DISCONNECTED)
            rxTimer.cancel()
            mBluetoothStatus.set(BLE_LINK_STATUS_FAIL)
            o?.onNext(BLE_LINK_STATUS_FAIL)
            handlerMap[bleDevice?.device?.address ?: ""]?.destroyHandler()
            handlerMap.remove(bleDevice?.device?.address ?: "")
            if (bleDevice?.device?.address == needConnectDevice.address) {
                MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.DISCONNECTED
                MobiDeviceBus.send(DeviceConnectFail(needConnectDevice.address))
                if (exception !is TimeoutException) {
                    getAuto(ICrashReport::class)?.addCustomLog("ble connect fail exception=$exception")
                    getAuto(ICrashReport::class)?.postCustomLogs()
                }
            }
            if (MobiDeviceInfo.currentMobiDeviceEntity?.address == bleDevice?.device?.address) {
                MobiDeviceInfo.currentMobiDeviceEntity = null
            }
            if (MobiDeviceInfo.currentHeartRateDeviceEntity?.address == bleDevice?.device?.address) {
                MobiDeviceInfo.currentHeartRateDeviceEntity = null
            }
            handleFailCode(exception)
        }

        private fun handleFailCode(e: BleException?) {
            // A ConnectException whose GATT status is not one of the listed codes shows no toast.
            if (e is ConnectException) {
                // 按 GATT 状态码提示
                when (e.gattStatus) {
                    8 -> "蓝牙信号弱，请稍后再试".toast()
                    19 -> "连接被设备拒绝".toast()
                    22 -> "无法保持连接，主动断开".toast()
                    62 -> "蓝牙连接建立失败，请重试".toast()
                    133 -> "蓝牙设备繁忙，请关闭蓝牙，稍后再试".toast()
                    257 -> "短时间内太多次连接，请稍后再试".toast()
                }
            } else if (e is TimeoutException) {
                "蓝牙连接超时，请稍后再试".toast()
            } else {
                "连接失败-请稍后重试".toast()
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)
            LOG.E("123", "onMtuChanged mtu=$mtu")
        }

        /**
         * Set when an Observable built from this callback is subscribed. A second subscription
         * replaces the first emitter.
         */
        var o: ObservableEmitter<Int>? = null
        override fun subscribe(emitter: ObservableEmitter<Int>) {
            LOG.I("123", "My subscribe address=${needConnectDevice.address} name=${needConnectDevice.name}")
            this.o = emitter
        }

    }

    internal fun disconnectMobiBleDevice(address: String) {
        // The timer is cancelled first; otherwise the next tick could reconnect the device just
        // dropped.
        rxTimer.cancel()
        address.disconnectDevice()
    }

    internal fun doConnectMobiBleDevice(needConnectDevice: MobiDeviceEntity) {
        // Only an attempt still in progress blocks a new one. DISCONNECT, FAIL and CONNECTED all
        // let the request through.
        when (mBluetoothStatus.get()) {
            BLE_LINK_STATUS_CONNECTING -> {
                getString(R.string.device_connecting).toast()
                return
            }
        }
        if (bluetoothAdapter == null) {
            getString(R.string.device_no_ble).toast()
            return
        }
        // The request is ignored when the target is already the current device or the heart-rate
        // device. A new callback then overwrites any earlier one stored for the same address.
        if (MobiDeviceInfo.currentMobiDeviceEntity?.address != needConnectDevice.address && MobiDeviceInfo.currentHeartRateDeviceEntity?.address != needConnectDevice.address) {
            LOG.I("123", "doConnectMobiBleDevice cur=${MobiDeviceInfo.currentMobiDeviceEntity?.address}   need=${needConnectDevice.address}  mDeviceMotionDataCallBack=$mDeviceMotionDataCallBack")
            getAuto(ICrashReport::class)?.clearCustomLog()
            bleCallBackMap[needConnectDevice.address] = MyBleGattCallback(needConnectDevice, mDeviceMotionDataCallBack)
            // 先断开当前的其他设备，等待其回调后再连接新设备
            val last: Observable<Int> = MobiDeviceInfo.currentMobiDeviceEntity?.address?.takeIf { it != needConnectDevice.address }?.let { it1 ->
                launch {
                    delay(200)
                    it1.disconnectDevice()
                }
                bleCallBackMap.remove(it1)?.let { it2 ->
                    Observable.create(it2)
                }
            } ?: run {
                LOG.I("123", "just disconnect")
                Observable.create<Int> { emitter -> emitter.onNext(0) }
            }

            // Each value from the previous device's callback, not only DISCONNECT, starts a
            // connect after 200. Each such value also subscribes a new Observable on the target's
            // callback, which reassigns that callback's emitter so its events reach the logging
            // subscriber.
            last.flatMap {
                LOG.I("123", "flatMap connect status=$it")
                launch {
                    delay(200)
                    LOG.I("123", "do connect address=${needConnectDevice.address} name=${needConnectDevice.name}")
                    bleManager.connect(needConnectDevice.address, bleCallBackMap[needConnectDevice.address])
                }
                Observable.create(bleCallBackMap[needConnectDevice.address])
            }.subscribe({
                LOG.I("123", "connect result = $it")
            }, {
                it.printStackTrace()
            })
        }
    }

    /**
     * Values stored in mBluetoothStatus and emitted by MyBleGattCallback. UpBleConnectInfoEvent
     * also receives 0 on disconnect.
     */
    companion object {
        const val BLE_LINK_STATUS_DISCONNECT = 0
        const val BLE_LINK_STATUS_CONNECTED = 1
        const val BLE_LINK_STATUS_CONNECTING = 2
        const val BLE_LINK_STATUS_FAIL = 3
        const val TAG = "BluetoothService"
    }

    /**
     * Maps a MAC address to the protocol handler of a connected device. Entries are added in
     * onConnectSuccess, removed on disconnect or failure, and all destroyed in onDestroy.
     */
    private var handlerMap: HashMap<String, BaseHandler> = HashMap()

}
