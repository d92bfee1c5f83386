/*
 * List adapter for setting rows. Each SettingDeviceBean fills the title and description text views
 * of the spotr_setting_item layout. The no-argument constructor carries @Inject, so a dependency
 * injector can create the adapter with the layout fixed and no starting data.
 */
package app.inject.screens;

import javax.inject.Inject;
import com.garvefen.base.ext.ExtKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.SettingDeviceBean;

import kotlin.jvm.internal.Intrinsics;

public final class SettingDeviceAdapter extends BaseQuickAdapter<SettingDeviceBean, BaseViewHolder> {
    @Inject
    public SettingDeviceAdapter() {
        super(R.layout.spotr_setting_item);
    }

    @Override
    public void convert(BaseViewHolder holder, SettingDeviceBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_des, item.getDes());
        ExtKt.getTextSize(R.dimen._0sdp);
    }
}
