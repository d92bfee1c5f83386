/*
 * Wraps one scrollable child placed inside a ViewPager2 and decides, gesture by gesture, whether
 * the child or its ancestors get the drag. On ACTION_DOWN it blocks interception by ancestors. On
 * each ACTION_MOVE past touchSlop it keeps that block only when the drag follows the pager's axis
 * and the child can still scroll that way; otherwise it lifts the block so the pager or another
 * ancestor can take over. canScroll asks the first child, getParentViewPager finds the nearest
 * pager up the tree, and onInterceptTouchEvent itself always returns the FrameLayout default.
 */
package com.jalmezo.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 处理放在ViewPager2中的可滑动子View与ViewPager2之间的触摸拦截
 */
public final class NestedScrollableHost extends FrameLayout {
    public int touchSlop;
    /**
     * Touch position recorded on ACTION_DOWN; every later MOVE measures its drag from here.
     */
    public float initialX;
    public float initialY;


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        ViewPager2 firstParent = this.getParentViewPager();
        if (firstParent == null) {
            return super.onInterceptTouchEvent(e);
        } else {
            int orientation = firstParent.getOrientation();
            // If the child cannot scroll either way along the pager's axis, nothing is blocked and
            // the pager handles the gesture as usual.
            if (!canScroll(orientation, -1.0F) && !canScroll(orientation, 1.0F)) {
                return super.onInterceptTouchEvent(e);
            } else {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    this.initialX = e.getX();
                    this.initialY = e.getY();
                    // Requesting this on DOWN gives the child first claim on the gesture until a
                    // MOVE decides otherwise; the request is passed up through every ancestor.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = e.getX() - this.initialX;
                    float dy = e.getY() - this.initialY;
                    boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // Distance along the pager's axis is halved, so the drag must be about twice
                    // as long on that axis to count as following it. Example for a horizontal
                    // pager with touchSlop 16: dx 40 and dy 10 give 20 and 10. 20 passes the slop
                    // and dy does not dominate, so the child's ability to scroll decides.
                    float scaledDx = Math.abs(dx) * (isVpHorizontal ? .5F : 1.0F);
                    float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0F : .5F);
                    if (scaledDx > (float)this.touchSlop || scaledDy > (float)this.touchSlop) {
                        // True when the drag runs across the pager's axis, such as a vertical drag
                        // on a horizontal pager; in that case ancestors may intercept.
                        if (isVpHorizontal == scaledDy > scaledDx) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (canScroll(orientation, isVpHorizontal ? dx : dy)) {
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }

                return super.onInterceptTouchEvent(e);
            }
        }
    }


    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }



    /**
     * Only the first child is consulted; any extra children are ignored.
     */
    private View getChild() {
        return this.getChildCount() > 0?
                this.getChildAt(0)
                : null;
    }

    private ViewPager2 getParentViewPager() {
        ViewParent parent = this.getParent();
        View view = parent instanceof View ? (View) parent : null;
        // Walks up while each parent is a View; reaching a non-View parent, such as the root, ends
        // the search with null.
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent next = view.getParent();
            view = next instanceof View ? (View) next : null;
        }

        if (view instanceof ViewPager2) {
            return (ViewPager2)view;
        } else {
            return null;
        }
    }

    // 判断子View能否沿给定方向滚动
    public final boolean canScroll(int orientation, float delta) {
        // A positive drag reveals content before the current position, so it maps to direction -1
        // for canScrollHorizontally/Vertically, and a negative drag maps to +1.
        int dir = -((int)Math.signum(delta));
        boolean result = false;
        // Case values match ViewPager2's ORIENTATION_HORIZONTAL (0) and ORIENTATION_VERTICAL (1),
        // and any other value throws. A host without a child reports false.
        switch(orientation) {
            case 0:
                View parentView = this.getChild();
                boolean horizontal = false;
                if (parentView != null) {
                    horizontal = parentView.canScrollHorizontally(dir);
                }

                result = horizontal;
                break;
            case 1:
                View cView = this.getChild();
                boolean vertical = false;
                if (cView != null) {
                    vertical = cView.canScrollVertically(dir);
                }

                result = vertical;

                break;
            default:
                throw new IllegalArgumentException();
        }
        return result;
    }
}
