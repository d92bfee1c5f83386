/*
 * Runnable that starts the animator held by a RowingWorkoutBackgroundViewGroup, so the start can
 * run later on whatever thread executes it; the animator field must be non-null by then.
 */
package app.sport.rowing.widget;

import com.jalmezo.sport.ui.widget.RowingWorkoutBackgroundViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class StartAnimationTask implements Runnable {

    public final RowingWorkoutBackgroundViewGroup owner;

    public StartAnimationTask(RowingWorkoutBackgroundViewGroup rowingWorkoutBackgroundViewGroup) {
        this.owner = rowingWorkoutBackgroundViewGroup;
    }

    @Override
    public final void run() {
        RowingWorkoutBackgroundViewGroup rowingWorkoutBackgroundViewGroup = this.owner;
        int defaultValue = RowingWorkoutBackgroundViewGroup.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(rowingWorkoutBackgroundViewGroup, "this$0");
        rowingWorkoutBackgroundViewGroup.animator.start();
    }
}
