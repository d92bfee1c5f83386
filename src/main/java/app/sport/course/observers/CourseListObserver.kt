/*
 * Feeds the paged course list of CourseFragment from each loading state, deciding per page whether
 * to replace or append and whether more pages may follow. It works with three pieces of fragment
 * state: the adapter, its load-more module and pageInfo, which tracks the current page. A
 * successful page re-enables load-more, fills the adapter and then advances pageInfo, so the next
 * request asks for the following page. Errors end the refresh and show the message as a toast.
 */
package app.sport.course.observers

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.jalmezo.base.data.response.Resource
import com.jalmezo.base.data.response.Status
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.PAGE_SIZE
import com.jalmezo.sport.data.api.response.CourseListResponse
import com.jalmezo.sport.ui.course.CourseFragment

class CourseListObserver(private val fragment: CourseFragment) : Observer<Resource<CourseListResponse>> {
    override fun onChanged(resource: Resource<CourseListResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).gone()
                fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).visible()
                // When data or its episodes are null, only the spinner and list visibility change:
                // the refresh indicator keeps running and the page is not advanced.
                resource.data?.let {
                    it.episodes?.apply {
                        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                        fragment.courseAdapter.loadMoreModule.isEnableLoadMore = true
                        // A first page replaces the list, and sets the empty view when it has no
                        // episodes. Later pages append.
                        if (fragment.pageInfo.isFirstPage()) {
                            if (isEmpty()) {
                                // The empty view is set before setList, so an empty first page
                                // shows it straight away.
                                val emptyView = fragment.layoutInflater.inflate(R.layout.item_recycle_empty, null)
                                fragment.courseAdapter.setEmptyView(emptyView)
                            }
                            fragment.courseAdapter.setList(this)
                        } else {
                            fragment.courseAdapter.addData(this)
                        }
                        // A short page means there is nothing more to load
                        if (this.size < PAGE_SIZE) {
                            fragment.courseAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            fragment.courseAdapter.loadMoreModule.loadMoreComplete()
                        }
                        // The page advances after every non-null episode list, including empty and
                        // short ones.
                        fragment.pageInfo.nextPage()
                    }
                }
            }
            Status.ERROR -> {
                fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).gone()
                fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                // pageInfo is not advanced on an error, so the next request asks for the same page
                // again.
                resource.message.toast()
            }
            Status.LOADING -> {
                // The list is hidden only when the spinner is already showing, as on a first load;
                // once a success has hidden the spinner, later loads such as refreshes or further
                // pages keep the list on screen.
                if (fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility == View.VISIBLE) {
                    fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visible()
                    fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).gone()
                }
            }
        }
    }
}
