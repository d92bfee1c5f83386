/*
 * Click handler that dismisses the course details screen by finishing the activity captured at
 * construction.
 */
package app.sport.course.observers;

import android.view.View;

import com.jalmezo.sport.ui.course.CourseDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailsCloseListener implements View.OnClickListener {

    public final CourseDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        int defaultValue = CourseDetailsActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The null check above throws before this line if no activity was given.
        activity.finish();
    }

    public CourseDetailsCloseListener(CourseDetailsActivity courseDetailsActivity) {
        this.activity = courseDetailsActivity;
    }
}
