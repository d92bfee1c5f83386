/*
 * A screen that lists the user's fitness devices, with an add action in the toolbar and a delete
 * action on each row. Every onResume asks DeviceViewModel for the list. The deviceList observer
 * refills fitnessDeviceList, the same list instance the adapter was built on, and then refreshes
 * the adapter. Deleting first asks for confirmation in an InfoDialog, then calls the view model
 * and removes the row locally without waiting for a result.
 */
package com.garvefen.devicemanager.ui.main.fitnessDevice

import android.view.MenuItem

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.data.response.DeviceModel
import com.garvefen.devicemanager.databinding.DeviceManagerFitnessDeviceActivityBinding
import com.garvefen.devicemanager.ui.main.InfoDialog
import com.garvefen.devicemanager.vm.DeviceViewModel

import dagger.hilt.android.AndroidEntryPoint

@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@Route(path = "/device/my_fitness_device")
@AndroidEntryPoint
class MyFitnessDeviceActivity : Hilt_MyFitnessDeviceActivity<DeviceManagerFitnessDeviceActivityBinding>() {
    private val viewModel by viewModels<DeviceViewModel>()
    /**
     * The adapter holds this exact reference, so the list must be mutated in place and never
     * reassigned.
     */
    private val fitnessDeviceList: MutableList<DeviceModel> = mutableListOf()
    var adapter: MyFitnessDeviceAdapter? = null

    /**
     * Supplies the menu resource whose menu_add item is handled in onOptionsItemSelected.
     */
    override val menuId: Int?
        get() = R.menu.device_menu_device_add

    override fun initData() {
        super.initData()
        // A null emission leaves the current list untouched. Otherwise the whole list is replaced,
        // so order and duplicates come straight from the view model.
        viewModel.deviceList.observe(this) {
            it?.run {
                fitnessDeviceList.clear()
                fitnessDeviceList.addAll(this)
                adapter?.notifyDataSetChanged()
            }
        }


        // This observer has an empty body, because the confirm handler already removes the row
        // locally.
        viewModel.deleteDevice.observe(this) {
        }
    }

    override fun initView() {
        super.initView()
        initToolbar(mBinding.toolbarLl, getString(R.string.my_device))
        adapter = MyFitnessDeviceAdapter(fitnessDeviceList)
        // The callback gets the device id for the view model call and the adapter position for the
        // local removal. That position must still be a valid index into fitnessDeviceList when
        // confirm runs.
        adapter?.setDeleteAction { id, position ->
            val dialog = InfoDialog.instance(getString(R.string.remove_device))
            dialog.setClickListener(object :
                InfoDialog.OnConfirmListener {
                override fun confirm() {
                    viewModel.deleteDevice(id)
                    fitnessDeviceList.removeAt(position)
                    adapter?.notifyDataSetChanged()
                }

                override fun cancel() {
                }
            })
            if (!dialog.isAdded && !dialog.isVisible) {
                dialog.show(supportFragmentManager, "DeleteInfoDialog")
            }
        }
        mBinding.myDeviceList.adapter = adapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_add) { //跳转到设备入口界面
            ARouter.getInstance().build("/device/activate").navigation()
        }
        // The call still falls through to super, so the base activity also sees every menu item,
        // including menu_add.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means that returning from the activate screen refreshes the list.
        viewModel.getDeviceList()
    }
}
