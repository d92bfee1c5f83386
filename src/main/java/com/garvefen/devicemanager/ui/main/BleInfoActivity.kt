/*
 * initView reads the DEVICE and FirmwareInfo extras into fields and wires every control. initData
 * relies on device already being set: it refreshes the connect button from MobiDeviceBus, fills
 * activation from the view model's device list, and listens on DownloadBus. A finished download
 * unbinds DownloadFileService and starts DFU on the same address. dfuListener then drives the same
 * progress views through showProgress and showUpdating. downloadBound links binding and unbinding,
 * and onDestroy releases both the listener and any bound download.
 */
package com.garvefen.devicemanager.ui.main

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.IBinder
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.toast
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.data.event.DownloadBus
import com.garvefen.devicemanager.data.event.DownloadInfo
import com.garvefen.devicemanager.data.response.DeviceModel
import com.garvefen.devicemanager.data.response.FirmwareInfo
import com.garvefen.devicemanager.databinding.DeviceManagerBleInfoActivityBinding
import com.garvefen.devicemanager.ui.main.download.DownloadFileService
import com.garvefen.devicemanager.ui.main.download.DownloadStatus
import com.garvefen.devicemanager.vm.DeviceViewModel
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceHelper
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.bluetoothLe.BLEConstant
import com.garvefen.mobi.device.data.MobiDeviceBean
import com.jalmezo.base.ext.areaList
import com.jalmezo.base.ext.preference
import com.jalmezo.base.util.PermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

/**
 * A stored machine's page, opened from the pairing list with the "DEVICE" entity and the "FirmwareInfo" the list
 * holds: its alias (stored when the page is left or the keyboard's done is pressed), connect or disconnect, the
 * treadmill's fold, the activation of its serial number (in the area that activates machines), and its firmware:
 * the version it runs, the newer one when the firmware info offers one for it, then download (DownloadFileService)
 * and update over the air (DfuService).
 */
@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@AndroidEntryPoint
@Route(path = "/device/edit")
class BleInfoActivity : Hilt_BleInfoActivity<DeviceManagerBleInfoActivityBinding>() {
    /**
     * Supplies the server's device list (deviceList) and the result of a removal (deleteDevice).
     */
    private val viewModel by viewModels<DeviceViewModel>()
    private lateinit var device: MobiDeviceEntity
    /**
     * Never null after initView: a missing extra gives a default FirmwareInfo().
     */
    private lateinit var firmwareInfo: FirmwareInfo
    /**
     * The server entry whose serial number equals this machine's, or null. The deviceList observer
     * sets it and the remove icon reads its id.
     */
    private var activation: DeviceModel? = null
    /**
     * True only between a successful bindService and the matching unbind; stopDownload is the one
     * place that unbinds, and it checks this flag first.
     */
    private var downloadBound = false

    /** The download starts when the service is bound; nothing is called on it. */
    private val downloadConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    /**
     * Registered in initData and removed in onDestroy. Its percentages go to the bar that
     * showUpdating(true) revealed when the download started.
     */
    private val dfuListener = object : DfuProgressListenerAdapter() {
        override fun onProgressChanged(deviceAddress: String, percent: Int, speed: Float, avgSpeed: Float, currentPart: Int, partsTotal: Int) {
            showProgress(percent)
        }

        // The version just sent is shown as the running one and the download icon is hidden, so
        // this page stops offering the update.
        override fun onDfuCompleted(deviceAddress: String) {
            showUpdating(false)
            mBinding.tvNowFirm.text = firmwareInfo.version
            mBinding.tvNewVer.text = getString(R.string.device_manager_ota_info2)
            mBinding.ivDownFirm.isVisible = false
        }

        override fun onDfuAborted(deviceAddress: String) = showUpdating(false)

        // Whatever the error code and type, the result is one toast and hidden progress views.
        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            showUpdating(false)
            toast(getString(R.string.device_manager_update_failed))
        }
    }

    override fun initView() {
        super.initView()
        // The !! throws when DEVICE is absent, because every later step reads device.
        device = intent.getParcelableExtra("DEVICE")!!
        firmwareInfo = intent.getParcelableExtra("FirmwareInfo") ?: FirmwareInfo()
        mBinding.toolbar.title = device.name
        mBinding.toolbar.setNavigationIcon(com.garvefen.base.R.drawable.ic_black_left_arrow)
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        // Types without an icon of their own get the default Bluetooth icon: DUMBBELL,
        // SMALL_EQUIPMENT, GAME_PAD, OTHER and NO_EQUIPMENT.
        mBinding.ivBleIcon.setImageResource(
            when (device.deviceType.deviceTypeIndex) {
                DeviceType.ROWING_MACHINE.deviceTypeIndex -> R.drawable.device_manager_ic_rowing
                DeviceType.BIKE.deviceTypeIndex -> R.drawable.device_manager_ic_bike
                DeviceType.ELLIPTICAL_MACHINE.deviceTypeIndex -> R.drawable.device_manager_ic_elliptical
                DeviceType.TREADMILL.deviceTypeIndex -> R.drawable.device_manager_ic_treadmill
                DeviceType.HEART_RATE.deviceTypeIndex -> R.drawable.device_manager_ic_heart
                else -> R.drawable.device_manager_ic_default_ble
            }
        )
        // The type reads as the app's machine-type words; deviceTypeName is the stored key (HEART_RATE, BIKE ...).
        mBinding.bleTypeInfo.text = when (device.deviceType.deviceTypeIndex) {
            DeviceType.ROWING_MACHINE.deviceTypeIndex -> getString(R.string.rowing_machine)
            DeviceType.BIKE.deviceTypeIndex -> getString(R.string.cycling_bike)
            DeviceType.ELLIPTICAL_MACHINE.deviceTypeIndex -> getString(R.string.elliptical_machine)
            DeviceType.TREADMILL.deviceTypeIndex -> getString(R.string.treadmill)
            DeviceType.HEART_RATE.deviceTypeIndex -> getString(R.string.heart_rate)
            DeviceType.DUMBBELL.deviceTypeIndex -> getString(R.string.dumbbell)
            DeviceType.SMALL_EQUIPMENT.deviceTypeIndex -> getString(R.string.core_trainer)
            else -> device.deviceType.deviceTypeName
        }
        mBinding.etAlias.setText(device.alias)
        // The alias is saved only on the done action, and the listener returns false for every
        // action, so it never consumes the event.
        mBinding.etAlias.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                saveAlias()
                hideSoftKeyPad(view)
            }
            false
        }
        // Acts on the state read at the moment of the click. Connected stops the link; otherwise
        // the permissions are requested, and only once they are granted is the connect timer
        // stopped and a new connection started.
        mBinding.btConnect.setOnClickListener {
            if (isConnected()) {
                MobiDeviceModule.stopMobiBleDevice(device.address)
            } else {
                PermissionUtil.requestBluetoothScanAndConnect(this) {
                    MobiDeviceModule.stopConnectBleTimer()
                    MobiDeviceModule.connectMobiBleDevice(device)
                }
            }
        }
        // Reachable only while a treadmill is connected, because showConnection hides the button
        // otherwise.
        mBinding.btFold.setOnClickListener { MobiDeviceModule.controlTreadmillFold() }
        // Sets the initial state only; later changes arrive through MobiDeviceBus in initData.
        showConnection()

        // Shown only when the stored area equals the third entry of areaList.
        mBinding.clActivate.isVisible = preference.area == areaList[2]
        mBinding.btActivate.setOnClickListener { ARouter.getInstance().build("/device/activate").navigation() }
        // Does nothing until the device list has produced an activation. Confirming asks the view
        // model to remove that id, and the deleteDevice observer then reloads the list.
        mBinding.ivDelActivate.setOnClickListener {
            val id = activation?.id ?: return@setOnClickListener
            val dialog = InfoDialog.instance(getString(R.string.remove_device))
            dialog.setClickListener(object : InfoDialog.OnConfirmListener {
                override fun confirm() = viewModel.deleteDevice(id)
                override fun cancel() {}
            })
            dialog.show(supportFragmentManager, "DeleteInfoDialog")
        }

        // The connected machine's versions are read live from it; a stored one shows what was read at its last link.
        val live = MobiDeviceInfo.currentMobiDeviceEntity?.takeIf { it.address == device.address } ?: device
        // An empty version reads as "--".
        mBinding.tvNowFirm.text = live.firmwareVersion.ifEmpty { "--" }
        // The same check as the upgrade mark of the pairing list's row.
        val newer = firmwareInfo.has_upgrade == 1 && device.bleProtocolVer == BLEConstant.BLE_PROTOCOL_Ver_0x02 &&
                firmwareInfo.deviceAddress == device.address
        // For example, has_upgrade 1, a protocol equal to BLE_PROTOCOL_Ver_0x02 and the same
        // address give the version and size text and show the icon. If any one of these fails, the
        // ota_info2 text is shown and the icon is hidden.
        mBinding.tvNewVer.text = if (newer) getString(R.string.device_manager_new_version, firmwareInfo.version, firmwareInfo.size)
        else getString(R.string.device_manager_ota_info2)
        mBinding.ivDownFirm.isVisible = newer
        // Progress is shown from 0 before the bind. Download progress and the result arrive on
        // DownloadBus, not through downloadConnection.
        mBinding.ivDownFirm.setOnClickListener {
            downloadPermission {
                showUpdating(true)
                downloadBound = bindService(
                    Intent(this, DownloadFileService::class.java).putExtra("fileUrl", firmwareInfo.url),
                    downloadConnection, BIND_AUTO_CREATE
                )
            }
        }
        // Starts with the progress views hidden; only a download or DFU shows them.
        showUpdating(false)
    }

    override fun initData() {
        super.initData()
        // Only beans for this page's address refresh the button; events from other machines are
        // ignored.
        MobiDeviceBus.receive(this) {
            if (it is MobiDeviceBean && it.address == device.address) showConnection()
        }
        viewModel.deviceList.observe(this) { list ->
            activation = list.firstOrNull { it.serial_number.isNotEmpty() && it.serial_number == serialNumber() }
            mBinding.tvActivateId.text = activation?.let { getString(R.string.device_manager_yes_activate, it.serial_number) }
                ?: getString(R.string.device_manager_no_activate)
            mBinding.ivDelActivate.isVisible = activation != null
            mBinding.btActivate.isVisible = activation == null
        }
        // A successful removal reloads the list. Once the removed entry is gone, activation
        // becomes null and the activate button comes back.
        viewModel.deleteDevice.observe(this) { if (it) viewModel.getDeviceList() }
        // Any other status updates the bar: 512000 of 1024000 bytes gives 50, and a bytesTotal of
        // 0 skips the update rather than dividing by zero.
        DownloadBus.receive(this, DownloadInfo::class) { info ->
            when (info.downloadStatus) {
                // The service is unbound first. The bar then restarts at 0 and DFU takes over the
                // same views with the zip at fileUri; setKeepBond(true) keeps the pairing through
                // the update.
                DownloadStatus.STATUS_SUCCESSFUL -> {
                    stopDownload()
                    showProgress(0)
                    DfuServiceInitiator(device.address)
                        .setDeviceName(device.name)
                        .setKeepBond(true)
                        .setZip(Uri.parse(info.fileUri))
                        .start(this@BleInfoActivity, DfuService::class.java)
                }
                DownloadStatus.STATUS_FAILED -> {
                    stopDownload()
                    showUpdating(false)
                    toast(getString(R.string.device_manager_update_failed))
                }
                else -> if (info.bytesTotal > 0) showProgress(info.bytesDownloaded * 100 / info.bytesTotal)
            }
        }
        // Must stay paired with the unregister in onDestroy.
        DfuServiceListenerHelper.registerProgressListener(this, dfuListener)
    }

    override fun onResume() {
        super.onResume()
        // Back from "/device/activate" the activation shows at once.
        if (mBinding.clActivate.isVisible) viewModel.getDeviceList()
    }

    /**
     * Any way of leaving the page stores the alias: back, home or another screen on top.
     */
    override fun onPause() {
        super.onPause()
        saveAlias()
    }

    /**
     * The DFU listener is removed and any bound download is unbound before the base class tears
     * the page down.
     */
    override fun onDestroy() {
        DfuServiceListenerHelper.unregisterProgressListener(this, dfuListener)
        stopDownload()
        super.onDestroy()
    }

    /**
     * Prefers the connected entity with the same address, as initView does for the version;
     * otherwise the stored row's serial number, as read at the last link.
     */
    private fun serialNumber() =
        (MobiDeviceInfo.currentMobiDeviceEntity?.takeIf { it.address == device.address } ?: device).serialNumber

    /**
     * Queried afresh on every call, so the button always follows the helper's current state.
     */
    private fun isConnected() = MobiDeviceHelper.sInstance.getDeviceState(device.address) == MobiDeviceState.CONNECTED

    private fun showConnection() {
        val connected = isConnected()
        mBinding.btConnect.text = getString(if (connected) R.string.disconnect else R.string.connect)
        // For example, a connected treadmill shows the fold text and button, while a connected
        // bike or a disconnected treadmill hides both.
        val fold = connected && device.deviceType.deviceTypeIndex == DeviceType.TREADMILL.deviceTypeIndex
        mBinding.tvControl.isVisible = fold
        mBinding.btFold.isVisible = fold
    }

    /**
     * Stores a changed, non-empty alias in the device's row (read again, so what the link wrote since stays), and
     * in the connected entity, which the device toolbar shows and a reconnect stores again.
     */
    private fun saveAlias() {
        // For example, "  Hall  " is stored as "Hall"; an alias of only spaces trims to empty and
        // is not stored.
        val alias = mBinding.etAlias.text.toString().trim()
        if (alias.isEmpty() || alias == device.alias) return
        device.alias = alias
        // Both the current machine entity and the heart-rate entity are updated when they carry
        // this address.
        listOfNotNull(MobiDeviceInfo.currentMobiDeviceEntity, MobiDeviceInfo.currentHeartRateDeviceEntity)
            .filter { it.address == device.address }
            .forEach { it.alias = alias }
        // Written before the page below resumes, as the pairing list reloads the stored machines then.
        runBlocking(Dispatchers.IO) {
            val dao = MobiDB.database.deviceDao()
            // If no row exists for the address, the database is left unchanged; otherwise only the
            // alias of the freshly read row is replaced.
            dao.loadingDevice(device.address)?.let {
                it.alias = alias
                dao.update(it)
            }
        }
    }

    /**
     * The four progress views are shown or hidden together, and showing them resets the bar to 0%.
     */
    private fun showUpdating(updating: Boolean) {
        mBinding.updating.isVisible = updating
        mBinding.progressbar.isVisible = updating
        mBinding.tvUp.isVisible = updating
        mBinding.tvNote.isVisible = updating
        if (updating) showProgress(0)
    }

    private fun showProgress(percent: Int) {
        mBinding.progressbar.progress = percent
        mBinding.tvUp.text = "$percent%"
    }

    /**
     * Called on success, on failure and from onDestroy; the flag lets only the first call unbind.
     */
    private fun stopDownload() {
        if (downloadBound) {
            downloadBound = false
            unbindService(downloadConnection)
        }
    }
}
