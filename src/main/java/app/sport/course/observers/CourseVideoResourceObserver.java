/*
 * Stateless observer shared through INSTANCE; each emitted value is cast to Resource, so a
 * non-Resource value throws.
 */
package app.sport.course.observers;

import androidx.lifecycle.Observer;

import com.jalmezo.base.data.response.Resource;
import com.jalmezo.sport.ui.course.CourseVideoActivity;

public final class CourseVideoResourceObserver implements Observer {

    public static final CourseVideoResourceObserver INSTANCE = new CourseVideoResourceObserver();

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        int index = CourseVideoActivity.initialIndex;
    }
}
