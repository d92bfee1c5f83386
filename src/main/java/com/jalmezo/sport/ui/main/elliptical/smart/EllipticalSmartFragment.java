/*
 * Elliptical smart-mode screen on a Hilt base fragment. Besides supplying the layout and title, it
 * reacts to sport-type changes and, once the activity is created, feeds a one-second tick stream
 * to EllipticalSmartResistanceConsumer. The ticks pass through the shared async and bindLifecycle
 * helpers, which decide their threading and disposal. Views found by id are cached per id and
 * cleared with the view.
 */
package com.jalmezo.sport.ui.main.elliptical.smart;

import android.os.Bundle;
import android.view.View;

import app.sport.elliptical.smart.EllipticalSmartObserver;
import app.sport.elliptical.smart.EllipticalSmartResistanceConsumer;
import app.sport.elliptical.smart.HiltEllipticalSmartFragment;

import com.garvefen.base.helper.extens.RxJavaExtensKt;
import com.jalmezo.sport.R;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class EllipticalSmartFragment extends HiltEllipticalSmartFragment {
    public static final int defaultMode = 0;
    public Map<Integer, View> findViewCache = new LinkedHashMap();
    public int maxCount = 12;

    @Override
    public void _$_clearFindViewByIdCache() {
        this.findViewCache.clear();
    }

    /**
     * Misses are not cached, so a lookup made before the view exists returns null and is retried
     * on the next call.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this.findViewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (view = view2.findViewById(i)) == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sport_fragment_elliptical_smart_mode;
    }

    @Override
    public String getModeTitle() {
        String string = getString(R.string.sport_smart_mode);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sport_smart_mode)");
        return string;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getSportViewModel().getSportType().observe(getViewLifecycleOwner(), new EllipticalSmartObserver(this));
        // Emits 0, 1, 2 and so on, the first after one second and then one each second, and never
        // completes on its own.
        Observable<Long> interval = Observable.interval(1000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(interval, "interval(1000, TimeUnit.MILLISECONDS)");
        // The fragment is passed to bindLifecycle, and each tick count reaches the consumer.
        RxJavaExtensKt.bindLifecycle(RxJavaExtensKt.async(interval), this).subscribe(new EllipticalSmartResistanceConsumer(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.findViewCache.clear();
    }
}
