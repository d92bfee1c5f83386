/*
 * Click handler on the video screen that ends the exercise through a confirmation dialog rather
 * than closing at once. It shows the end-exercise dialog with a FinishSelfAction bound to the
 * activity.
 */
package app.sport.course.observers;

import android.view.View;

import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.course.CourseVideoActivity;
import com.jalmezo.sport.ui.course.FinishSelfAction;

import kotlin.jvm.internal.Intrinsics;

public final class CourseVideoClickListener implements View.OnClickListener {

    public final CourseVideoActivity activity;

    @Override
    public final void onClick(View view) {
        int index = CourseVideoActivity.initialIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The activity is finished only through the action given to the dialog, never directly
        // here.
        ExtKt.showEndExerciseDialog(null, new FinishSelfAction(activity));
    }

    public CourseVideoClickListener(CourseVideoActivity courseVideoActivity) {
        this.activity = courseVideoActivity;
    }
}
