/*
 * Load-more listener for the course list that asks its fragment to fetch courses whenever the
 * adapter requests more items.
 */
package app.sport.course.observers;

import com.jalmezo.sport.ui.course.CourseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CourseFragmentRetryListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final CourseFragment fragment;

    @Override
    public final void onLoadMore() {
        CourseFragment courseFragment = fragment;
        int defaultValue = CourseFragment.DEFAULT_VALUE;
        // Throws if the fragment reference is null; otherwise every load-more event triggers one
        // fetchCourses call.
        Intrinsics.checkNotNullParameter(courseFragment, "this$0");
        courseFragment.fetchCourses();
    }

    public CourseFragmentRetryListener(CourseFragment courseFragment) {
        this.fragment = courseFragment;
    }
}
