/*
 * Binds scan results to the same row layout used for saved devices, showing the name, a background
 * that depends on position, a type icon and a connecting spinner. Unlike the saved-device list, it
 * never shows the connected or upgrade indicators. A tap forwards the scanned device to the
 * connection callback, which the owner sets through setConnection after construction. Until it is
 * set, taps do nothing.
 */
package com.garvefen.devicemanager.ui.main;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.database.db.DeviceType;
import com.garvefen.devicemanager.R;
import com.garvefen.mobi.device.MobiDeviceHelper;
import com.garvefen.mobi.device.MobiDeviceState;
import com.garvefen.mobi.device.data.ScanDevice;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BleScanAdapter extends BaseQuickAdapter<ScanDevice, BaseViewHolder> {
    /**
     * Optional tap callback; it is null until setConnection is called and may be set back to null.
     */
    private Function1<? super ScanDevice, Unit> connection;

    public BleScanAdapter(List<ScanDevice> data) {
        super(R.layout.device_manager_item_ble_adapter, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    public final Function1<ScanDevice, Unit> getConnection() {
        return (Function1<ScanDevice, Unit>)this.connection;
    }

    public final void setConnection(Function1<? super ScanDevice, Unit> connection) {
        this.connection = connection;
    }

    @Override
    public void convert(BaseViewHolder holder, ScanDevice item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Hidden on every bind so a recycled row never keeps another device's indicators.
        // iv_ble_connect and iv_up_firmware are not shown again anywhere in this adapter.
        holder.setGone(R.id.iv_ble_connect, true);
        holder.setGone(R.id.iv_up_firmware, true);
        holder.setGone(R.id.iv_ble_connecting, true);
        holder.setText(R.id.tv_ble_name, item.getAlias());
        // Same position rule as the saved-device list: a single item gets white with view1 hidden,
        // the first row gets top, the last row gets bottom with view1 hidden, and the rest get
        // middle.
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

        // Devices that only carry the generic box image get the default icon
        boolean flag = !Intrinsics.areEqual(item.getDeviceType().getImageId(), "http://app-resource.example/device_icon_box.png");
        // When the image id differs, the type index chooses the icon: 0 rowing, 1 bike, 2
        // elliptical, 3 treadmill, 4 heart rate, and other values the default. For example, index
        // 1 stops at the second comparison with the bike icon.
        if (flag) {
            byte typeIndex = 0;
            DeviceType expectedType = DeviceType.ROWING_MACHINE;
            if (item.getDeviceType().getDeviceTypeIndex() == typeIndex) {
                holder.setImageResource(R.id.iv_ble, R.drawable.device_manager_ic_rowing);
            } else {
                typeIndex = 1;
                expectedType = DeviceType.BIKE;
                if (item.getDeviceType().getDeviceTypeIndex() == typeIndex) {
                    holder.setImageResource(R.id.iv_ble, R.drawable.device_manager_ic_bike);
                } else {
                    typeIndex = 2;
                    expectedType = DeviceType.ELLIPTICAL_MACHINE;
                    if (item.getDeviceType().getDeviceTypeIndex() == typeIndex) {
                        holder.setImageResource(R.id.iv_ble, R.drawable.device_manager_ic_elliptical);
                    } else {
                        typeIndex = 3;
                        expectedType = DeviceType.TREADMILL;
                        if (item.getDeviceType().getDeviceTypeIndex() == typeIndex) {
                            holder.setImageResource(R.id.iv_ble, R.drawable.device_manager_ic_treadmill);
                        } else {
                            typeIndex = 4;
                            expectedType = DeviceType.HEART_RATE;
                            if (item.getDeviceType().getDeviceTypeIndex() == typeIndex) {
                                holder.setImageResource(R.id.iv_ble, R.drawable.device_manager_ic_heart);
                            } else {
                                holder.setImageResource(R.id.iv_ble, R.drawable.device_manager_ic_default_ble);
                            }
                        }
                    }
                }
            }
        } else if (!flag) {
            holder.setImageResource(R.id.iv_ble, R.drawable.device_manager_ic_default_ble);
        }

        MobiDeviceHelper helper = MobiDeviceHelper.Companion.getSInstance();
        // State is read by address at bind time, so a device that is mid-connection shows the
        // spinner whenever its row is rebound.
        MobiDeviceState state = helper.getDeviceState(item.getAddress());
        if (state == MobiDeviceState.CONNECTING) {
            holder.setGone(R.id.iv_ble_connecting, false);
            ((ImageView)holder.itemView.<View>findViewById(R.id.iv_ble_connecting)).animate().setDuration(500L).rotation(360.0F).setUpdateListener((animator) -> {
                Intrinsics.checkNotNullParameter(animator, "it");
                animator.setRepeatCount(-1);
            });
        }

        ((ConstraintLayout)holder.itemView.findViewById(R.id.cl_ble)).setOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            Function1 listener = this.connection;
            if (listener != null) {
                listener.invoke(item);
            }
        });
    }
}
