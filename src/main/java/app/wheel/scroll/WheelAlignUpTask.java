/*
 * Snaps a WheelView back to the item boundary below its last scroll offset and selects that item.
 * Example: itemHeight 100 and lastScrollY 230 give remainder 30 and quotient 2, so it scrolls to
 * 200 and selects visibleItemCount + 2.
 */
package app.wheel.scroll;

import com.jalmezo.sport.customview.WheelView;

public final class WheelAlignUpTask implements Runnable {
    public final WheelView wheelView;
    public final int remainder;
    public final int quotient;

    public WheelAlignUpTask(WheelView wheelView, int remainder, int quotient) {
        this.wheelView = wheelView;
        this.remainder = remainder;
        this.quotient = quotient;
    }

    @Override
    public final void run() {
        WheelView receiver = this.wheelView;
        int remainder = this.remainder;
        int quotient = this.quotient;
        receiver.smoothScrollTo(0, receiver.lastScrollY - remainder);
        receiver.selectedIndex = receiver.visibleItemCount + quotient;
        receiver.notifySelected();
    }
}
