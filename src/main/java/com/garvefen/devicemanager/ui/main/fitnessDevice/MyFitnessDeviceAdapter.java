/*
 * Binds DeviceModel items into fitness-device rows showing the device name and serial number. Each
 * row's background is chosen by its position so the list reads as one grouped card, and the
 * divider view1 is hidden on the last row. Tapping a row's delete icon passes the device id and
 * the current row position to a callback the owner sets through setDeleteAction.
 */
package com.garvefen.devicemanager.ui.main.fitnessDevice;

import com.garvefen.devicemanager.R;
import com.garvefen.devicemanager.data.response.DeviceModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class MyFitnessDeviceAdapter extends BaseQuickAdapter<DeviceModel, BaseViewHolder> {


    /**
     * Null until setDeleteAction is called; delete taps are ignored while it is null.
     */
    private Function2<? super Integer, ? super Integer, Unit> deleteAction;

    public MyFitnessDeviceAdapter(List<DeviceModel> data) {
        super(R.layout.device_manager_item_fitness_device, data);
    }


    /**
     * Unchecked cast from the stored wildcard type to the concrete Integer, Integer signature.
     */
    public final Function2<Integer, Integer, Unit> getDeleteAction() {
        return (Function2<Integer, Integer, Unit>) deleteAction;
    }

    public final void setDeleteAction(Function2<? super Integer, ? super Integer, Unit> deleteAction) {
        this.deleteAction = deleteAction;
    }


    @Override
    public void convert(final BaseViewHolder holder, final DeviceModel item) {
        // Example with 3 items: position 0 gets the top background, position 1 the middle,
        // position 2 the bottom with the divider hidden. With 1 item, position 0 is both first and
        // last, so it gets the white background with no divider.
        if (holder.getLayoutPosition() + 1 == getItemCount() && holder.getLayoutPosition() == 0) {
            holder.setBackgroundResource(R.id.cl_parent, R.drawable.device_manager_item_bg_white);
            holder.setGone(R.id.view1, true);
        } else if (holder.getLayoutPosition() == 0) {
            holder.setBackgroundResource(R.id.cl_parent, R.drawable.device_manager_item_bg_ble_top);
            holder.setGone(R.id.view1, false);
        } else if (holder.getLayoutPosition() + 1 == getItemCount()) {
            holder.setBackgroundResource(R.id.cl_parent, R.drawable.device_manager_item_bg_ble_bottom);
            holder.setGone(R.id.view1, true);
        } else {
            holder.setBackgroundResource(R.id.cl_parent, R.drawable.device_manager_item_bg_ble_middle);
            holder.setGone(R.id.view1, false);
        }

        holder.setText(R.id.tv_fitness_device_name, item.getDevice_name());

        holder.setText(R.id.tv_fitness_device_number, item.getSerial_number());

        // The listener is replaced on every bind. It reads getLayoutPosition at click time, so the
        // reported position is where the row sits then, not where it was bound.
        holder.itemView.findViewById(R.id.iv_del_activate).setOnClickListener(v -> {
            if (deleteAction != null) {
                deleteAction.invoke(item.getId(), holder.getLayoutPosition());
            }
        });
    }


}
