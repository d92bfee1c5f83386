/*
 * Base for treadmill sport-mode screens. It caches view lookups by id, and once the view exists it
 * wires three things. The sport view model's sport type goes to TreadmillStateObserver, its
 * countdown end goes to DeviceConnectObserver, and the start/pause button goes to
 * TreadmillStartClickListener. The cache is emptied in onDestroyView so views from a destroyed
 * hierarchy are not handed back later.
 */
package app.sport.treadmill.listener;

import android.os.Bundle;
import android.view.View;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.main.BaseSportModeFragment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseTreadmillFragment extends BaseSportModeFragment {
    public static final int STATE_FLAG;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Set by TreadmillStateObserver the first time state 1 is seen; nothing in this class resets
     * it.
     */
    public boolean treadmillStarted;

    static {
        STATE_FLAG = 0;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        View findViewById;
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null || (findViewById = view2.findViewById(i)) == null) {
            return null;
        }
        map.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed drops references to the old views; a recreated view
        // fills the cache again on demand.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Both observers use the view lifecycle owner, so they stop receiving updates when the
        // view is destroyed and are added again on the next onViewCreated.
        getSportViewModel().getSportType().observe(getViewLifecycleOwner(), new TreadmillStateObserver(this));
        getSportViewModel().getCountDownEnd().observe(getViewLifecycleOwner(), DeviceConnectObserver.INSTANCE);
        ((QMUIRoundButton) _$_findCachedViewById(R.id.tvStartPause)).setOnClickListener(new TreadmillStartClickListener(this));
    }
}
