package app.sport.competition2;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumeListener implements View.OnTouchListener {
    /**
     * Stateless, so one shared instance serves every view it is set on.
     */
    public static final TouchConsumeListener INSTANCE = new TouchConsumeListener();

    // Consumes every touch so it doesn't reach the views underneath
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
