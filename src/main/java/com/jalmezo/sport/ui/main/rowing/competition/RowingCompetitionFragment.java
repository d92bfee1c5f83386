/*
 * Rowing competition screen. It supplies the layout, passes the base's user list to the rowing
 * view group and maps the room type to a race distance. Views found by id are cached per id and
 * cleared when the view is destroyed.
 */
package com.jalmezo.sport.ui.main.rowing.competition;

import android.view.View;

import app.sport.rowing.competition.di.RowingCompetitionFragmentBase;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.rowing.RowingCompetitionViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RowingCompetitionFragment extends RowingCompetitionFragmentBase {
    public Map<Integer, View> findViewCache = new LinkedHashMap();

    @Override
    public void _$_clearFindViewByIdCache() {
        this.findViewCache.clear();
    }

    /**
     * Returns null without caching when there is no view or no match, so the next call looks
     * again.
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
        return R.layout.sport_fragment_rowing_competitions;
    }

    @Override
    public void initViews() {
        ((RowingCompetitionViewGroup) _$_findCachedViewById(R.id.rowingCompetitionViewGroup)).setBoat(this.userList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.findViewCache.clear();
    }

    @Override
    public float getDistance() {
        // Room type 1 gives 500, 2 gives 1000 and 3 gives 2000; any other value falls back to 500.
        int i = this.roomType;
        if (i == 1) {
            return 500.0f;
        }
        if (i != 2) {
            return i != 3 ? 500.0f : 2000.0f;
        }
        return 1000.0f;
    }
}
