/*
 * Backs a bike mode screen by supplying its title string and layout, observing the view model's
 * sport type with a BikeEaseRpmObserver once the activity exists, and memoizing view lookups by
 * id. The cache fills lazily and is emptied in onDestroyView, so views from a destroyed hierarchy
 * are not handed out after the view is recreated.
 */
package com.jalmezo.sport.ui.main.bike.ease;

import android.os.Bundle;
import android.view.View;

import com.jalmezo.sport.R;

import app.bike.ease.inject.BikeEaseHiltFragment;
import app.bike.ease.inject.BikeEaseRpmObserver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BikeEaseFragment extends BikeEaseHiltFragment {
    public static final int initialIndex = 0;
    /**
     * Maps view ids to views found in the current view hierarchy; only non-null hits are stored.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    @Override
    public String getModeTitle() {
        String string = getString(R.string.brief);
        return string;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sport_fragment_bike_ease_mode;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Bound to the view lifecycle owner, so delivery to the observer ends when the view is
        // destroyed.
        getSportViewModel().getSportType().observe(getViewLifecycleOwner(), new BikeEaseRpmObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
