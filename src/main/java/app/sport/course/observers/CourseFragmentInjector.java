/*
 * Entry point through which the generated component injects a course fragment.
 */
package app.sport.course.observers;

import com.jalmezo.sport.ui.course.CourseFragment;

public interface CourseFragmentInjector {
    void injectCourseFragment(CourseFragment courseFragment);
}
