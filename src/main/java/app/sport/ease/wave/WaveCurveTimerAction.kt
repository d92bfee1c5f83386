/*
 * On each timer tick it calls setData(30) on the wave curve view reached through the binding ref,
 * ignoring the tick value.
 */
package app.sport.ease.wave

import com.garvefen.mobi.device.tools.RxTimerUtil
import com.jalmezo.sport.databinding.WaveLineLayoutBinding
import kotlin.jvm.internal.Ref

class WaveCurveTimerAction(private val bindingRef:Ref.ObjectRef<WaveLineLayoutBinding>): RxTimerUtil.RxAction {
    override fun action(tick: Long) {
        bindingRef.element.waveCurveView.setData(30)
    }


}
