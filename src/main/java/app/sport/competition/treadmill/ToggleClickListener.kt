/*
 * Switches the panel between speed-control mode and its normal state, depending on whether
 * leftLayout is hidden. Opening the mode raises the sheet's peek height, shows the control layouts
 * and seeds the progress bar and currentSpeed from MotionData.speed. It also attaches the four
 * speed listeners, which all share this listener's flag refs, textView and models. Closing the
 * mode reverses the layout and peek-height changes.
 */
package app.sport.competition.treadmill

import android.view.View
import android.widget.TextView
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.sportstatemachine.get1Digits
import com.jalmezo.sport.data.api.response.SportDataModelEnum
import app.marker.AppUtils
import kotlin.jvm.internal.Ref

class ToggleClickListener(private val owner: SportDataView,
                          private val isFirst:Ref.BooleanRef,
                          private val isSecond:Ref.BooleanRef,
                          private val textView: TextView,
                          private val firstModel:SportDataModelEnum?,
                          private val secondModel:SportDataModelEnum?
    ) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (owner.leftLayout.visibility == View.GONE) {
            owner.enabled = false
            owner.sheetBehavior.setPeekHeight(AppUtils.dpToPx(owner.context, 232), false)
            owner.leftLayout.visibility = View.VISIBLE
            owner.middleLayout.visibility = View.VISIBLE
            owner.progressBar.max = TreadmillConstant.highSpeed
            // The bar is seeded in whole units to match its max, truncating MotionData.speed *
            // 3.6.
            owner.progressBar.secondaryProgress = (MotionData.speed * 3.6).toInt()
            // currentSpeed keeps the get1Digits value. Below, new listeners are attached each time
            // the mode opens, and the arguments to SlowDownClickListener are swapped because it
            // takes isSecond before isFirst.
            owner.currentSpeed = (MotionData.speed * 3.6).get1Digits()
            //右
            owner.rightFrame.setOnClickListener(SpeedUpClickListener(isFirst,isSecond,owner, textView))
            //中
            owner.middleFrame.setOnClickListener(SpeedDownClickListener(isFirst,isSecond,owner, textView))
            //左二
            owner.leftUnitFrame.setOnClickListener(StartSpeedClickListener(owner,isFirst,isSecond,firstModel, secondModel,textView))
            //左一
            owner.leftFrame.setOnClickListener(SlowDownClickListener(owner,isSecond,isFirst,firstModel, secondModel,textView))
        } else {
            owner.enabled = true
            owner.sheetBehavior.setPeekHeight(AppUtils.dpToPx(owner.context, 140), false)
            owner.leftLayout.visibility = View.GONE
            owner.middleLayout.visibility = View.GONE
        }
    }
}
