/*
 * Snaps a WheelView forward to the next item boundary after scrolling stops, then sets and
 * announces the selection. WheelScrollerTask posts it when the leftover offset is more than half
 * an item. Example: itemHeight 100 and lastScrollY 260 give remainder 60 and quotient 2, so it
 * scrolls to 300 and selects visibleItemCount + 3.
 */
package app.wheel.scroll;

import com.jalmezo.sport.customview.WheelView;

public final class WheelAlignDownTask implements Runnable {
    public final WheelView wheelView;
    public final int remainder;
    public final int quotient;

    public WheelAlignDownTask(WheelView wheelView, int remainder, int quotient) {
        this.wheelView = wheelView;
        this.remainder = remainder;
        this.quotient = quotient;
    }

    @Override
    public final void run() {
        WheelView receiver = this.wheelView;
        int remainder = this.remainder;
        int quotient = this.quotient;
        receiver.smoothScrollTo(0, (receiver.lastScrollY - remainder) + receiver.itemHeight);
        receiver.selectedIndex = receiver.visibleItemCount + 1 + quotient;
        receiver.notifySelected();
    }
}
