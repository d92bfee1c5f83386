/*
 * Retry button handler that requests course info again for the details activity's course.
 */
package app.sport.course.observers;

import android.view.View;

import com.jalmezo.sport.data.api.request.CourseInfoRequest;
import com.jalmezo.sport.ui.course.CourseDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {

    public final CourseDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        int defaultValue = CourseDetailsActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The course id is read when the click happens, so the request uses the activity's current
        // id, not one captured at construction.
        activity.getViewModel().fetchCoursesInfo(new CourseInfoRequest(activity.getCourseId(), 0, 2, null));
    }

    public RetryClickListener(CourseDetailsActivity courseDetailsActivity) {
        this.activity = courseDetailsActivity;
    }
}
