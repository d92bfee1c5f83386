/*
 * Renders stored BLE device entities as list rows. The row of the currently connected device, or
 * of the current heart-rate device, is styled as selected with a dark outline, a full-colour type
 * icon and a battery level, while every other row is dimmed. Tapping a dimmed row shows a
 * connecting spinner and hands the entity to the caller's doConnect callback. registerObservable
 * passes the owner to MobiDeviceBus.receive, and each MobiDeviceBean event rebinds the row whose
 * address matches. The selection, upgrade and battery decisions read shared state in
 * MobiDeviceInfo, so a row reflects changes there only when it is rebound, through updateData or a
 * bus event.
 */
package com.garvefen.devicemanager.ui.main

import android.animation.ValueAnimator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.data.response.FirmwareInfo
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceHelper
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.bluetoothLe.BLEConstant
import com.garvefen.mobi.device.data.MobiDeviceBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BleTopAdapter(
    data: MutableList<MobiDeviceEntity>,
    private val firmwareInfo: FirmwareInfo,
    private val doConnect: (MobiDeviceEntity) -> Unit
) : BaseQuickAdapter<MobiDeviceEntity, BaseViewHolder>(
    R.layout.device_manager_item_ble_top_adapter, data
) {
    /**
     * Finds the first row with a matching address and asks the adapter to rebind it, so convert
     * runs again and rereads that device's connecting state.
     */
    private fun updateConnecting(address: String) {
        val position = data.indexOfFirst { it.address == address }
        notifyItemChanged(position)
    }

    /**
     * Only MobiDeviceBean payloads trigger a refresh; other bus payloads are ignored. The adapter
     * is returned so the call can be chained after construction.
     */
    fun registerObservable(owner: LifecycleOwner): BleTopAdapter {
        MobiDeviceBus.receive(owner) {
            if (it is MobiDeviceBean) {
                updateConnecting(it.address)
            }
        }
        return this
    }

    // The adapter's data setter is internal to the library module
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun updateData(list: MutableList<MobiDeviceEntity>) {
        // Swapping the list and notifying the whole set rebinds every row, which is how
        // MobiDeviceInfo changes reach rows that got no bus event.
        data = list
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MobiDeviceEntity) {
        // Views are recycled, so the badge and the battery start hidden on each bind and are shown
        // only by the branches below.
        holder.setGone(R.id.iv_up_firmware, true)
        // The spinner is visible only while the helper reports CONNECTING for this row's address.
        holder.setGone(
            R.id.iv_ble_connecting,
            MobiDeviceHelper.sInstance.getDeviceState(item.address) != MobiDeviceState.CONNECTING
        )
        holder.setGone(R.id.iv_ble_battery, true)
        holder.setText(R.id.tv_ble_name, item.alias)
        // Starts a 500 ms full turn on the spinner each time the row is bound.
        holder.itemView.findViewById<ImageView>(R.id.iv_ble_connecting).animate().setDuration(500).rotation(360f)
            .setUpdateListener { it.repeatCount = ValueAnimator.INFINITE }
        // The upgrade badge needs a current device that is connected; if that device is
        // disconnected, the badge stays hidden from the reset above.
        if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
            if (MobiDeviceInfo.currentMobiDeviceEntity?.connectStatus!!) {
                // Example: with has_upgrade equal to 1, the row's protocol equal to
                // BLE_PROTOCOL_Ver_0x02 and its address equal to firmwareInfo.deviceAddress, the
                // badge shows; any mismatch keeps it hidden.
                val has_upgrade =
                    firmwareInfo.has_upgrade == 1 && item.bleProtocolVer == BLEConstant.BLE_PROTOCOL_Ver_0x02 && item.address == firmwareInfo.deviceAddress
                if (has_upgrade) {
                    holder.setGone(R.id.iv_up_firmware, false)
                } else {
                    if (!has_upgrade) {
                        holder.setGone(R.id.iv_up_firmware, true)
                    }
                }
            }
        } else {
            holder.setGone(R.id.iv_up_firmware, true)
        }
        // A row is selected only if it is connected and is the current device of its kind.
        // Heart-rate entities are matched against the current heart-rate device, and every other
        // type against the current main device, so a bike and a heart-rate strap can both be
        // selected at once.
        val selected = item.connectStatus && (item.deviceType.deviceTypeName == DeviceType.HEART_RATE.name && item.address == MobiDeviceInfo.currentHeartRateDeviceEntity?.address ||
                item.deviceType.deviceTypeName != DeviceType.HEART_RATE.name && item.address == MobiDeviceInfo.currentMobiDeviceEntity?.address)

        if (selected) {
            holder.setTextColorRes(R.id.tv_ble_name, R.color.black)
            holder.setBackgroundResource(R.id.cl_ble, R.drawable.device_manager_item_stroke_black)
            // Clearing the listener stops a selected row from starting another connect through a
            // listener left over from an earlier unselected bind.
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_ble).setOnClickListener(null)
            // The icon is chosen by deviceTypeIndex; unknown types fall back to the generic BLE
            // icon.
            when (item.deviceType.deviceTypeIndex) {
                DeviceType.ROWING_MACHINE.deviceTypeIndex -> holder.setImageResource(
                    R.id.iv_ble,
                    R.drawable.device_manager_ic_rowing
                )
                DeviceType.BIKE.deviceTypeIndex -> holder.setImageResource(
                    R.id.iv_ble,
                    R.drawable.device_manager_ic_bike
                )
                DeviceType.ELLIPTICAL_MACHINE.deviceTypeIndex -> holder.setImageResource(
                    R.id.iv_ble,
                    R.drawable.device_manager_ic_elliptical
                )
                DeviceType.TREADMILL.deviceTypeIndex -> holder.setImageResource(
                    R.id.iv_ble,
                    R.drawable.device_manager_ic_treadmill
                )
                DeviceType.HEART_RATE.deviceTypeIndex -> holder.setImageResource(
                    R.id.iv_ble,
                    R.drawable.device_manager_ic_heart
                )
                else -> holder.setImageResource(
                    R.id.iv_ble,
                    R.drawable.device_manager_ic_default_ble
                )
            }
            // The battery level shows only for the main current device with a positive reading, so
            // a selected heart-rate row has none unless its address is also the main device's.
            if (MobiDeviceInfo.currentMobiDeviceEntity?.address == item.address && item.connectStatus && item.battery > 0
            ) {
                holder.setGone(R.id.iv_ble_battery, false)
                holder.setImageResource(
                    R.id.iv_ble_battery, when {
                        item.battery > 90 -> R.drawable.device_manager_ic_battery_100
                        item.battery > 60 -> R.drawable.device_manager_ic_battery_60
                        item.battery > 30 -> R.drawable.device_manager_ic_battery_30
                        else -> R.drawable.device_manager_ic_battery_00
                    }
                )
            } else holder.setGone(R.id.iv_ble_battery, true)
        } else {
            holder.setTextColorRes(R.id.tv_ble_name, R.color.black_03)
            holder.setBackgroundResource(
                R.id.cl_ble,
                R.drawable.device_manager_item_stroke_black_10
            )
            // An empty imageId forces the generic disconnected icon whatever the type; otherwise
            // the dimmed variant of the type icon is used.
            if (item.deviceType.imageId != "") {
                when (item.deviceType.deviceTypeIndex) {
                    DeviceType.ROWING_MACHINE.deviceTypeIndex -> holder.setImageResource(
                        R.id.iv_ble,
                        R.drawable.device_manager_ic_rowing_30
                    )
                    DeviceType.BIKE.deviceTypeIndex -> holder.setImageResource(
                        R.id.iv_ble,
                        R.drawable.device_manager_ic_bike_30
                    )
                    DeviceType.ELLIPTICAL_MACHINE.deviceTypeIndex -> holder.setImageResource(
                        R.id.iv_ble,
                        R.drawable.device_manager_ic_elliptical_30
                    )
                    DeviceType.TREADMILL.deviceTypeIndex -> holder.setImageResource(
                        R.id.iv_ble,
                        R.drawable.device_manager_ic_treadmill_30
                    )
                    DeviceType.HEART_RATE.deviceTypeIndex -> holder.setImageResource(
                        R.id.iv_ble,
                        R.drawable.device_manager_ic_heart_30
                    )
                    else -> holder.setImageResource(
                        R.id.iv_ble,
                        R.drawable.device_manager_ic_default_no_ble
                    )
                }
            } else holder.setImageResource(
                R.id.iv_ble,
                R.drawable.device_manager_ic_default_no_ble
            )

            // The tap shows the selected outline and the spinner at once, before any bus event
            // arrives; the real state appears when the row is next rebound.
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_ble)
                .setOnClickListener {
                    holder.setBackgroundResource(
                        R.id.cl_ble,
                        R.drawable.device_manager_item_stroke_black
                    )
                    holder.setGone(R.id.iv_ble_connecting, false)
                    holder.itemView.findViewById<ImageView>(R.id.iv_ble_connecting)
                        .animate().rotation(360f)
                    // The adapter starts no connection itself; it only passes the tapped entity to
                    // the caller.
                    doConnect.invoke(item)
                }
        }
    }
}
