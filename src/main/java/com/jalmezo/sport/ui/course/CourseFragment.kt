/*
 * Tab at route "/tab/course" that shows a paged list of courses. onViewCreated wires up the
 * adapter, pull-to-refresh, load-more and a bus receiver, then requests the page held in pageInfo.
 * Results go to CourseListObserver. pageInfo and courseAdapter are public and the fragment itself
 * is passed to the listeners and the observer, so they share this state. onRefresh turns off
 * load-more and resets pageInfo before it fetches again.
 */
package com.jalmezo.sport.ui.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bus.ObjectBus
import app.sport.course.observers.CourseFragmentBase
import app.sport.course.observers.CourseFragmentRetryListener
import app.sport.course.observers.CourseItemClickListener
import app.sport.course.observers.CourseListAdapter
import app.sport.course.observers.CourseListObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.CourseListRequest
import com.jalmezo.sport.ui.vm.CourseViewModel
import kotlinx.android.synthetic.main.fragment_course.*

@Route(path = "/tab/course")
class CourseFragment : CourseFragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (inflater.inflate(R.layout.fragment_course, container, false))

    override fun onDestroyView() {
        super.onDestroyView()
    }

    var pageInfo = com.jalmezo.sport.data.api.request.PageInfo()
    private val viewModel by viewModels<CourseViewModel>()

    @JvmField val courseAdapter = CourseListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.run {
            // A space is appended after the localized title.
            tvTitle.text = getString(R.string.course) + " "
            adapter = courseAdapter
        }
        courseAdapter.run {
            setOnItemClickListener(CourseItemClickListener(this@CourseFragment))
            swipeRefreshLayout.setOnRefreshListener(this@CourseFragment)
            val moduleLoad = loadMoreModule
            moduleLoad.setOnLoadMoreListener(CourseFragmentRetryListener(this@CourseFragment))
            // Load-more starts on its own near the end of the list. It is not triggered when the
            // first page does not fill the screen.
            moduleLoad.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        }
        // Any message received on ObjectBus reloads the list from the first page.
        ObjectBus.INSTANCE.receive(this) {
            onRefresh()
        }
        // Uses the view's lifecycle, so the observer is removed when the view is destroyed.
        viewModel.courseListData.observe(viewLifecycleOwner, CourseListObserver(this))
        fetchCourses()
    }

    /**
     * calls the api to return the list of courses
     */
    fun fetchCourses() {
        // Requests whatever page pageInfo holds at the time of the call.
        viewModel.fetchCourses(CourseListRequest(pageInfo.page))

    }

    override fun onRefresh() {
        // Stops a load-more request from starting while the first page reloads. Nothing in this
        // file turns it back on.
        courseAdapter.loadMoreModule.isEnableLoadMore = false
        // pageInfo must be reset before fetchCourses, because the request reads pageInfo.page.
        pageInfo.reset()
        recyclerView.smoothScrollToPosition(0)
        fetchCourses()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
