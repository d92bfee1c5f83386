/*
 * Swipe-to-refresh callback that reloads the scene list of the fragment it was built with.
 */
package app.galnenia.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmezo.sport.ui.galnenia.GalneNiaListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GalneNiaRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GalneNiaListFragment fragment;

    @Override
    public final void onRefresh() {
        GalneNiaListFragment fragment = this.fragment;
        int defaultIndex = GalneNiaListFragment.DEFAULT_INDEX;
        // Throws before any reload if the listener was constructed with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each pull runs loadSceneList; this listener itself never stops the refresh indicator.
        fragment.loadSceneList();
    }

    public GalneNiaRefreshListener(GalneNiaListFragment fragment) {
        this.fragment = fragment;
    }
}
