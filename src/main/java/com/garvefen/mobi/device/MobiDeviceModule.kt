/*
 * Acts as the single entry point that binds the app to a Bluetooth LE service and, on the pad
 * build, a serial-port service, then routes device commands to the one that matches the data
 * source. init picks packName and dataSourceSerialPort from the package name, then, once per
 * init/unInit cycle, binds and starts the services. Their ServiceConnection callbacks store the
 * LocalBinder fields that every command method reads, so commands rely on isNotNull over a binder
 * that stays null until its callback runs. dataSourceSerialPort must be settled before any call,
 * because it chooses the path for control, listeners and the InitMotionData event.
 */
package com.garvefen.mobi.device

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.auto
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.util.LOG
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.bluetoothLe.BluetoothService
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleGattMangerQueue
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.heart.HeartRateRecord
import com.garvefen.mobi.device.serialPort.SerialPortDeviceService
import com.garvefen.mobi.device.tools.PackName
import com.garvefen.mobi.device.tools.isFalse
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.isTrue
import com.garvefen.mobi.device.tools.launch
import com.garvefen.mobi.device.tools.trueOrFalse
import com.garvefen.mobi.sportstatemachineInterface.event.InitMotionData
import com.clj.fastble.BleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

object MobiDeviceModule {

    /**
     * Set in bleServiceConnection.onServiceConnected and cleared on disconnect or in unInit; every
     * BLE-routed call reads it.
     */
    private var bleBinder: BluetoothService.LocalBinder? =
        null // ble service LocalBinder

    /**
     * Resolved on first use, which is the log line in init, so getApp must already return the
     * application by then.
     */
    internal val app: Application by lazy {
        common.util.BikeSportHelper.getApp()
    }

    /**
     * Serial counterpart of bleBinder, filled only after initSerialPortService binds, which
     * happens only when dataSourceSerialPort is true.
     */
    private var spBinder: SerialPortDeviceService.LocalBinder? = null

    /**
     * Only the pad package sets this to true and nothing in this object sets it back, so after
     * init it fixes the routing for the rest of the process.
     */
    @get:JvmName("getDataSourceSerialPort\$mobidevice_release")
    internal var dataSourceSerialPort: Boolean = false

    var packName: PackName = PackName.Mobirowinglite

    /**
     * Guards the one-time setup in init; unInit clears it so a later init binds the services
     * again.
     */
    private var mobiDeviceModuleIsInit = false

    fun init() {
        Timber.d("init!!!!!!!!!  MobiDeviceModule   app=$app")
        // packName is recomputed on every init call, even when the setup below is skipped; an
        // unknown package logs an error and falls back to Mobirowinglite.
        packName = when (app.packageName) {
            "com.garvefen.mobirowinglite" -> PackName.Mobirowinglite
            "com.garvefen.mobifitnesspad" -> { // pad
                dataSourceSerialPort = true
                PackName.Mobifitnesspad
            }
            "com.garvefen.mobifitnessglobal2" -> PackName.Mobifitnessglobal // 国际版
            "com.arcanapower.lixuansport" -> PackName.LiXuan
            "com.garvefen.mobifitnessjzao" -> PackName.Jzao
            else -> {
                LOG.E("123", "unknown packName ${app.packageName}")
                PackName.Mobirowinglite
            }
        }
        LOG.I("123", "init() mobiDeviceModuleIsInit=$mobiDeviceModuleIsInit packName=$packName")
        mobiDeviceModuleIsInit.isFalse {
            mobiDeviceModuleIsInit = true
            // 初始化 BLE 管理器: 仅在尚未设置 context 时执行
            // The BLE manager is filled in only if no context was set yet, so a second module
            // cannot overwrite it.
            BleManager.getInstance().init(app)
            // Binding comes before the start so the connection callback can post InitMotionData;
            // on Android 12 and later both steps are deferred through runWhenStarted.
            initBleService() // 绑定 service
            startBleService()
            dataSourceSerialPort.isTrue {
                initSerialPortService() // 绑定 service
                startSerialBikeService()
            }
            HeartRateRecord.init()
        }
    }

    /**
     * 启动ble service
     */
    private fun startBleService() {
        // From Android O a background start must use startForegroundService, which obliges the
        // service itself to call startForeground soon after.
        runWhenStarted {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                app.startForegroundService(
                    Intent(
                        app,
                        BluetoothService::class.java
                    )
                )
            } else {
                app.startService(Intent(app, BluetoothService::class.java))
            }
        }
    }

    /**
     * 启动串口设备连接Service
     */
    private fun startSerialBikeService() {
        // Like the BLE service, this start waits for STARTED on Android 12 and later.
        runWhenStarted {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                app.startForegroundService(
                    Intent(
                        app,
                        SerialPortDeviceService::class.java
                    )
                )
            } else {
                app.startService(Intent(app, SerialPortDeviceService::class.java))
            }
        }
    }

    /**
     * Empties the same BleGattMangerQueue that unInit clears, but leaves the service bound and
     * running.
     */
    fun clearBle() {
        BleGattMangerQueue.clear()
    }

    /**
     * 连接蓝牙设备
     */
    @SuppressLint("MissingPermission")
    fun connectMobiBleDevice(device: MobiDeviceEntity) {
        LOG.I("123", "connectMobiBleDevice bleBinder=$bleBinder")
        // Relies on isNotNull over bleBinder, which stays null until bleServiceConnection has
        // fired.
        bleBinder.isNotNull {
            it.service.connectMobiBleDevice(device)
        }
    }

    /**
     * 控制设备
     */
    fun controlDevice(deviceControl: DeviceControl) {
        // A serial data source sends through spBinder, otherwise bleBinder is used; the other
        // binder is never tried as a fallback.
        dataSourceSerialPort.trueOrFalse({
            spBinder.isNotNull {
                it.service.controlDevice(deviceControl)
            }
        }, {
            bleBinder.isNotNull {
                it.service.controlDevice(deviceControl)
            }
        })
    }

    /**
     * 控制跑步机速度
     */
    fun controlTreadmillSpeed(speed: Double) {
        // Speed is sent in tenths and truncated, so 5.55 becomes 55.5 and then 55.
        controlDevice(DeviceControl(2, (speed * 10).toInt()))
    }

    /**
     * 控制跑步机坡度
     */
    fun controlTreadmillIncline(incline: Int) {
        controlDevice(DeviceControl(3, incline))
    }

    /**
     * 控制跑步机速度坡度
     */
    fun controlTreadmillInclineSpeed(incline: Int, speed: Double) {
        // Sends two separate commands, incline first, then speed.
        controlTreadmillIncline(incline)
        controlTreadmillSpeed(speed)
    }

    /**
     * 控制设备阻力
     */
    fun controlDeviceRes(resistance: Int) {
        controlDevice(DeviceControl(4, resistance))
    }

    /**
     * 控制设备状态
     */
    fun controlDeviceStatus(status: Int) {
        controlDevice(DeviceControl(1, status))
    }

    /**
     * 开始连接蓝牙
     */
    @SuppressLint("MissingPermission")
    fun startBleConnect() {
        LOG.I("123", "start ble connect auto delay 10s")
        bleBinder.isNotNull {
            launch {
                // Waits 1000 ms in the launched coroutine before asking the service to connect,
                // using the binder captured when the coroutine was launched.
                delay(1000)
                it.service.startConnectBle()
            }
        }
    }

    /**
     * 读取历史数据
     */
    fun readHistoryData() {
        // History is read only over BLE; with a serial data source the call does nothing.
        dataSourceSerialPort.isFalse {
            bleBinder.isNotNull {
                it.service.readHistoryData()
            }
        }
    }

    private fun initBleService() {
        LOG.I("123", "initBleService bindservice")
        runWhenStarted {
            app.bindService(
                Intent(app, BluetoothService::class.java),
                bleServiceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    private fun initSerialPortService() {
        // Unlike initBleService, this bind is not wrapped in runWhenStarted, so it happens at once
        // on every SDK level.
        app.bindService(
            Intent(app, SerialPortDeviceService::class.java),
            serialPortBikeServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    private val bleServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            // The cast assumes the service returns its own LocalBinder; any other or a null binder
            // makes this line throw.
            bleBinder = iBinder as BluetoothService.LocalBinder
            dataSourceSerialPort.isFalse {
                RxBus.post(InitMotionData())// 如果数据源是串口方式, 则等串口服务初始化完成 在onServiceConnected发出init事件 否则则直接发
                startBleConnect() // once the service is bound, the last machine is connected again
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
            bleBinder = null
        }
    }

    private val serialPortBikeServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            // With the serial service bound only when dataSourceSerialPort is true, this callback
            // and the BLE one never both post InitMotionData.
            spBinder = iBinder as SerialPortDeviceService.LocalBinder
            dataSourceSerialPort.isTrue {
                RxBus.post(InitMotionData())// 如果数据源是串口方式, 则等串口服务初始化完成 在onServiceConnected发出init事件 否则则直接发
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
            spBinder = null
        }
    }

    /**
     * runWhenStarted Android 12 及以上在进程进入 STARTED 后于主线程执行代码块, 异常被捕获并上报; 更低版本直接执行
     */
    private fun runWhenStarted(cb: () -> Unit): Any =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // android12 以后
            // launchWhenStarted suspends the block until the process lifecycle reaches STARTED, so
            // a start or bind issued from the background waits for that state; an exception from
            // cb is caught, reported with the lifecycle state through ICrashReport when an
            // implementation is found, and not rethrown.
            ProcessLifecycleOwner.get().lifecycleScope.launchWhenStarted {
                withContext(Dispatchers.Main) {
                    try {
                        cb()
                    } catch (e: Exception) {
                        val log =
                            "lifecycle=${ProcessLifecycleOwner.get().lifecycle.currentState} message:${e.message}"
                        ICrashReport::class.auto?.postCustomLog(log)
                        e.printStackTrace()
                    }
                }
            }
        } else {
            // Below Android 12 cb runs on the caller's thread, any exception reaches the caller,
            // and the returned value is Unit rather than a Job.
            cb()
        }

    /**
     * 解绑并停止服务
     */
    fun unInit() {
        // Cleared first so the next init runs its setup again even when no binder was connected.
        mobiDeviceModuleIsInit = false
        bleBinder.isNotNull {
            // Each binder is unbound and its service stopped only inside isNotNull, and the field
            // is then nulled by hand because unbindService does not trigger onServiceDisconnected.
            BleGattMangerQueue.clear()
            app.unbindService(bleServiceConnection)
            app.stopService(Intent(app, BluetoothService::class.java))
            bleBinder = null
        }
        if (dataSourceSerialPort) {
            spBinder.isNotNull {
                app.unbindService(serialPortBikeServiceConnection)
                app.stopService(Intent(app, SerialPortDeviceService::class.java))
                spBinder = null
            }
        }
    }

    fun setDeviceMotionDataUpdateListener(deviceMotionDataCallBack: DeviceMotionDataCallBack) {
        // The two branches together cover both values of dataSourceSerialPort, so the listener
        // goes to only one service.
        when {
            dataSourceSerialPort -> {
                spBinder.isNotNull {
                    it.service.setDeviceMotionDataUpdateListener(deviceMotionDataCallBack)
                }
            }
            !dataSourceSerialPort -> {
                bleBinder.isNotNull {
                    it.service.setDeviceMotionDataUpdateListener(deviceMotionDataCallBack)
                }
            }
        }
    }

    fun stopConnectBleTimer() {
        bleBinder.isNotNull {
            it.service.stopConnectBleTimer()
        }
    }

    @SuppressLint("MissingPermission")
    fun stopMobiBleDevice(address: String) {
        bleBinder.isNotNull {
            it.service.disconnectMobiBleDevice(address)
        }
    }

    /**
     * 设置设备的运行状态 (仅蓝牙数据源)
     */
    fun setMachineStatus(status: Int) {
        // Ignored with a serial data source; only the BLE service receives this status.
        dataSourceSerialPort.isFalse {
            bleBinder.isNotNull {
                it.service.setMachineStatus(status)
            }
        }
    }

    /**
     * 状态切换 暂停或开始
     */
    fun switchTreadmillStatus() {
        // Toggles between 1 and 2: state 0 or 2 sends 1, state 1 sends 2, and any other state, say
        // 5, is sent back unchanged.
        val status = when (TreadmillConstant.treadmillState) {
            0 -> 1
            1 -> 2
            2 -> 1
            else -> TreadmillConstant.treadmillState
        }
        controlDeviceStatus(status)
    }

    fun controlTreadmillFold() {
        // Uses DeviceControl's one-argument constructor, so the fold command passes no value of
        // its own.
        controlDevice(DeviceControl(7))
    }

}
