/*
 * Raises the target speed by 0.1 on a fine step, capped at TreadmillConstant.highSpeed. It
 * switches the shared progress bar to tenths, writes the progress to the optional data models and
 * sends the speed to the device when one is current.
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

class StartSpeedClickListener (private val owner: SportDataView,
                               private val isFirst:Ref.BooleanRef,
                               private val isSecond:Ref.BooleanRef,
                               private val firstModel:SportDataModelEnum?,
                               private val secondModel:SportDataModelEnum?,
                               private val textView: TextView) :View.OnClickListener{
    override fun onClick(p0: View?) {
        if(MobiDeviceInfo.currentMobiDeviceEntity!=null){
            owner.progressBar.max = TreadmillConstant.highSpeed*10
            // After a whole-unit press both flags are true, so the bar is multiplied by 10 once,
            // for example 12 becomes 120. Clearing isFirst stops a later SlowDownClickListener
            // press from multiplying again, although that press still clears isSecond.
            if(isFirst.element){
                if(isSecond.element){
                    owner.progressBar.secondaryProgress=owner.progressBar.secondaryProgress*10
                }
                isFirst.element = false
            }
            owner.progressBar.secondaryProgress=owner.progressBar.secondaryProgress+1
            // The models receive the raw progress count in tenths, not the speed.
            firstModel?.setContent(owner.progressBar.secondaryProgress.toString())
            secondModel?.setContent(owner.progressBar.secondaryProgress.toString())
            owner.currentSpeed=if(ArithUtil.add(owner.currentSpeed,0.1)>TreadmillConstant.highSpeed) TreadmillConstant.highSpeed.toDouble() else ArithUtil.add(owner.currentSpeed,0.1)
            textView.text = owner.currentSpeed.formatNumber().format(1)
            MobiDeviceModule.controlTreadmillSpeed(owner.currentSpeed)
        }
    }

}
