/*
 * Observer of the join-course result on the video activity that stores the returned record id. For
 * each emitted Resource it checks the status. Only on SUCCESS with non-null data does it copy
 * getRecord_id into the activity's courseStatus field; any other status leaves the field
 * unchanged.
 */
package app.sport.course.observers;

import androidx.lifecycle.Observer;

import com.jalmezo.base.data.response.Resource;
import com.jalmezo.base.data.response.Status;
import com.jalmezo.sport.data.api.response.CourseJoinResponse;
import com.jalmezo.sport.ui.course.CourseVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CourseJoinObserver implements Observer {
    public final CourseVideoActivity activity;

    @Override
    public final void onChanged(Object obj) {
        CourseVideoActivity courseVideoActivity = activity;
        Resource resource = (Resource) obj;
        int index = CourseVideoActivity.initialIndex;
        Intrinsics.checkNotNullParameter(courseVideoActivity, "this$0");
        Status status = resource.getStatus();
        // Maps SUCCESS to 1 and every other status to 0, so a non-success emission writes nothing.
        int statusCase = status == Status.SUCCESS ? 1 : 0;
        // Only a successful join carries the record id
        if (statusCase == 1) {
            CourseJoinResponse courseJoinResponse = (CourseJoinResponse) resource.getData();
            // A success with no data also leaves courseStatus as it was.
            if (courseJoinResponse != null) {
                courseVideoActivity.courseStatus = courseJoinResponse.getRecord_id();
            }
        }
    }

    public CourseJoinObserver(CourseVideoActivity courseVideoActivity) {
        this.activity = courseVideoActivity;
    }
}
