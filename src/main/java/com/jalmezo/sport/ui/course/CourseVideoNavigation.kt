/*
 * A callback that, when invoked, opens "/course/video" with the serialized course info and the
 * details screen's course id. It then finishes the details activity.
 */
package com.jalmezo.sport.ui.course

import com.alibaba.android.arouter.launcher.ARouter
import com.jalmezo.sport.data.api.response.CourseInfoResponse

class CourseVideoNavigation(
    private val info: CourseInfoResponse,
    private val activity: CourseDetailsActivity,
    ) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/course/video")
            .withSerializable("COURSE_INFO", info)
            .withInt("COURSE_ID", activity.courseId)
            .navigation()
        activity.finish()
    }

}
