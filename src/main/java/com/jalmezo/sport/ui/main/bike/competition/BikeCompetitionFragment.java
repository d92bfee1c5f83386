/*
 * Bike competition fragment built on an injected base fragment. It supplies its layout id, calls
 * MobiDeviceModule.controlDeviceRes with 6 once the view exists, hands the inherited userList to
 * the competition view group, and picks the race distance from the inherited roomType. Views are
 * found through a per-fragment cache that is emptied when the view is destroyed.
 */
package com.jalmezo.sport.ui.main.bike.competition;

import com.jalmezo.sport.R;
import android.os.Bundle;
import android.view.View;

import app.bike.competition.inject.BikeCompetitionHiltFragment;

import com.garvefen.mobi.device.MobiDeviceModule;
import com.jalmezo.sport.ui.widget.bike.BikeCompetitionViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BikeCompetitionFragment extends BikeCompetitionHiltFragment {
    public Map<Integer, View> cachedViews2 = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.sport_fragment_bike_competition;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MobiDeviceModule.INSTANCE.controlDeviceRes(6);
    }

    @Override
    public void initViews() {
        ((BikeCompetitionViewGroup) _$_findCachedViewById(R.id.bikeCompetitionViewGroup)).setBoat(userList);
    }

    /**
     * Room types 1 and 2, and any unlisted value, give 2000; only type 3 gives 5000.
     */
    @Override
    public float getDistance() {
        float distance = 2000f;
        switch (roomType) {
            case 1, 2 -> distance = 2000f;
            case 3 -> distance = 5000f;
        }
        return distance;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.cachedViews2.clear();
    }

    /**
     * Returns null when the fragment has no view yet or the id is absent, and caches only views
     * that were found.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        View cached = this.cachedViews2.get(id);
        View view = cached;
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            if (view == null) {
                return null;
            }

            this.cachedViews2.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the view is destroyed, so a recreated view never receives
        // views from the old hierarchy.
        super.onDestroyView();
        //清除缓存的view
        _$_clearFindViewByIdCache();
    }
}
