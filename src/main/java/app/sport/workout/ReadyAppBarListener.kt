/*
 * Switches the ready screen's toolbar and status bar between a transparent look with the back icon
 * and a white look with the left-arrow icon as the app bar scrolls. The activity's pendingDownload
 * serves as a three-state flag: false when fully expanded, true when fully collapsed, null in
 * between.
 */
package app.sport.workout

import android.graphics.drawable.ColorDrawable
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.workout.DumbbellWorkoutReadyActivity
import kotlin.math.abs

class ReadyAppBarListener(private val activity: DumbbellWorkoutReadyActivity, private val toolbar: Toolbar, private val appBar: AppBarLayout): AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (0 == verticalOffset) {
            // The != checks skip repeat work while the bar rests at an end; e.g. at offset 0 with
            // the flag already false, nothing is redrawn.
            if (activity.pendingDownload != false) {
                toolbar.background = ColorDrawable(activity.resources.getColor(R.color.transparent))
                toolbar.setNavigationIcon(R.drawable.ic_black_back)
                activity.pendingDownload = false
                activity.setStateBarColor(activity.resources.getColor(R.color.transparent))
            }
        } else if (abs(verticalOffset) >= appBar.totalScrollRange) {
            if (activity.pendingDownload != true) {
                toolbar.background = ColorDrawable(activity.resources.getColor(R.color.white))
                toolbar.setNavigationIcon(R.drawable.ic_black_left_arrow)
                activity.pendingDownload = true
                activity.setStateBarColor(activity.resources.getColor(R.color.white))
            }
        } else {
            // Mid-scroll states reset the look on every callback, with no guard.
            activity.pendingDownload = null
            toolbar.background = ColorDrawable(activity.resources.getColor(R.color.transparent))
            activity.setStateBarColor(activity.resources.getColor(R.color.transparent))
            toolbar.setNavigationIcon(R.drawable.ic_black_back)
        }
    }

}
