/*
 * Polls a WheelView's scroll offset until two samples match, then settles the selection. An exact
 * item boundary is selected at once; otherwise an align-up or align-down task is posted.
 * lastScrollY must hold the previous sample when this runs, and each new sample is stored there
 * before the view's mScrollerTask is reposted after scrollTaskDelay.
 */
package app.wheel.scroll;

import com.jalmezo.sport.customview.WheelView;

public final class WheelScrollerTask implements Runnable {
    public final WheelView wheelView;

    public WheelScrollerTask(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void run() {
        WheelView receiver = this.wheelView;
        int scrollY = receiver.getScrollY();
        int delta = receiver.lastScrollY - scrollY;
        if (delta != 0) {
            // Still scrolling: check again later
            receiver.lastScrollY = receiver.getScrollY();
            Runnable runnable = receiver.mScrollerTask;
            // Reposts the view's own mScrollerTask rather than this instance, so polling goes on
            // through whatever task the view holds.
            receiver.postDelayed(runnable, receiver.scrollTaskDelay);
            return;
        }
        // Scrolling stopped: snap to the nearest item
        int itemHeight = receiver.itemHeight;
        int lastScrollY = receiver.lastScrollY;
        // itemHeight must be nonzero or the modulo throws. The halfway test below sends a
        // remainder of 51 down and 50 up when itemHeight is 100.
        int remainder = lastScrollY % itemHeight;
        int quotient = lastScrollY / itemHeight;
        if (remainder == 0) {
            // Selection is offset by visibleItemCount, the same offset the align tasks use.
            receiver.selectedIndex = quotient + receiver.visibleItemCount;
            receiver.notifySelected();
        } else if (remainder > itemHeight / 2) {
            receiver.post(new WheelAlignDownTask(receiver, remainder, quotient));
        } else {
            receiver.post(new WheelAlignUpTask(receiver, remainder, quotient));
        }
    }
}
