/*
 * Shows a toolbar with the connected fitness device's name and type icon, plus a drop-down popup
 * listing up to three stored devices that the user can tap to connect. While the fragment is
 * resumed, connection events from MobiDeviceBus switch the toolbar between its connected and
 * disconnected looks and reload the device list from the database. The popup is built once per
 * view in initPopWindow, and popShow records whether it is open so the arrow icon rotates to
 * match. The toolbar menu goes through the small MenuHost and MenuProvider pair declared at the
 * end: the fragment's own options-menu callbacks forward to the stored provider.
 */
package com.garvefen.devicemanager.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.data.response.FirmwareInfo
import com.garvefen.devicemanager.databinding.DeviceManagerBleTopToolbarBinding
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.event.DeviceConnectFail
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.jalmezo.base.data.Constant
import com.jalmezo.base.ext.getPreference
import com.jalmezo.base.ext.languageList
import com.jalmezo.base.util.PermissionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ARouter registers the fragment under this path so it can be looked up by path.
 */
@Route(path = "/device/bleToolbar")
class BleTopFragment : Fragment() {

    /**
     * Assigned in onCreateView; initMenu reads it, so it must not be touched before the view
     * exists.
     */
    lateinit var mBinding: DeviceManagerBleTopToolbarBinding
    private var mMenuHost: MenuHost? = null
    private var myBleList: RecyclerView? = null
    private var contentView: View? = null
    private lateinit var popWindow: PopupWindow
    /**
     * True from the moment popMyBle opens the popup until its dismiss listener runs.
     */
    private var popShow = false
    /**
     * Set true in onResume and false in onPause; bus events are ignored while it is false, which
     * is why onResume reloads the list and redraws the toolbar itself.
     */
    private var isFront = false
    var bleAdapter: BleTopAdapter? = null
    /**
     * Replaced with a new list on each refresh. popMyBle refuses to open the popup while it is
     * empty.
     */
    var allDeviceInDB = mutableListOf<MobiDeviceEntity>()
    /**
     * Handed to the adapter when it is created; this class never reassigns it.
     */
    private var firmwareInfo = FirmwareInfo()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DeviceManagerBleTopToolbarBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMenu()
        initPopWindow()
        val isCHN = getPreference().headLanguage == languageList[0]
        // Tied to viewLifecycleOwner, so the observer belongs to the current view rather than to
        // the fragment instance.
        MobiDeviceBus.receive(viewLifecycleOwner) {
            if (isFront) {
                when (it) {
                    is MobiDeviceConnectState -> {
                        when (it.mobiDeviceState) {
                            MobiDeviceState.CONNECTED -> {
                                // hasBle also dismisses an open popup before the list is reloaded.
                                hasBle()
                                refreshData()
                            }

                            MobiDeviceState.DISCONNECTED -> {
                                noBle()
                                refreshData()
                            }

                            else -> {
                            }
                        }
                    }

                    is DeviceConnectFail -> {
                        // A failed connection only shows a message; the toolbar keeps its current
                        // look.
                        toast(getString(R.string.device_disconnected))
                    }
                }
            }
        }
        // The arrow, the name and the device icon all open the same popup.
        requireView().findViewById<ImageView>(R.id.iv_ble_more).setOnClickListener {
            popMyBle()
        }
        requireView().findViewById<TextView>(R.id.tv_ble_name).setOnClickListener {
            popMyBle()
        }
        requireView().findViewById<ImageView>(R.id.iv_ble).setOnClickListener {
            popMyBle()
        }
    }

    private fun refreshData() {
        LOG.E("123", "BLE Toolbar :refreshData")
        // Reads the devices on the Default dispatcher, then switches to Main to replace the list
        // and update the adapter. For example, with five stored devices, the first three in the
        // order loadAllDevicesJob returns them are shown.
        GlobalScope.launch {
            val datas =
                withContext(Dispatchers.Default) { MobiDB.database.deviceDao().loadAllDevicesJob() }
            withContext(Dispatchers.Main) {
                allDeviceInDB.clear()
                // Only the first three devices are listed in the popup
                allDeviceInDB = ArrayList(datas.take(3))
                bleAdapter?.updateData(allDeviceInDB)
            }
        }
    }


    private fun hasBle() {
        // Does nothing when there is no current device. Otherwise the icon is picked by
        // deviceTypeIndex, and an index matching none of the four types gets the default icon.
        MobiDeviceInfo.currentMobiDeviceEntity?.run {
            requireView().findViewById<TextView>(R.id.tv_ble_name).text = alias
            requireView().findViewById<ImageView>(R.id.iv_ble).setImageResource(
                when (deviceType.deviceTypeIndex) {
                    DeviceType.ROWING_MACHINE.deviceTypeIndex -> {
                        R.drawable.device_manager_ic_rowing
                    }

                    DeviceType.BIKE.deviceTypeIndex -> {
                        R.drawable.device_manager_ic_bike
                    }

                    DeviceType.ELLIPTICAL_MACHINE.deviceTypeIndex -> {
                        R.drawable.device_manager_ic_elliptical
                    }

                    DeviceType.TREADMILL.deviceTypeIndex -> {
                        R.drawable.device_manager_ic_treadmill
                    }

                    else -> {
                        R.drawable.device_manager_ic_default_ble
                    }
                }
            )
            requireView().findViewById<ImageView>(R.id.iv_ble_more)
                .setImageResource(R.drawable.device_manager_ic_expansion)
            // When the popup is showing, dismissing it runs its listener, which resets popShow and
            // turns the arrow back.
            this@BleTopFragment.popWindow.dismiss()
        }
    }

    /**
     * Unlike hasBle, this leaves an open popup alone and only swaps the text and both icons.
     */
    private fun noBle() {
        requireView().findViewById<TextView>(R.id.tv_ble_name)
            .setText(R.string.device_manager_no_ble)
        requireView().findViewById<ImageView>(R.id.iv_ble)
            .setImageResource(R.drawable.device_manager_ic_default_no_ble)
        requireView().findViewById<ImageView>(R.id.iv_ble_more)
            .setImageResource(R.drawable.device_manager_ic_expansion_gray)
    }

    private fun initMenu() {
        val activity = requireActivity()
        val compatActivity = (activity as AppCompatActivity)
        // The action bar is attached again each time a view is created. The guard below makes the
        // menu host survive view recreation, because it is stored on the fragment instance.
        compatActivity.setSupportActionBar(mBinding.toolbar)
        compatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        if (mMenuHost != null) return
        mMenuHost = MenuHost(this)

        LOG.I("123", "initMenu")
        mMenuHost?.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    LOG.I("123", "onCreateMenu")
                    menu.clear()
                    menuInflater.inflate(R.menu.device_menu_ble_top, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.menu_device_ble -> {
                            // Builds the route with the fragment's context, so the target starts
                            // from this screen.
                            ARouter.getInstance().build("/device/home")
                                .navigation(context)
                        }

                        R.id.menu_device_help -> {
                            ARouter.getInstance().build("/app/web")
                                .withString("url", Constant.HELP_USE).navigation()
                        }
                    }
                    // Returns true for every item, including ids not listed, so
                    // onOptionsItemSelected never falls back to super while a provider is set.
                    return true
                }

                override fun onPrepareMenu(menu: Menu) {
                    super.onPrepareMenu(menu)
                    // The help entry is only shown for the first supported language
                    menu.findItem(R.id.menu_device_help)
                        .setVisible(getPreference().headLanguage == languageList[0])
                }
            }
        )
    }

    private fun initPopWindow() {
        // Inflated with no parent, because the PopupWindow supplies its own size.
        contentView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.device_manager_ble_top_popwindow, null)
        // The popup spans the full width and is 155 dp tall. The last argument makes it focusable,
        // so it takes touch and key input while it is open.
        popWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            getDp(155),
            true
        )
        popWindow.isOutsideTouchable = true
        popWindow.elevation = 0f
        popWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.device_manager_item_bg_ble_middle
            )
        )
        // When a device is tapped and the scan and connect permissions are granted, the reconnect
        // timer is stopped and the device type is saved to preferences. After a one-second wait
        // the connection starts. The coroutine runs in the fragment's lifecycleScope.
        bleAdapter = BleTopAdapter(arrayListOf(), firmwareInfo) { item ->
            PermissionUtil.requestBluetoothScanAndConnect(requireActivity()) {
                MobiDeviceModule.stopConnectBleTimer()
                lifecycleScope.launch(Dispatchers.Main) {
                    getPreference().deviceType = item.deviceType.deviceTypeIndex
                    delay(1000)
                    MobiDeviceModule.connectMobiBleDevice(item)
                }
            }
        }.registerObservable(viewLifecycleOwner)
        // contentView was assigned earlier in this same method.
        myBleList = contentView!!.findViewById(R.id.my_ble_list)
        myBleList!!.adapter = bleAdapter
    }

    private fun popMyBle() {
        // With no stored devices, taps on the toolbar do nothing.
        if (allDeviceInDB.isEmpty()) return
        if (popShow) {
            toast("????")
        } else {
            if (!popShow) {
                // The flag is set before the popup shows. The arrow turns 180 degrees, and the
                // dismiss listener turns it back to 0.
                popShow = true

                showPopWindow()
                requireView().findViewById<ImageView>(R.id.iv_ble_more)
                    .animate().rotation(180f)
            }
        }

    }

    private fun showPopWindow() {
        // Drops the popup below the toolbar's root ConstraintLayout.
        popWindow.showAsDropDown(requireView().findViewById<ConstraintLayout>(R.id.parent))
        // The listener is set again on every show; it clears popShow so the next tap can reopen
        // the popup.
        popWindow.setOnDismissListener {
            popShow = false
            requireView().findViewById<ImageView>(R.id.iv_ble_more).animate().rotation(0f)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Does nothing until initMenu has created the host and provider.
        mMenuHost?.provider?.onCreateMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        mMenuHost?.provider?.onMenuItemSelected(item) ?: super.onOptionsItemSelected(item)

    override fun onPrepareOptionsMenu(menu: Menu) {
        mMenuHost?.provider?.onPrepareMenu(menu)
    }

    override fun onPause() {
        super.onPause()
        isFront = false
    }

    override fun onDestroyView() {
        // Closes the popup before the view it is anchored to goes away.
        popWindow.dismiss()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        isFront = true
        refreshData()
        // Bus events are dropped while paused, so this picks the look from whether a current
        // device exists now.
        when (val bleState = MobiDeviceInfo.currentMobiDeviceEntity == null) {
            true -> noBle()
            false -> hasBle()
        }
    }
}

/**
 * Menu callbacks as androidx.core's MenuProvider has them. That one, and an activity that is a
 * MenuHost, need core 1.7 and activity 1.4, which this build cannot take (its resources are linked
 * against API 29), so the fragment's own options menu hands the callbacks on.
 */
private interface MenuProvider {
    fun onCreateMenu(menu: Menu, menuInflater: MenuInflater)
    fun onMenuItemSelected(menuItem: MenuItem): Boolean
    /**
     * Empty by default, so providers only override it when they change item visibility.
     */
    fun onPrepareMenu(menu: Menu) {}
}

/**
 * Holds the fragment's menu provider and turns the fragment's options menu on.
 */
private class MenuHost(private val fragment: Fragment) {
    /**
     * Set once by addMenuProvider; the fragment's options callbacks read it.
     */
    var provider: MenuProvider? = null

    fun addMenuProvider(provider: MenuProvider) {
        this.provider = provider
        // Makes the framework call the fragment's options-menu methods, which pass the calls to
        // the provider.
        fragment.setHasOptionsMenu(true)
    }
}
