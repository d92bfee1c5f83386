/*
 * Entry point through which the generated component injects a course details activity.
 */
package app.sport.course.observers;

import com.jalmezo.sport.ui.course.CourseDetailsActivity;

public interface CourseDetailsInjector {
    void injectCourseDetailsActivity(CourseDetailsActivity courseDetailsActivity);
}
