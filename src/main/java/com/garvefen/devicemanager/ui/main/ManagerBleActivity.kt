/*
 * Lists Bluetooth fitness devices saved in the local database alongside those found by a live
 * scan, and starts a connection when the user picks one. initData mirrors the view model's device
 * list and subscribes to device bus events, initView builds both list adapters and the click
 * handlers, and onResume reloads the saved devices and starts a scan each time the screen returns.
 * Scan hits reach scanDeviceList through ScanCallback, while refreshData replaces allDeviceInDB
 * from the database and drops the current device from the scan list. The scan button, the
 * animation timer and the callback all share isInScan, and isFront limits most event handling to
 * when the screen is resumed.
 */
package com.garvefen.devicemanager.ui.main

import android.animation.ObjectAnimator
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MenuItem
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.data.response.DeviceModel
import com.garvefen.devicemanager.data.response.FirmwareInfo
import com.garvefen.devicemanager.databinding.DeviceManagerBleManagerActivityBinding
import com.garvefen.devicemanager.vm.DeviceViewModel
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.callback.MobiDeviceScanCallback
import com.garvefen.mobi.device.data.ScanDevice
import com.garvefen.mobi.device.event.DeviceConnectFail
import com.garvefen.mobi.device.event.HeartRateDeviceConnectState
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.garvefen.mobi.device.tools.cancelScan
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.isNull
import com.garvefen.mobi.device.tools.startScan
import com.garvefen.mobi.motionData.RxTimer
import com.jalmezo.base.ext.areaList
import com.jalmezo.base.ext.preference
import com.jalmezo.base.util.PermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber

@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@AndroidEntryPoint
@Route(path = "/device/home")
class ManagerBleActivity : Hilt_ManagerBleActivity<DeviceManagerBleManagerActivityBinding>() {
    /**
     * Supplies deviceList, which is fetched by getDeviceList in scanBle.
     */
    private val viewModel by viewModels<DeviceViewModel>()
    /**
     * Copy of the view model's latest device list, read by the scan adapter's connection handler
     * to choose between activation and connecting.
     */
    private val fitnessDeviceList = ArrayList<DeviceModel>()

    /**
     * The toolbar menu exists only in area areaList[2]; null means no menu elsewhere.
     */
    override val menuId: Int?
        get() = if (preference.area == areaList[2]) {
            R.menu.device_menu_qc
        } else null

    /**
     * Read once from the launch intent, and false when the intent or extra is missing; when true,
     * refreshData later navigates to the main screen.
     */
    private val mIsAutoMain by lazy {
        intent?.getBooleanExtra("extra_auto_done", false) ?: false
    }
    private var needConnectionDevice: ScanDevice? = null

    /**
     * The activation item is the only one handled, and the result still comes from super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_device_qc -> {
                ARouter.getInstance().build("/device/activate").navigation()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun initData() {
        super.initData()

        // Clearing before adding keeps the list equal to the latest emission instead of
        // accumulating.
        viewModel.deviceList.observe(this) {
            fitnessDeviceList.run {
                clear()
                addAll(it)
            }
        }
        bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager?.adapter
        // finish only schedules closing, so the bus subscription below is still registered.
        isNull(bluetoothAdapter) {
            toast("The device does not support Bluetooth")
            finish()
        }
        MobiDeviceBus.receive(this) {
            // CONNECTING from either device kind redraws both lists even when the screen is not
            // resumed, posted so adapters update on the view thread.
            if (it is MobiDeviceConnectState && it.mobiDeviceState == MobiDeviceState.CONNECTING) {
                mBinding.myBleList.post { myBleAdapter?.notifyDataSetChanged() }
                mBinding.scanBleList.post { scanBleAdapter?.notifyDataSetChanged() }
            } else if (it is HeartRateDeviceConnectState && it.mobiDeviceState == MobiDeviceState.CONNECTING) {
                mBinding.myBleList.post { myBleAdapter?.notifyDataSetChanged() }
                mBinding.scanBleList.post { scanBleAdapter?.notifyDataSetChanged() }
            }

            // Other events are handled only while resumed: CONNECTED or DISCONNECTED reloads from
            // the database, and a failure redraws and shows a toast.
            if (isFront) {
                if (it is MobiDeviceConnectState) {
                    LOG.I(
                        "123",
                        "MobiDeviceConnectState = ${it.mobiDeviceState}"
                    )
                    if (it.mobiDeviceState == MobiDeviceState.CONNECTED || it.mobiDeviceState == MobiDeviceState.DISCONNECTED) {
                        refreshData()
                    }
                }

                if (it is HeartRateDeviceConnectState) {
                    if (it.mobiDeviceState == MobiDeviceState.CONNECTED || it.mobiDeviceState == MobiDeviceState.DISCONNECTED) {
                        refreshData()
                    }
                }

                if (it is DeviceConnectFail) {
                    myBleAdapter?.notifyDataSetChanged()
                    scanBleAdapter?.notifyDataSetChanged()
                    toast(getString(R.string.device_disconnected))
                }

            }
        }
    }

    override fun initView() {
        super.initView()
        initToolbar(mBinding.toolbarLl, getString(R.string.pair_a_device))
        // Seven taps on the title within the duration open the factory mode screen
        mBinding.toolbarLl.toolbarTitleTv.setOnClickListener {
            // hits holds the last seven tap times; shifting left drops the oldest. Example: the
            // seventh tap at 10,000 ms with the oldest at 8,500 ms gives 8,500 >= 8,000, so it
            // opens; until seven taps occur hits[0] stays 0.
            System.arraycopy(hits, 1, hits, 0, hits.size - 1)
            hits[hits.size - 1] = SystemClock.uptimeMillis()
            if (hits[0] >= SystemClock.uptimeMillis() - duration) {
                toast("进入工厂模式~")
                startActivity(
                    Intent(this, FactoryDataActivity::class.java)
                )
            }
        }

        // The connection starts only inside the permission callback, after stopConnectBleTimer.
        myBleAdapter = BleMyAdapter(allDeviceInDB, firmwareInfo) {
            PermissionUtil.requestBluetoothScanAndConnect(this) {
                MobiDeviceModule.stopConnectBleTimer()
                MobiDeviceModule.connectMobiBleDevice(it)
            }
        }
        mBinding.myBleList.adapter = myBleAdapter

        // The adapter shares the scanDeviceList instance, so additions in ScanCallback and
        // removals in refreshData need only a notify.
        scanBleAdapter = BleScanAdapter(scanDeviceList)
        scanBleAdapter?.setConnection {
            // In area areaList[2], an empty device list from getDeviceList sends the user to
            // activation instead of connecting. The list is only fetched in that area.
            val note = fitnessDeviceList.isEmpty() && preference.area == areaList[2]
            if (note) {
                ARouter.getInstance().build("/device/activate")
                    .navigation()
            } else {
                PermissionUtil.requestBluetoothScanAndConnect(this) {
                    MobiDeviceModule.stopConnectBleTimer()
                    MobiDeviceModule.connectMobiBleDevice(it)
                }
            }

        }
        mBinding.scanBleList.adapter = scanBleAdapter

        // The button toggles: while scanning it cancels and clears the flag, otherwise it starts a
        // fresh scan.
        mBinding.clScanBle.setOnClickListener {
            if (isInScan) {
                cancelScan()
                isInScan = false
                return@setOnClickListener
            }

            needConnectionDevice = null
            scanBle()
        }
    }

    internal var isInScan = false

    /**
     * In area areaList[2] this also refreshes the list the connection handler checks; the scan
     * itself waits for permission.
     */
    private fun scanBle() {
        if (preference.area == areaList[2]) {
            viewModel.getDeviceList()
        }
        PermissionUtil.requestBluetoothScanAndConnect(this) {
            doScanBle()
        }
    }

    /**
     * Spins the icon one turn per second with no repeat limit until RxTimer's timer(2) fires,
     * which ends it and clears isInScan even if scanning continues.
     */
    private fun animator() {
        val iv = findViewById<ImageView>(R.id.iv_scan_ble)
        val animator = ObjectAnimator.ofFloat(iv, "rotation", 0F, 360f)
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
        RxTimer().timer(2) {
            animator.end()
            isInScan = false
        }
    }


    private fun doScanBle() {
        // needBle gets two lambdas: the first marks scanning, starts the animation and posts
        // startScan to the UI thread; the second only clears the flag.
        needBle(
            {
                isInScan = true
                animator()
                runOnUiThread {
                    startScan(ScanCallback(this))
                }
            },
            {
                isInScan = false
            }
        )
    }

    @JvmField
    var allDeviceInDB = mutableListOf<MobiDeviceEntity>()

    var firmwareInfo = FirmwareInfo()
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var bluetoothManager: BluetoothManager? = null
    @JvmField
    var myBleAdapter: BleMyAdapter? = null
    @JvmField
    var scanBleAdapter: BleScanAdapter? = null
    @JvmField
    var scanDeviceList = CopyOnWriteArrayList<ScanDevice>()
    private fun refreshData() {
        Timber.d("ManagerBleActivity:refreshData")
        GlobalScope.launch {
            val devices = withContext(Dispatchers.IO) {
                // The database read runs on the IO dispatcher; the coroutine resumes with the
                // loaded devices.
                MobiDB.database.deviceDao().loadAllDevicesJob()
            }
            // The coroutine runs on GlobalScope's default dispatcher, so list and adapter updates
            // are posted to the view's thread.
            mBinding.myBleList.post {
                allDeviceInDB.clear()
                allDeviceInDB.addAll(devices)
                myBleAdapter?.notifyDataSetChanged()
            }
            // Only when a current device is set, every scan entry with its address is removed and
            // the scan list redrawn.
            isNotNull(MobiDeviceInfo.currentMobiDeviceEntity) { mobiDevice ->
                val iterator = scanDeviceList.iterator()
                while (iterator.hasNext()) {
                    val device = iterator.next()
                    if (device.address == mobiDevice.address) {
                        scanDeviceList.remove(device)
                    }
                }
                mBinding.scanBleList.post { scanBleAdapter?.notifyDataSetChanged() }
                if (mIsAutoMain) {
                    // The 500 ms delay comes before opening the main screen in a new, cleared
                    // task.
                    mBinding.scanBleList.postDelayed({
                        ARouter.getInstance().build("/app/main")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation()
                    }, 500)
                }
            }
        }
    }

    /**
     * Set by onResume and cleared by onPause; gates event handling in initData.
     */
    private var isFront = false
    override fun onPause() {
        super.onPause()
        isFront = false
    }

    override fun onResume() {
        super.onResume()
        isFront = true

        // Every resume both reloads saved devices and starts a new scan.
        refreshData()

        scanBle()

    }

    /**
     * Tap times for the seven-tap factory mode gesture, checked against the 2000 ms window below.
     */
    private val hits = LongArray(7)

    private val duration = 2000L

    /**
     * Keeps a direct reference to the activity to update its list, adapter and scan flag.
     */
    class ScanCallback(private val activity: ManagerBleActivity) :
        MobiDeviceScanCallback {
        override fun onScanDeviceResult(result: ScanDevice) {
            // Deduplicates by address. Example: with A and B listed, a repeat result for A is
            // ignored, while C is appended and the adapter notified.
            val addresses = activity.scanDeviceList.map { it.address }
            if (!addresses.contains(result.address)) {
                Timber.d("scanDeviceList:${activity.scanDeviceList.size}")
                activity.scanDeviceList.add(result)
                activity.scanBleAdapter?.notifyDataSetChanged()
            }
        }

        /**
         * Scan end clears the flag so the button starts a new scan on its next press.
         */
        override fun onScanFinishedResults(count: Int) = run {
            activity.isInScan = false
        }
    }

}
