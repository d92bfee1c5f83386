/*
 * Shared stateless touch listener. Returning true stops the view's own touch handling, including
 * clicks, and keeps parent views from receiving the event.
 */
package app.sport.competition2;

import android.view.MotionEvent;
import android.view.View;

import com.jalmezo.sport.ui.main.MainFragment;

public final class TouchConsumingListener implements View.OnTouchListener {
    public static final TouchConsumingListener INSTANCE = new TouchConsumingListener();

    // Consumes every touch event
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultFlag = MainFragment.DEFAULT_FLAG;
        return true;
    }
}
