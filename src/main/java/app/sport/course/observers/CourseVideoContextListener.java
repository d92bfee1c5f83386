/*
 * Performs one-time member injection for a course video activity when its context first becomes
 * available. It sets the activity's injected flag, then casts the generated component to
 * CourseVideoInjector.
 */
package app.sport.course.observers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmezo.sport.ui.course.CourseVideoActivity;

public class CourseVideoContextListener implements OnContextAvailableListener {

    public final CourseVideoBaseActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        CourseVideoBaseActivity courseVideoBaseActivity = this.activity;
        if (!courseVideoBaseActivity.injected) {
            // Flipping the flag first means a repeated context callback skips injection. The cast
            // to CourseVideoActivity throws for any other subclass.
            courseVideoBaseActivity.injected = true;
            ((CourseVideoInjector) courseVideoBaseActivity.generatedComponent()).injectCourseVideoActivity((CourseVideoActivity) courseVideoBaseActivity);
        }
    }

    public CourseVideoContextListener(CourseVideoBaseActivity courseVideoBaseActivity) {
        this.activity = courseVideoBaseActivity;
    }
}
