/*
 * Ties the swipe-to-refresh gesture on the game list to the fragment's adapter, calling its
 * refresh each time the gesture fires.
 */
package app.sport.game;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmezo.sport.ui.game.GameListFragment;

public final class GameListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GameListFragment fragment;

    public GameListRefreshListener(GameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onRefresh() {
        fragment.getAdapter().refresh();
    }
}
