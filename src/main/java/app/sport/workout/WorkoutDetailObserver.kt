/*
 * Reacts to each workout detail load result by switching between the progress bar and the root
 * view, filling the activity's header view and handing the session list to the activity's adapter.
 * isCollected and creatorId are written back onto the activity before updateCollectIcon is called,
 * so that call sees the new flag. Errors hide the progress bar, stop a pull refresh and show the
 * message as a toast.
 */
package app.sport.workout

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.util.DateUtils
import com.jalmezo.base.data.response.Resource
import com.jalmezo.base.data.response.Status
import com.jalmezo.base.ext.getLevelName
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.WorkoutDetailResponse
import com.jalmezo.sport.ui.widget.CustomRatingView
import com.jalmezo.sport.ui.workout.WorkoutDetailActivity

class WorkoutDetailObserver(val activity: WorkoutDetailActivity) :
    Observer<Resource<WorkoutDetailResponse>> {
    override fun onChanged(resource: Resource<WorkoutDetailResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                activity.findViewById<ProgressBar>(R.id.progressBar).gone()
                activity.findViewById<LinearLayout>(R.id.rootView).visible()
                // When data is null the progress bar is hidden and the root shown, but the refresh
                // indicator is left spinning.
                resource.data?.let {
                    activity.isCollected = it.is_store()
                    activity.creatorId = it.user_id
                    activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false
                    // A null or empty session list returns here, so the header, collect icon and
                    // adapter keep their previous contents.
                    if (it.content.isNullOrEmpty()) return@let
                    WorkoutDescriptionBuilder.INSTANCE.buildDescription(it.content,null)
                    // Without a header view only the collect icon and the list below are updated.
                    activity.headerView?.run {
                        findViewById<TextView>(R.id.tvName).text = it.name
                        findViewById<TextView>(R.id.tvCompleterCount).text =
                            "${it.completers} ${getString(R.string.completed)}"
                        findViewById<CustomRatingView>(R.id.ratingBar).setRating(it.level)
                        // getLevelName receives the level minus one, so level 3 passes 2.
                        findViewById<TextView>(R.id.tvLevelDesc).text = getLevelName(it.level - 1)
                        findViewById<TextView>(R.id.tvSessionCount).text = "${it.content.size}"
                        // Integer division drops the remainder: a duration of 125 shows 2.
                        findViewById<TextView>(R.id.tvTime).text = "${it.duration / 60}"
                        loadImageUrl(
                            findViewById<ImageView>(R.id.ivAvatar),
                            it.avatar, true
                        )
                        findViewById<TextView>(R.id.tvNickname).text = it.nickname
                        findViewById<TextView>(R.id.tvIntroduce).text = it.introduction
                        findViewById<TextView>(R.id.tvCreateTime).text =
                            activity.getString(
                                R.string.released_on, DateUtils.utc2OverseaLocal(
                                    it.create_time
                                )
                            )
                    }
                    // Must run after isCollected is set above so the icon matches the new state.
                    activity.updateCollectIcon()
                    activity.adapter.setList(it.content)

                }
            }
            // The root view keeps its current visibility; the progress bar is hidden and a pull
            // refresh stopped.
            Status.ERROR -> {
                activity.findViewById<ProgressBar>(R.id.progressBar).gone()
                activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                toast(resource.message)
            }

            // Only acts while the progress bar is already visible, hiding the root view; once the
            // bar is gone, as after a success or error, a reload leaves the shown content
            // untouched.
            Status.LOADING -> {
                activity.findViewById<ProgressBar>(R.id.progressBar).apply {
                    if (this.isVisible) {
                        visible()
                        activity.findViewById<LinearLayout>(R.id.rootView).gone()
                    }
                }
            }
        }
    }

}
