/*
 * Entry point through which the generated component injects a course video activity.
 */
package app.sport.course.observers;

import com.jalmezo.sport.ui.course.CourseVideoActivity;

public interface CourseVideoInjector {
    void injectCourseVideoActivity(CourseVideoActivity courseVideoActivity);
}
