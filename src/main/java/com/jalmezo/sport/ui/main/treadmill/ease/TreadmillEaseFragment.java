/*
 * Treadmill ease-mode screen. It supplies the layout and title and, once the view exists, shows
 * the user's avatar on the track view. It also watches the sport type through EaseSpeedObserver
 * and wires the speed button to EaseSpeedClickListener. Views found by id are cached per id and
 * cleared when the view is destroyed.
 */
package com.jalmezo.sport.ui.main.treadmill.ease;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.sport.treadmill.ease.EaseBaseFragment;
import app.sport.treadmill.ease.EaseSpeedClickListener;
import app.sport.treadmill.ease.EaseSpeedObserver;

import com.bumptech.glide.Glide;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.Track3DView;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TreadmillEaseFragment extends EaseBaseFragment {
    public static final int STABLE = 0;
    public Map<Integer, View> findViewCache = new LinkedHashMap();

    @Override
    public void _$_clearFindViewByIdCache() {
        this.findViewCache.clear();
    }

    /**
     * A miss is returned as null and not cached, so lookups are retried once the view exists.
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
        return R.layout.sport_fragment_treadmill_ease;
    }

    @Override
    public String getModeTitle() {
        String string = getString(R.string.brief);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.brief)");
        return string;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.findViewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // This relies on the layout containing trackView and ivSetSpeed, because both results are
        // used without a null check.
        Track3DView track3DView = (Track3DView) _$_findCachedViewById(R.id.trackView);
        // Glide.with on the bubble's view ties the load to that view, and circleCrop crops the
        // avatar to a circle before it is shown.
        Glide.with(track3DView.getBubble().getUserView()).load(ExtKt.getPreference().getAvatar()).circleCrop()
                .into(track3DView.getBubble().getUserView());
        // Registered with the view lifecycle owner, so the observer stops when the view is
        // destroyed.
        getSportViewModel().getSportType().observe(getViewLifecycleOwner(), new EaseSpeedObserver(this));
        ((ImageView) _$_findCachedViewById(R.id.ivSetSpeed)).setOnClickListener(new EaseSpeedClickListener(this));
    }
}
