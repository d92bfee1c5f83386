/*
 * Handles a tap on the banner play button by checking whether the app is on a cellular connection
 * before playing the current banner video. The check returns a nullable Boolean, so there are
 * three outcomes.
 */
package app.sport.dumbbell.workout;

import android.app.Application;
import android.net.Uri;
import android.view.View;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.main.dumbbell.workout.DumbbellWorkoutFragment;

import common.util.BikeSportHelper;

import kotlin.jvm.internal.Intrinsics;

public final class BannerPlayClickListener implements View.OnClickListener{
    public final DumbbellWorkoutFragment fragment;

    public BannerPlayClickListener(DumbbellWorkoutFragment dumbbellWorkoutFragment) {
        this.fragment = dumbbellWorkoutFragment;
    }

    @Override
    public final void onClick(View view) {
        DumbbellWorkoutFragment dumbbellWorkoutFragment = this.fragment;
        int initialIndex = DumbbellWorkoutFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(dumbbellWorkoutFragment, "this$0");
        Application application = BikeSportHelper.getApp();
        Intrinsics.checkNotNullExpressionValue(application, "getApp()");
        Boolean hasCellularTransport = ExtKt.hasCellularTransport(application);
        // On cellular, an alert is shown with the network icon and a warning text, and a
        // BannerVideoAction is handed to the alert as its action.
        if (Intrinsics.areEqual(hasCellularTransport, Boolean.TRUE)) {
            DumbbellWorkoutFragment.BannerVideoAction dumbbellWorkoutFragment$initBannerLayout$1$1 = dumbbellWorkoutFragment.new BannerVideoAction(dumbbellWorkoutFragment);
            ExtKt.showAlert(dumbbellWorkoutFragment.getActivity(),
                    R.drawable.base_net,
                    "当前为移动网络，播放视频将消耗流量",
                    dumbbellWorkoutFragment$initBannerLayout$1$1);
        } else if (Intrinsics.areEqual(hasCellularTransport, Boolean.FALSE)) {
            DumbbellBannerAdapter.BannerBean bannerBean = dumbbellWorkoutFragment.mCurBanner;
            Uri parse = Uri.parse(bannerBean != null ? bannerBean.getUrl() : null);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(mCurBanner?.url)");
            dumbbellWorkoutFragment.playBannerVideo(parse);
        }
    }

}
