/*
 * Screen at route "/course/detail" that shows one course: it reads the course id from the
 * launching intent, asks CourseViewModel for that course's info, and passes each result to
 * CourseDetailObserver. The back icon is handled by CourseDetailsCloseListener.
 */
package com.jalmezo.sport.ui.course

import android.widget.ImageView
import androidx.activity.viewModels
import app.sport.course.observers.CourseDetailObserver
import app.sport.course.observers.CourseDetailsBaseActivity
import app.sport.course.observers.CourseDetailsCloseListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.CourseInfoRequest
import com.jalmezo.sport.databinding.ActivityCourseDetailsBinding
import com.jalmezo.sport.ui.vm.CourseViewModel

/**
 * Course details page
 */
@Route(path = "/course/detail")
@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
class CourseDetailsActivity : CourseDetailsBaseActivity<ActivityCourseDetailsBinding>() {

    var loaded = false
    val viewModel by viewModels<CourseViewModel>()
    /**
     * Lazy, so the intent is read on first use rather than at construction. It falls back to 1
     * when no "COURSE_ID" extra is present, and CourseVideoNavigation reads it again.
     */
    val courseId by lazy { intent.getIntExtra("COURSE_ID", 1) }

    override fun initData() {
        super.initData()
        // The request is sent before observing; LiveData still hands over the latest value once
        // the observer attaches and the activity is active.
        viewModel.fetchCoursesInfo(CourseInfoRequest(courseId))
        viewModel.courseInfoData.observe(this, CourseDetailObserver(this))
    }

    override fun initView() {
        super.initView()
        // Makes the status bar transparent.
        setStateBarColor(com.garvefen.base.ext.getColor(R.color.transparent))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(CourseDetailsCloseListener(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
