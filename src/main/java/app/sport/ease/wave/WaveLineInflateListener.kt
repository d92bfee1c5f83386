/*
 * When the wave-line stub inflates, binds the inflated view and restarts the fragment's rxTimer
 * with a 1000 interval that drives WaveCurveTimerAction.
 */
package app.sport.ease.wave

import android.view.View
import android.view.ViewStub
import com.jalmezo.sport.databinding.WaveLineLayoutBinding
import com.jalmezo.sport.ui.ease.EaseMainFragment
import kotlin.jvm.internal.Ref

class WaveLineInflateListener(private val fragment: EaseMainFragment) :ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, inflated: View?) {
        val bindingRef = Ref.ObjectRef<WaveLineLayoutBinding>()
        // inflated must be non-null here, or the !! throws.
        bindingRef.element = WaveLineLayoutBinding.bind(inflated!!)
        fragment.rxTimer.cancel()
        fragment.rxTimer.interval(1000, WaveCurveTimerAction(bindingRef))
    }

}
