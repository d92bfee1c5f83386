/*
 * Makes a tip button a two-step confirm: a tap on the "got it" label relabels it "already", and a
 * tap on "already" stops playback, hides the banner and starts the prepare countdown.
 */
package app.sport.dumbbell.workout

import android.view.View
import android.widget.TextView
import com.garvefen.base.ext.gone
import com.jalmezo.base.ext.getPreference
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.main.dumbbell.workout.DumbbellWorkoutFragment

class WorkoutTipClickListener(private val fragment: DumbbellWorkoutFragment): View.OnClickListener {
    override fun onClick(v: View) {
        val tv = v as TextView
        when {
            // The text is compared with the current localized strings, so a tap on any other label
            // does nothing.
            fragment.run { tv.text == getString(R.string.got_it) } -> {
                fragment.run {
                    tv.text = getString(R.string.already)
                }
            }
            fragment.run { tv.text == getString(R.string.already) } -> {
                fragment.run {
                    playerService?.exoPlayer?.stop(true)
                    mBannerBinding?.root?.gone()
                    sportViewModel.startCountDown(getPreference().getPrepareTime())
                }
            }
        }
    }
}
