/*
 * Wraps a ViewPager2 in a FrameLayout to run a cyclic, auto-advancing banner with an optional page
 * indicator. setAdapter registers the data observer, jumps to pager page 1 and refreshes the
 * indicator, which receives the real item count and a position one below the pager's. Auto-scroll
 * needs setCanStartLoop first and then runs while the view is attached. A LoopRunnable advances
 * one page every loopDelay ms and reposts itself. Touching down pauses it, and lifting or
 * cancelling resumes it. The raw pager position is kept across save and restore through
 * SavedState.
 */
package com.jalmezo.base.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.banner.pager.adapter.CycleAdapter;
import app.banner.pager.adapter.RealCountAdapter;
import app.banner.pager.indicator.Indicator;

import com.garvefen.base.util.LOG;

import app.pager.cycle.CycleDataObserver;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class CycleViewPager2 extends FrameLayout {
    /**
     * Set only by setCanStartLoop; until then startLoop and LoopRunnable do nothing.
     */
    public boolean canStartLoop;
    public final RecyclerView.AdapterDataObserver dataObserver = new CycleDataObserver(this);
    public Indicator indicator;
    /**
     * True from startLoop until stopLoop, which keeps startLoop from posting the runnable a second
     * time.
     */
    public boolean looping;
    public LoopRunnable loopRunnable;
    public ViewPager2 viewPager;
    public long loopDelay;
    /**
     * Holds a saved item restored while no adapter was set, and -1 otherwise.
     */
    public int pendingItem = -1;

    /**
     * Holds the pager weakly so that a queued post does not keep a detached view alive.
     */
    public static final class LoopRunnable implements Runnable {
        public final WeakReference<CycleViewPager2> viewRef;

        public LoopRunnable(CycleViewPager2 cycleViewPager2) {
            this.viewRef = new WeakReference<>(cycleViewPager2);
        }

        @Override // java.lang.Runnable
        public void run() {
            CycleViewPager2 cycleViewPager2 = this.viewRef.get();
            // Ends quietly once the view is gone or looping is off, and does not repost in that
            // case.
            if (cycleViewPager2 == null || !cycleViewPager2.canStartLoop || !cycleViewPager2.looping) {
                return;
            }
            RecyclerView.Adapter<?> adapter = cycleViewPager2.getAdapter();
            Objects.requireNonNull(adapter);
            int itemCount = adapter.getItemCount();
            if (itemCount == 0) {
                return;
            }
            // Wraps to item 0 after the last one: with 5 items, current 4 moves to (4+1)%5 = 0.
            // Because the move is smooth, setCurrentItem does not update the indicator here.
            cycleViewPager2.setCurrentItem((cycleViewPager2.getCurrentItem() + 1) % itemCount, true);
            // Reposting itself is what keeps the cycle going after the single post from startLoop.
            cycleViewPager2.postDelayed(cycleViewPager2.loopRunnable, cycleViewPager2.loopDelay);
        }
    }

    /**
     * Carries the raw pager position, not the real one, alongside the superclass state.
     */
    public static final class SavedState extends View.BaseSavedState {
        private int mCurrentItem;

        public SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        public SavedState(Parcel parcel) {
            super(parcel);
            this.mCurrentItem = parcel.readInt();
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public final int getMCurrentItem() {
            return this.mCurrentItem;
        }

        public final void setMCurrentItem(int i2) {
            this.mCurrentItem = i2;
        }

        @Override // android.view.AbsSavedState, android.os.Parcelable
        public void writeToParcel(Parcel out, int i2) {
            super.writeToParcel(out, i2);
            out.writeInt(this.mCurrentItem);
        }
    }

    public CycleViewPager2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewPager2 viewPager2 = new ViewPager2(context);
        this.viewPager = viewPager2;
        // -1 is MATCH_PARENT, so the pager fills the frame.
        viewPager2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        ViewPager2 viewPager22 = this.viewPager;
        viewPager22.setOffscreenPageLimit(1);
        this.loopRunnable = new LoopRunnable(this);
        addView(this.viewPager);
    }

    // Gives code outside this class access to the private real item count.
    public static final int pagerRealCount(CycleViewPager2 pager) {
        return pager.getPagerRealCount();
    }

    /**
     * Takes the real count from CycleAdapter or RealCountAdapter when the adapter is one of them.
     * Otherwise it uses the plain item count, or 0 with no adapter.
     */
    private final int getPagerRealCount() {
        RecyclerView.Adapter<?> adapter = getAdapter();
        if (adapter instanceof CycleAdapter) {
            return ((CycleAdapter) adapter).getRealItemCount();
        }
        return adapter instanceof RealCountAdapter ? ((RealCountAdapter) adapter).getRealItemCount() : adapter != null ? adapter.getItemCount() : 0;
    }

    public final void updateIndicator() {
        if (this.indicator == null || getAdapter() == null) {
            return;
        }
        LOG log = LOG.INSTANCE;
        StringBuilder builder = new StringBuilder("indicator =");
        Indicator indicator = this.indicator;
        builder.append(indicator.getIndicatorView());
        builder.append("   ");
        builder.append(getPagerRealCount());
        builder.append("  ");
        builder.append(getRealCurrentItem());
        log.I("123", builder.toString());
        Indicator indicator2 = this.indicator;
        // Removing and re-adding keeps the indicator the last child, drawn above the pager.
        // Removing it first avoids adding a view that already has this parent.
        removeView(indicator2.getIndicatorView());
        addView(indicator2.getIndicatorView());
        Indicator indicator3 = this.indicator;
        indicator3.update(getPagerRealCount(), getRealCurrentItem());
    }

    /**
     * Enables looping and sets its delay in ms but does not start it; startLoop runs on attach or
     * when a touch ends.
     */
    public final void setCanStartLoop(long j2) {
        this.canStartLoop = true;
        this.loopDelay = j2;
        invalidate();
    }

    public final RecyclerView.Adapter<?> getAdapter() {
        ViewPager2 viewPager2 = this.viewPager;
        return viewPager2.getAdapter();
    }

    public final int getCurrentItem() {
        ViewPager2 viewPager2 = this.viewPager;
        return viewPager2.getCurrentItem();
    }

    public final Indicator getMIndicator() {
        return this.indicator;
    }

    /**
     * Pager positions 0 and 1 both map to real 0; above that the real position is the pager
     * position minus 1, so pager 3 is real 2.
     */
    public final int getRealCurrentItem() {
        return getCurrentItem() >= 1 ? getCurrentItem() - 1 : getCurrentItem();
    }

    public final ViewPager2 getViewPager2() {
        ViewPager2 viewPager2 = this.viewPager;
        return viewPager2;
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoop();
    }

    @Override // android.view.View
    public void onRestoreInstanceState(Parcelable parcelable) {
        // A state of any other type goes to the superclass unchanged.
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedState savedState = (SavedState) parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.pendingItem = savedState.getMCurrentItem();
        // Restored before its pages are set, the pager keeps the item in pendingItem only.
        if (savedState.getMCurrentItem() != -1 && getAdapter() != null) {
            RecyclerView.Adapter<?> adapter = getAdapter();
            Objects.requireNonNull(adapter);
            // Clamps the saved item into 0..itemCount-1, so a saved 7 with 5 items becomes 4. It
            // then clears pendingItem and jumps without animation.
            int itemCount = adapter.getItemCount() - 1;
            int mCurrentItem = savedState.getMCurrentItem();
            if (mCurrentItem > itemCount) {
                mCurrentItem = itemCount;
            }
            if (mCurrentItem <= 0) {
                mCurrentItem = 0;
            }
            this.pendingItem = -1;
            setCurrentItem(mCurrentItem, false);
        }
    }

    @Override // android.view.View
    public Parcelable onSaveInstanceState() {
        Parcelable onSaveInstanceState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(onSaveInstanceState);
        savedState.setMCurrentItem(getCurrentItem());
        savedState.getMCurrentItem();
        return savedState;
    }

    /**
     * Setting the same adapter again is ignored, so the observer is not registered twice for it.
     * adapter must be non-null.
     */
    public final void setAdapter(RecyclerView.Adapter<?> adapter) {
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2.getAdapter() == adapter) {
            return;
        }
        adapter.registerAdapterDataObserver(this.dataObserver);
        ViewPager2 viewPager22 = this.viewPager;
        viewPager22.setAdapter(adapter);
        // Starts on pager page 1, which getRealCurrentItem reports as real position 0.
        setCurrentItem(1, false);
        updateIndicator();
    }

    public final void setCurrentItem(int i2, boolean z) {
        ViewPager2 viewPager2 = this.viewPager;
        viewPager2.setCurrentItem(i2, z);
        // Only jumps made without animation update the indicator here.
        if (!z && this.indicator != null) {
            Indicator indicator = this.indicator;
            indicator.setCurrent(getRealCurrentItem());
        }
    }

    /**
     * A replacement first removes the old indicator's view; updateIndicator then adds the new one
     * only when an adapter is present.
     */
    public final void setIndicator(Indicator indicator) {
        Indicator indicator2 = this.indicator;
        if (indicator2 == indicator) {
            return;
        }
        if (indicator2 != null) {
            removeView(indicator2.getIndicatorView());
        }
        this.indicator = indicator;
        updateIndicator();
    }

    /**
     * Stores the indicator without adding or removing any views, unlike setIndicator.
     */
    public final void setMIndicator(Indicator indicator) {
        this.indicator = indicator;
    }

    /**
     * Does nothing unless looping is enabled with a positive delay, and never posts a second time
     * while already looping.
     */
    public final void startLoop() {
        if (!this.canStartLoop || this.loopDelay <= 0 || this.looping) {
            return;
        }
        this.looping = true;
        postDelayed(this.loopRunnable, this.loopDelay);
    }

    public final void stopLoop() {
        this.looping = false;
        removeCallbacks(this.loopRunnable);
    }

    /**
     * Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. A press pauses a running
     * loop, and a release or cancel calls startLoop, whose own checks stop it when looping was
     * never enabled. Every event is still dispatched normally.
     */
    @Override // android.view.ViewGroup
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == 0 && this.canStartLoop && this.looping) {
            stopLoop();
        } else if (motionEvent.getActionMasked() == 1 || motionEvent.getActionMasked() == 3) {
            startLoop();
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}
