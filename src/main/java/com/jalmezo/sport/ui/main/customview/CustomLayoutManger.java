package com.jalmezo.sport.ui.main.customview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.r.a.v;

/**
 * Orientation 0 is horizontal, not reversed.
 */
public final class CustomLayoutManger extends LinearLayoutManager {
    protected CustomLayoutManger() {
        super(0, false);
    }

    @Override
    public void Y0(RecyclerView recyclerView, RecyclerView.y state, int position) {
        if (recyclerView.getContext() != null) {
            Context context = recyclerView.getContext();
            CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(context);
            centerSmoothScroller.a_4 = position;
            if (position != -1) {
                Z0(centerSmoothScroller);
            }
        }
    }

    @Override
    public int N0(int dx, RecyclerView.u recycler, RecyclerView.y state) {
        // An IndexOutOfBoundsException from the superclass is logged and reported as 0 pixels
        // scrolled instead of propagating.
        try {
            return super.N0(dx, recycler, state);
        } catch (IndexOutOfBoundsException e2) {
            e2.printStackTrace();
            return 0;
        }
    }

    /**
     * Same rule as above: the exception yields 0 pixels.
     */
    @Override
    public int P0(int dy, RecyclerView.u recycler, RecyclerView.y state) {
        try {
            if (r == 0) {
                return 0;
            }
            return C1(dy, recycler, state);
        } catch (IndexOutOfBoundsException e2) {
            e2.printStackTrace();
            return 0;
        }
    }

    @Override
    public View j0(View focused, int direction, RecyclerView.u recycler, RecyclerView.y state) {
        try {
            // On the exception no view gets focus (null).
            return super.j0(focused, direction, recycler, state);
        } catch (IndexOutOfBoundsException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    @Override
    public void w0(RecyclerView.u recycler, RecyclerView.y state) {
        try {
            // On the exception the layout pass ends early and the error is only logged.
            super.w0(recycler, state);
        } catch (IndexOutOfBoundsException e2) {
            e2.printStackTrace();
        }
    }

    // Scrolls so that the target item ends up centred in the visible area
    public final class CenterSmoothScroller extends v {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int g(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Offset that puts the view's centre on the box centre, e.g. view 100..200 in box
            // 0..1000: 500 - (50 + 100) = 350.
            int halfView = (viewEnd - viewStart) / 2;
            int boxCenter = boxStart + ((boxEnd - boxStart) / 2);
            return boxCenter - (halfView + viewStart);
        }

        @Override
        public float h(DisplayMetrics displayMetrics) {
            // Divided by density so the value stays the same per dp, e.g. density 2 gives 0.35.
            return 0.7f / displayMetrics.density;
        }
    }
}
