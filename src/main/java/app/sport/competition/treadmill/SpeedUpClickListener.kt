/*
 * Raises the target speed by a whole unit, capped at TreadmillConstant.highSpeed, and steps the
 * shared progress bar on its whole-unit scale. It sends the speed to the device and stays inactive
 * without a current device.
 */
package app.sport.competition.treadmill

import android.view.View
import android.widget.TextView
import com.garvefen.base.ext.format
import com.garvefen.base.util.ArithUtil
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.TreadmillConstant
import com.jalmezo.base.ext.formatNumber
import kotlin.jvm.internal.Ref

class SpeedUpClickListener(
    private val isFirst: Ref.BooleanRef,
    private val isSecond: Ref.BooleanRef,
    private val host: SportDataView,
    private val textView: TextView

    ) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
            isFirst.element = true
            isSecond.element = true
            host.progressBar.max = TreadmillConstant.highSpeed
            // This is the same rescale as in SpeedDownClickListener: a value above highSpeed is
            // taken as tenths and divided by 10, truncating.
            if (host.progressBar.secondaryProgress > TreadmillConstant.highSpeed) {
                host.progressBar.secondaryProgress =
                    host.progressBar.secondaryProgress / 10
            }
            host.progressBar.secondaryProgress = host.progressBar.secondaryProgress + 1
            // With highSpeed 20, 19.5 + 1 = 20.5 exceeds the cap, so the speed becomes 20.0.
            host.currentSpeed =
                if (ArithUtil.add(host.currentSpeed, 1.0) > TreadmillConstant.highSpeed) TreadmillConstant.highSpeed.toDouble() else ArithUtil.add(
                    host.currentSpeed,
                    1.0
                )
            textView.text = host.currentSpeed.formatNumber().format(1)
            MobiDeviceModule.controlTreadmillSpeed(host.currentSpeed)

        }
    }
}
