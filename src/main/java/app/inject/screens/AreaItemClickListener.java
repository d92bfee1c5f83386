/*
 * Handles a tap on an area row: it saves the chosen area in preferences and sets the skin name
 * mapped to that area. It then sends a logout event and closes the activity.
 */
package app.inject.screens;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvefen.base.spi.ISkin;
import com.jalmezo.base.bus.LogoutBus;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.user.AreaActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AreaItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final AreaActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AreaActivity activity = this.activity;
        int defaultIndex = AreaActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");

        // The adapter position indexes ExtKt.areaList directly, so that list must be in the same
        // order as the adapter's rows.
        ExtKt.getPreference().setArea(ExtKt.areaList.get(position));
        ISkin auto = (ISkin) com.garvefen.base.ext.ExtKt.getAuto(Reflection.getOrCreateKotlinClass(ISkin.class));
        // When no ISkin is available, the skin step is skipped but the area is still saved.
        if (auto != null) {
            String skinName = activity.areaCodeMap.get(ExtKt.getPreference().getArea());
            // An area with no entry in areaCodeMap gets an empty skin name rather than null.
            if (skinName == null) {
                skinName = "";
            }
            auto.setSkinName(skinName);
        }
        // The logout event goes out only after the area is saved and the skin is set, and before
        // the activity finishes.
        LogoutBus.INSTANCE.send("logout");
        activity.finish();
    }

    public AreaItemClickListener(AreaActivity activity) {
        this.activity = activity;
    }
}
