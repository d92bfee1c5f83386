/*
 * A single shared observer: when the observed Int drops to zero or below, it requests the start
 * time for SportActivity.roomType and afterwards logs offTimeDifference.
 */
package app.sport.competition2

import androidx.lifecycle.Observer
import com.garvefen.mobi.device.tools.launch
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.sport.ui.main.SportActivity

object LaunchOnZeroObserver:Observer<Int> {
    override fun onChanged(it: Int) {
        if (it <= 0) launch {
            SportActivity.Companion.SportAppViewModel.getStartTime(SportActivity.roomType) {
                LogUtils.i(SportActivity.offTimeDifference)
            }
        }
    }
}
