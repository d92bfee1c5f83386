/*
 * Click handler that starts video navigation for one course, gated on Bluetooth. It holds the
 * course info and the details activity, checks that both are non-null, and hands a
 * CourseVideoNavigation built from them to requireBluetooth.
 */
package app.sport.course.observers;

import android.view.View;

import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.data.api.response.CourseInfoResponse;
import com.jalmezo.sport.ui.course.CourseDetailsActivity;
import com.jalmezo.sport.ui.course.CourseVideoNavigation;

import kotlin.jvm.internal.Intrinsics;

public final class CourseInfoClickListener implements View.OnClickListener {

    /**
     * Course info fixed at construction, so a click always refers to the course the listener was
     * created for.
     */
    public final CourseInfoResponse info;
    public final CourseDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        CourseInfoResponse courseInfoResponse = info;
        CourseDetailsActivity courseDetailsActivity = activity;
        int defaultValue = CourseDetailsActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(courseInfoResponse, "$info");
        Intrinsics.checkNotNullParameter(courseDetailsActivity, "this$0");
        // The navigation is passed as an object instead of being started here, so requireBluetooth
        // controls whether it runs.
        ExtKt.requireBluetooth(new CourseVideoNavigation(courseInfoResponse, courseDetailsActivity));
    }

    public CourseInfoClickListener(CourseInfoResponse courseInfoResponse, CourseDetailsActivity courseDetailsActivity) {
        this.info = courseInfoResponse;
        this.activity = courseDetailsActivity;
    }
}
