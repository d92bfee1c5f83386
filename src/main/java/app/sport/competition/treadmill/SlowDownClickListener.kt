/*
 * Lowers the treadmill's target speed by 0.1 on a fine step and mirrors the change on the shared
 * progress bar and the optional data models. It then sends the new speed to the device, and does
 * nothing when there is no current device.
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
import com.jalmezo.sport.data.api.response.SportDataModelEnum
import kotlin.jvm.internal.Ref

class SlowDownClickListener ( private val owner: SportDataView,private val isSecond:Ref.BooleanRef,private val isFirst:Ref.BooleanRef,private val firstModel:SportDataModelEnum?,private val secondModel:SportDataModelEnum?,    private val textView: TextView) :View.OnClickListener{
    override fun onClick(view: View?) {
        if(MobiDeviceInfo.currentMobiDeviceEntity!=null){
            owner.progressBar.max = TreadmillConstant.highSpeed*10
            // The first fine press after a whole-unit press rescales the progress from whole units
            // to tenths. The flag pair keeps this from happening twice, because
            // StartSpeedClickListener clears the other flag.
            if(isSecond.element){
                if(isFirst.element){
                    owner.progressBar.secondaryProgress=owner.progressBar.secondaryProgress*10
                }
                isSecond.element = false
            }
            owner.progressBar.secondaryProgress=owner.progressBar.secondaryProgress-1
            firstModel?.setContent(owner.progressBar.secondaryProgress.toString())
            secondModel?.setContent(owner.progressBar.secondaryProgress.toString())
            // The speed is floored at 1.0: 1.05 minus 0.1 gives 0.95, so 1.0 is used.
            owner.currentSpeed= if(ArithUtil.sub(owner.currentSpeed, 0.1)<1) 1.0 else ArithUtil.sub(owner.currentSpeed, 0.1)
            textView.text = owner.currentSpeed.formatNumber().format(1)
            MobiDeviceModule.controlTreadmillSpeed(owner.currentSpeed)
        }
    }
}
