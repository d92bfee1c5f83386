/*
 * On click, calls prepare on the fragment's view model right away, then runs
 * initClickListenerBlock for the fragment inside a launched block, so prepare always comes first.
 */
package app.sport.workout

import android.view.View
import com.garvefen.mobi.device.tools.launch
import com.jalmezo.sport.ui.workout.DumbbellWorkoutSelectedFragment

class DumbbellSelectedClickListener(private val fragment: DumbbellWorkoutSelectedFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.prepare()
        launch {
            initClickListenerBlock(fragment)
        }
    }
}
