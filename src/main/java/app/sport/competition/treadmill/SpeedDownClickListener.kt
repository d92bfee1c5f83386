/*
 * Lowers the target speed by a whole unit, floored at 1.0, and steps the shared progress bar on
 * its whole-unit scale. The speed is sent to the device only when one is current.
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

class SpeedDownClickListener(
    private val isFirst: Ref.BooleanRef,
    private val isSecond: Ref.BooleanRef,
    private val host: SportDataView,
    private val textView: TextView
) :View.OnClickListener  {
    override fun onClick(v: View?) {
        if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
            // Marks the bar as whole-unit scaled, so the next fine press multiplies it back by 10.
            isFirst.element = true
            isSecond.element = true
            host.progressBar.max = TreadmillConstant.highSpeed
            // A value above highSpeed must be in tenths, and integer division converts it: with
            // highSpeed 20, 125 becomes 12, then 11 after the decrement.
            if (host.progressBar.secondaryProgress > TreadmillConstant.highSpeed) {
                host.progressBar.secondaryProgress =
                    host.progressBar.secondaryProgress / 10
            }
            host.progressBar.secondaryProgress = host.progressBar.secondaryProgress - 1
            host.currentSpeed =
                if (ArithUtil.sub(host.currentSpeed, 1.0) < 1) 1.0
                else ArithUtil.sub(host.currentSpeed, 1.0)
            textView.text = host.currentSpeed.formatNumber().format(1)
            MobiDeviceModule.controlTreadmillSpeed(host.currentSpeed)
        }
    }
}
