/*
 * Calls onLoadMore when a scroll toward the end of the list comes to rest with the last item fully
 * visible. onScrolled records the direction of the latest scroll delta, and onScrollStateChanged
 * reads it when the state becomes idle.
 */
package com.garvefen.result.customview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndLessRecycleOnScrollListener extends RecyclerView.OnScrollListener {
    private boolean isSlidingUpward;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast requires the RecyclerView to use a LinearLayoutManager; any other manager
        // throws ClassCastException.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1 && isSlidingUpward) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the latest delta counts: a positive dy moves toward the end, and a final move back
        // toward the start suppresses loading.
        isSlidingUpward = dy > 0;
    }

    public abstract void onLoadMore();
}
