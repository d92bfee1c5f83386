/*
 * Elliptical competition screen on a Hilt base fragment. It supplies the layout, hands the base's
 * user list to the competition view group, picks the race distance by room type and sends a device
 * command once the view exists. Looked-up views are cached per id until the view is destroyed.
 */
package com.jalmezo.sport.ui.main.elliptical.competition;

import android.os.Bundle;
import android.view.View;

import app.sport.elliptical.competition.HiltEllipticalCompetitionFragment;

import com.garvefen.mobi.device.MobiDeviceModule;
import com.garvefen.sport.ui.widget.elliptical.EllipticalCompetitionViewGroup;
import com.jalmezo.sport.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EllipticalCompetitionFragment extends HiltEllipticalCompetitionFragment {
    public Map<Integer, View> findViewCache = new LinkedHashMap();

    @Override
    public void _$_clearFindViewByIdCache() {
        this.findViewCache.clear();
    }

    /**
     * Returns a cached view or looks it up in the current root. A null result, from no view yet or
     * an unknown id, is not cached, so later calls retry.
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
        return R.layout.sport_fragment_elliptical_competition;
    }

    @Override
    public void initViews() {
        ((EllipticalCompetitionViewGroup) _$_findCachedViewById(R.id.competitionViewGroup)).setBoat(this.userList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so a recreated view does not get stale entries.
        this.findViewCache.clear();
    }

    @Override
    public float getDistance() {
        int i = this.roomType;
        // Room type 3 gives 1250; 1, 2 and any other value give 500.
        if (i != 1 && i != 2 && i == 3) {
            return 1250.0f;
        }
        return 500.0f;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after the base setup and passes 6 to the device module as is.
        MobiDeviceModule.INSTANCE.controlDeviceRes(6);
    }
}
