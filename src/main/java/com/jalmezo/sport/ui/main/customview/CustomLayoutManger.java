/*
 * Lays out a RecyclerView horizontally and smooth-scrolls so the target item lands centred, at a
 * speed scaled by screen density. The scroll, focus-search and layout overrides delegate to
 * LinearLayoutManager but catch IndexOutOfBoundsException. They print its stack trace and fall
 * back to scrolling nothing, finding no view, or returning from the layout pass.
 */
package com.jalmezo.sport.ui.main.customview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CustomLayoutManger extends LinearLayoutManager {
    public CustomLayoutManger(Context context) {
        // Orientation 0 is horizontal; false keeps items in normal, not reversed, order.
        super(context, 0, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // No scroll starts without a context or when the position is -1, RecyclerView.NO_POSITION,
        // although the target is set first.
        if (recyclerView.getContext() != null) {
            Context context = recyclerView.getContext();
            CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(context);
            centerSmoothScroller.setTargetPosition(position);
            if (position != -1) {
                startSmoothScroll(centerSmoothScroller);
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (IndexOutOfBoundsException e2) {
            e2.printStackTrace();
            // A return of 0 tells RecyclerView that no distance was scrolled.
            return 0;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (IndexOutOfBoundsException e2) {
            e2.printStackTrace();
            return 0;
        }
    }

    @Override
    public View onFocusSearchFailed(View focused, int direction, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.onFocusSearchFailed(focused, direction, recycler, state);
        } catch (IndexOutOfBoundsException e2) {
            e2.printStackTrace();
            // Null means no view could take focus.
            return null;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e2) {
            e2.printStackTrace();
        }
    }

    // Scrolls so that the target item ends up centred in the visible area
    public final class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the shift that moves the view's centre onto the box centre, ignoring
            // snapPreference: a view from 100 to 200 in a box from 0 to 1000 gives 500 - (50 +
            // 100) = 350, a move of 350 pixels toward the end.
            int halfView = (viewEnd - viewStart) / 2;
            int boxCenter = boxStart + ((boxEnd - boxStart) / 2);
            return boxCenter - (halfView + viewStart);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: 0.7 divided by density, so at density 2 each pixel takes
            // 0.35 ms and 1000 pixels take about 350 ms.
            return 0.7f / displayMetrics.density;
        }
    }
}
