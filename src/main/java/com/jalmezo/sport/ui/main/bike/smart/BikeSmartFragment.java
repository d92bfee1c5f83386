/*
 * Backs a bike mode screen: it supplies a title and layout, observes the view model's sport type
 * with a BikeSmartRpmObserver, and caches view lookups by id. It also starts a one-second interval
 * stream handled by a BikeSmartResistanceConsumer. That subscription is kept in a field and
 * disposed in onDestroyView, together with clearing the view cache.
 */
package com.jalmezo.sport.ui.main.bike.smart;

import android.os.Bundle;
import android.view.View;

import com.garvefen.base.helper.extens.RxJavaExtensKt;
import com.jalmezo.sport.R;

import app.bike.smart.inject.BikeSmartHiltFragment;
import app.bike.smart.inject.BikeSmartResistanceConsumer;
import app.bike.smart.inject.BikeSmartRpmObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class BikeSmartFragment extends BikeSmartHiltFragment {
    public static final int initialIndex = 0;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public int defaultCount = 6 + 6;
    /**
     * Subscription to the one-second ticks; null before onActivityCreated and after onDestroyView.
     */
    private Disposable resistanceDisposable;

    @Override
    public String getModeTitle() {
        String string = getString(R.string.sport_smart_mode);
        return string;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sport_fragment_bike_smart_mode;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getSportViewModel().getSportType().observe(getViewLifecycleOwner(), new BikeSmartRpmObserver(this));
        // Ticks once per second while the fragment's lifecycle is active and its view exists
        resistanceDisposable = RxJavaExtensKt.bindLifecycle(RxJavaExtensKt.async(Observable.interval(1000, TimeUnit.MILLISECONDS)), this).subscribe(new BikeSmartResistanceConsumer(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops ticks reaching the consumer once the view is gone; nulling the field
        // makes a repeated call do nothing.
        if (resistanceDisposable != null) {
            resistanceDisposable.dispose();
            resistanceDisposable = null;
        }
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View foundView = rootView.findViewById(id);
        if (foundView == null) {
            return null;
        }
        cache.put(id, foundView);
        return foundView;
    }
}
