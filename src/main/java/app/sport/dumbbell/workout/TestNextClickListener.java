/*
 * Shared click handler that feeds the next test dumbbell data sample through MotionData;
 * WorkoutLayoutInflateListener attaches it to the workout video surface.
 */
package app.sport.dumbbell.workout;

import android.view.View;

import com.garvefen.mobi.motionData.MotionData;
import com.jalmezo.sport.ui.main.dumbbell.workout.DumbbellWorkoutFragment;

public final class TestNextClickListener implements View.OnClickListener {

    public static final TestNextClickListener instance = new TestNextClickListener();

    @Override
    public final void onClick(View view) {
        int i = DumbbellWorkoutFragment.INITIAL_INDEX;
        MotionData.INSTANCE.testNextDumbbellData();
    }
}
