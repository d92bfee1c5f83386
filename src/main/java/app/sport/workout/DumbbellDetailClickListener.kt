/*
 * Click handler that, through the imported launch helper, runs the detail activity's
 * sendAddAndFinish inside a launched block each time the view is clicked.
 */
package app.sport.workout

import android.view.View
import com.garvefen.mobi.device.tools.launch
import com.jalmezo.sport.ui.workout.DumbbellWorkoutDetailActivity
import com.jalmezo.sport.ui.workout.sendAddAndFinish

class DumbbellDetailClickListener(private val activity: DumbbellWorkoutDetailActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        launch {
            activity.sendAddAndFinish()
        }
    }
}
