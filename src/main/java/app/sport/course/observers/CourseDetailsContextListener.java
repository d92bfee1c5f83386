/*
 * Performs one-time member injection for a course details activity when its context first becomes
 * available. It reads and sets the activity's injected flag, then casts the activity's generated
 * component to CourseDetailsInjector.
 */
package app.sport.course.observers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmezo.sport.ui.course.CourseDetailsActivity;

public class CourseDetailsContextListener implements OnContextAvailableListener {

    public final CourseDetailsBaseActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        CourseDetailsBaseActivity courseDetailsBaseActivity = this.activity;
        if (!courseDetailsBaseActivity.injected) {
            // The flag is set before injecting, so a repeated context callback skips injection.
            // The cast to CourseDetailsActivity throws for any other subclass.
            courseDetailsBaseActivity.injected = true;
            ((CourseDetailsInjector) courseDetailsBaseActivity.generatedComponent()).injectCourseDetailsActivity((CourseDetailsActivity) courseDetailsBaseActivity);
        }
    }

    public CourseDetailsContextListener(CourseDetailsBaseActivity courseDetailsBaseActivity) {
        this.activity = courseDetailsBaseActivity;
    }
}
