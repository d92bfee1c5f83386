/*
 * Opens the setting details screen for a tapped row and passes that row's type as the "type"
 * extra. The type is read from the activity's deviceList by position, so that list must line up
 * with the adapter's rows.
 */
package app.inject.screens;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmezo.sport.ui.user.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final SettingActivity activity;

    public SettingItemClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SettingActivity settingActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // A position beyond deviceList's size throws rather than falling back to a default type.
        ARouter.getInstance().build("/setting/settingDetails").withInt("type", settingActivity.deviceList.get(i).getType()).navigation();
    }
}
