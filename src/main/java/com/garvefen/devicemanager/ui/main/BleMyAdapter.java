/*
 * Binds each saved device entity to a list row, showing its name, a background that depends on
 * position, a type icon and three status indicators. convert reads shared connection state from
 * the MobiDeviceInfo and MobiDeviceHelper singletons, so a row reflects that state only as of its
 * last bind. A tap opens the device edit route with the entity and the firmware info. A long press
 * hands the entity to the doConnect callback supplied by the owner.
 */
package com.garvefen.devicemanager.ui.main;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garvefen.database.db.DeviceType;
import com.garvefen.database.db.entity.MobiDeviceEntity;
import com.garvefen.database.db.entity.MobiDeviceType;
import com.garvefen.devicemanager.R;
import com.garvefen.devicemanager.data.response.FirmwareInfo;
import com.garvefen.mobi.device.MobiDeviceHelper;
import com.garvefen.mobi.device.MobiDeviceInfo;
import com.garvefen.mobi.device.MobiDeviceState;
import com.garvefen.mobi.device.bluetoothLe.BLEConstant;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BleMyAdapter extends BaseQuickAdapter<MobiDeviceEntity, BaseViewHolder> {
    /**
     * Shared by every row: its upgrade flag and device address decide which row shows the upgrade
     * badge, and it is passed along when a row is tapped.
     */
    private final FirmwareInfo firmwareInfo;
    /**
     * Receives the row's entity on each long press.
     */
    private final Function1<MobiDeviceEntity, Unit> doConnect;

    public BleMyAdapter(List<MobiDeviceEntity> data, FirmwareInfo firmwareInfo, Function1<? super MobiDeviceEntity, Unit> doConnect) {
        super(R.layout.device_manager_item_ble_adapter, data);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(firmwareInfo, "firmwareInfo");
        Intrinsics.checkNotNullParameter(doConnect, "doConnect");
        this.firmwareInfo = firmwareInfo;
        this.doConnect = (Function1<MobiDeviceEntity, Unit>)doConnect;
    }

    @Override
    public void convert(BaseViewHolder holder, MobiDeviceEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Rows are recycled, so all three indicators are hidden at the start of every bind, and
        // later steps reveal only those that apply to this item.
        holder.setGone(R.id.iv_ble_connecting, true);
        holder.setGone(R.id.iv_ble_connect, true);
        holder.setGone(R.id.iv_up_firmware, true);
        holder.setText(R.id.tv_ble_name, item.getAlias());
        // A lone row gets the plain white shape and hides view1. Otherwise the first, last and
        // middle rows get the top, bottom and middle shapes, and view1 is hidden only on the last
        // row. With three items, positions 0, 1 and 2 get top, middle and bottom.
        if (holder.getLayoutPosition() + 1 == this.getItemCount() && holder.getLayoutPosition() == 0) {
            holder.setBackgroundResource(R.id.cl_ble, R.drawable.device_manager_item_bg_white);
            holder.setGone(R.id.view1, true);
        } else if (holder.getLayoutPosition() == 0) {
            holder.setBackgroundResource(R.id.cl_ble, R.drawable.device_manager_item_bg_ble_top);
            holder.setGone(R.id.view1, false);
        } else if (holder.getLayoutPosition() + 1 == this.getItemCount()) {
            holder.setBackgroundResource(R.id.cl_ble, R.drawable.device_manager_item_bg_ble_bottom);
            holder.setGone(R.id.view1, true);
        } else {
            holder.setBackgroundResource(R.id.cl_ble, R.drawable.device_manager_item_bg_ble_middle);
            holder.setGone(R.id.view1, false);
        }

        // The upgrade badge needs all of these: a current device that is connected, an upgrade
        // flag of exactly 1, an item protocol version equal to BLE_PROTOCOL_Ver_0x02, and an item
        // address equal to the firmware's device address. If the current device exists but is
        // disconnected, no branch runs and the badge stays hidden from the top of the method.
        boolean flag = MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity() != null;
        if (flag) {
            MobiDeviceEntity currentDevice = MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity();
            Intrinsics.checkNotNull(currentDevice);
            if (currentDevice.getConnectStatus()) {
                flag = this.firmwareInfo.getHas_upgrade() == 1 &&
                       item.getBleProtocolVer() == BLEConstant.INSTANCE.getBLE_PROTOCOL_Ver_0x02() && Intrinsics.areEqual(item.getAddress(), this.firmwareInfo.getDeviceAddress());

                if (flag) {
                    holder.setGone(R.id.iv_up_firmware, false);
                } else if (!flag) {
                    holder.setGone(R.id.iv_up_firmware, true);
                }
            }
        } else if (!flag) {
            holder.setGone(R.id.iv_up_firmware, true);
        }


        // The type index picks the icon: 0 rowing, 1 bike, 2 elliptical, 3 treadmill, 4 heart
        // rate, and any other value the default icon. For example, index 3 fails three comparisons
        // and gets the treadmill icon. typeIndex only holds the value compared at each level.
        MobiDeviceType deviceType = item.getDeviceType();
        byte typeIndex = 0;
        DeviceType expectedType = DeviceType.ROWING_MACHINE;
        if (deviceType.getDeviceTypeIndex() == typeIndex) {
            holder.setImageResource(R.id.iv_ble, R.drawable.device_manager_ic_rowing);
        } else {
            typeIndex = 1;
            expectedType = DeviceType.BIKE;
            if (deviceType.getDeviceTypeIndex() == typeIndex) {
                holder.setImageResource(R.id.iv_ble, R.drawable.device_manager_ic_bike);
            } else {
                typeIndex = 2;
                expectedType = DeviceType.ELLIPTICAL_MACHINE;
                if (deviceType.getDeviceTypeIndex() == typeIndex) {
                    holder.setImageResource(R.id.iv_ble, R.drawable.device_manager_ic_elliptical);
                } else {
                    typeIndex = 3;
                    expectedType = DeviceType.TREADMILL;
                    if (deviceType.getDeviceTypeIndex() == typeIndex) {
                        holder.setImageResource(R.id.iv_ble, R.drawable.device_manager_ic_treadmill);
                    } else {
                        typeIndex = 4;
                        expectedType = DeviceType.HEART_RATE;
                        if (deviceType.getDeviceTypeIndex() == typeIndex) {
                            holder.setImageResource(R.id.iv_ble, R.drawable.device_manager_ic_heart);
                        } else {
                            holder.setImageResource(R.id.iv_ble, R.drawable.device_manager_ic_default_ble);
                        }
                    }
                }
            }
        }

        // Heart-rate monitors are matched against the current heart-rate device, all others against the current device
        boolean isConn = false;
        // Only items whose own status says connected are checked. Their address must also match
        // the current entity of the matching kind, so an entity flagged connected that is no
        // longer current keeps iv_ble_connect hidden.
        if (item.getConnectStatus()) {
            boolean isHeartRate = Intrinsics.areEqual(item.getDeviceType().getDeviceTypeName(), DeviceType.HEART_RATE.name());
            if (isHeartRate) {
                MobiDeviceEntity heartRateDevice = MobiDeviceInfo.INSTANCE.getCurrentHeartRateDeviceEntity();
                isConn = Intrinsics.areEqual(item.getAddress(), heartRateDevice != null ? heartRateDevice.getAddress() : null);
            } else {
                MobiDeviceEntity currentDevice = MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity();
                isConn = Intrinsics.areEqual(item.getAddress(), currentDevice != null ? currentDevice.getAddress() : null);
            }
        }

        if (isConn) {
            holder.setGone(R.id.iv_ble_connect, false);
        } else if (!isConn) {
            holder.setGone(R.id.iv_ble_connect, true);
        }

        MobiDeviceHelper.Companion companion = MobiDeviceHelper.Companion;
        // Connection progress is looked up by address in the helper singleton, separately from the
        // entity's stored status.
        MobiDeviceState state = companion.getSInstance().getDeviceState(item.getAddress());
        if (state == MobiDeviceState.CONNECTING) {
            holder.setGone(R.id.iv_ble_connecting, false);
            ((ImageView)holder.itemView.<View>findViewById(R.id.iv_ble_connecting)).animate().setDuration(500L).rotation(360.0F).setUpdateListener((animator) -> {
                Intrinsics.checkNotNullParameter(animator, "it");
                animator.setRepeatCount(-1);
            });
        }
        ((ConstraintLayout)holder.itemView.findViewById(R.id.cl_ble)).setOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(this, "this$0");
            ARouter.getInstance()
            .build("/device/edit")
            .withParcelable("DEVICE", item)
            .withParcelable("FirmwareInfo", this.firmwareInfo)
            .navigation(this.getContext());
        });
        ((ConstraintLayout)holder.itemView.findViewById(R.id.cl_ble)).setOnLongClickListener((View view) -> {
            Intrinsics.checkNotNullParameter(BleMyAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            BleMyAdapter.this.doConnect.invoke(item);
            return true;
        });
    }
}
