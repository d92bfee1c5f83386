/*
 * Finishes the ready activity when an ARouter navigation reports arrival at its target, so the
 * ready screen leaves the back stack; only arrival is handled here.
 */
package app.sport.workout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.jalmezo.sport.ui.workout.DumbbellWorkoutReadyActivity;

public final class DumbbellReadyNavCallback extends NavCallback {

    public final DumbbellWorkoutReadyActivity activity;

    public DumbbellReadyNavCallback(DumbbellWorkoutReadyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onArrival(Postcard postcard) {
        this.activity.finish();
    }
}
