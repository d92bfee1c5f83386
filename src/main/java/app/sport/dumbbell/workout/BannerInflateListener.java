/*
 * Finishes setting up the workout banner once its ViewStub inflates. It binds the inflated view
 * into the fragment's mBannerBinding, hides the banner button and wires the play and tip buttons.
 * Only after that does it start observing the view models, so every observer registered here runs
 * after the binding exists.
 */
package app.sport.dumbbell.workout;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.base.ext.ViewExtendsKt;
import com.jalmezo.sport.databinding.SportLayoutDumbbellWorkoutModeBannerBinding;
import com.jalmezo.sport.ui.main.dumbbell.workout.DumbbellWorkoutFragment;

import app.lib.android.support.lifecycle.LiveDataObserver;

import kotlin.jvm.internal.Intrinsics;

public final class BannerInflateListener implements ViewStub.OnInflateListener {

    public final DumbbellWorkoutFragment fragment;

    public BannerInflateListener(DumbbellWorkoutFragment dumbbellWorkoutFragment) {
        this.fragment = dumbbellWorkoutFragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        DumbbellWorkoutFragment dumbbellWorkoutFragment = this.fragment;
        int initialIndex = DumbbellWorkoutFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(dumbbellWorkoutFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // Each step below reads the binding back from this fragment field and is skipped if the
        // binding or its target view is null.
        dumbbellWorkoutFragment.mBannerBinding = SportLayoutDumbbellWorkoutModeBannerBinding.bind(view);
        SportLayoutDumbbellWorkoutModeBannerBinding sportLayoutDumbbellWorkoutModeBannerBinding = dumbbellWorkoutFragment.mBannerBinding;
        TextView textView;
        if (!(sportLayoutDumbbellWorkoutModeBannerBinding == null || (textView = sportLayoutDumbbellWorkoutModeBannerBinding.sportDumbbellBannerBtn) == null)) {
            // The tip button is hidden here but still gets its click listener below, so it
            // responds once something makes it visible again.
            ViewExtendsKt.gone(textView);
        }


        SportLayoutDumbbellWorkoutModeBannerBinding sportLayoutDumbbellWorkoutModeBannerBinding3 = dumbbellWorkoutFragment.mBannerBinding;
        ImageView imageView;
        if (!(sportLayoutDumbbellWorkoutModeBannerBinding3 == null || (imageView = sportLayoutDumbbellWorkoutModeBannerBinding3.sportDumbbellBannerPlayerBtn) == null)) {
            // The play button goes through BannerPlayClickListener, which checks for a cellular
            // connection before playing.
            imageView.setOnClickListener(new BannerPlayClickListener(dumbbellWorkoutFragment));
        }

        SportLayoutDumbbellWorkoutModeBannerBinding sportLayoutDumbbellWorkoutModeBannerBinding2 = dumbbellWorkoutFragment.mBannerBinding;
        TextView textView2;
        if (!(sportLayoutDumbbellWorkoutModeBannerBinding2 == null || (textView2 = sportLayoutDumbbellWorkoutModeBannerBinding2.sportDumbbellBannerBtn) == null)) {
            textView2.setOnClickListener(new WorkoutTipClickListener(dumbbellWorkoutFragment));
        }


        // Each observer is registered through LiveDataObserver with the fragment passed as owner.
        // Banners, current action, group, rest and finished state come from the workout view
        // model; sport type and countdown end come from the sport view model.
        LiveDataObserver.INSTANCE.observe(dumbbellWorkoutFragment, dumbbellWorkoutFragment.getViewModel().getBanners(), dumbbellWorkoutFragment.new BannerListObserver(dumbbellWorkoutFragment));
        LiveDataObserver.INSTANCE.observe(dumbbellWorkoutFragment, dumbbellWorkoutFragment.getSportViewModel().getSportType(), dumbbellWorkoutFragment.new MotionDataObserver(dumbbellWorkoutFragment));
        LiveDataObserver.INSTANCE.observe(dumbbellWorkoutFragment, dumbbellWorkoutFragment.getViewModel().getCurrentAction(), dumbbellWorkoutFragment.new ActionSelectedObserver(dumbbellWorkoutFragment));
        LiveDataObserver.INSTANCE.observe(dumbbellWorkoutFragment, dumbbellWorkoutFragment.getViewModel().getGroupInfo(), dumbbellWorkoutFragment.new GroupInfoObserver(dumbbellWorkoutFragment));
        LiveDataObserver.INSTANCE.observe(dumbbellWorkoutFragment, dumbbellWorkoutFragment.getViewModel().getRestInfo(), dumbbellWorkoutFragment.new RestInfoObserver(dumbbellWorkoutFragment));
        LiveDataObserver.INSTANCE.observe(dumbbellWorkoutFragment, dumbbellWorkoutFragment.getViewModel().getFinished(), dumbbellWorkoutFragment.new ToggleObserver(dumbbellWorkoutFragment));
        // Because registration happens here rather than in the fragment's own setup, nothing is
        // observed if this stub is never inflated.
        LiveDataObserver.INSTANCE.observe(dumbbellWorkoutFragment, dumbbellWorkoutFragment.getSportViewModel().getCountDownEnd(), dumbbellWorkoutFragment.new ZeroStateObserver(dumbbellWorkoutFragment));
    }
}
