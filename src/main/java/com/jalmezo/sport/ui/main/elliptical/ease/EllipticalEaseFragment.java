/*
 * Elliptical ease-mode screen on a Hilt base fragment. It supplies the layout and a localized
 * title and reacts to sport-type changes through EllipticalEaseObserver. Views found by id are
 * cached per id and dropped when the view is destroyed.
 */
package com.jalmezo.sport.ui.main.elliptical.ease;

import android.os.Bundle;
import android.view.View;

import app.sport.elliptical.ease.EllipticalEaseObserver;
import app.sport.elliptical.ease.HiltEllipticalEaseFragment;

import com.jalmezo.sport.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EllipticalEaseFragment extends HiltEllipticalEaseFragment {
    public static final int defaultMode = 0;
    public Map<Integer, View> findViewCache = new LinkedHashMap();

    @Override
    public void _$_clearFindViewByIdCache() {
        this.findViewCache.clear();
    }

    /**
     * Null lookups, made before the view exists or with an unknown id, are returned without
     * caching, so later calls retry.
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
        return R.layout.sport_fragment_elliptical_ease_mode;
    }

    @Override
    public String getModeTitle() {
        String string = getString(R.string.brief);
        // checkNotNullExpressionValue throws if getString returns null, so callers get a non-null
        // title.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.brief)");
        return string;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, even
        // while the fragment itself lives on.
        getSportViewModel().getSportType().observe(getViewLifecycleOwner(), new EllipticalEaseObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.findViewCache.clear();
    }
}
