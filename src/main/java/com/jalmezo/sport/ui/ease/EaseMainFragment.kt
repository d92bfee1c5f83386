/*
 * Shows an idle screen whose visual depends on the stored device type: a looping Lottie animation
 * for rowing, bike and treadmill, an inflated wave-curve stub for elliptical, and a static image
 * picked by the dumbbell specification for dumbbells. initView chooses the visual and then starts
 * the Lottie view looping, and deinitView stops the timer, the optional animator and that
 * animation. The confirm button opens the sport main screen in mode 1, wrapped in
 * requireBluetooth.
 */
package com.jalmezo.sport.ui.ease

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.fragment.app.viewModels
import app.sport.ease.wave.BaseEaseFragment
import app.sport.ease.wave.EaseAvatarInflateListener
import app.sport.ease.wave.WaveLineInflateListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.tools.RxTimerUtil
import com.jalmezo.base.ext.bindClickAction
import com.jalmezo.base.ext.preference
import com.jalmezo.base.ext.requireBluetooth
import com.jalmezo.sport.R
import com.jalmezo.sport.databinding.FragmentEaseMainBinding
import com.jalmezo.sport.ui.vm.WorkoutViewModel

/**
 * ARouter registers the fragment under this path, and NO_CACHE turns off the view cache of Kotlin
 * synthetic extensions.
 */
@Route(path = "/sport/ease_main")
@ContainerOptions(CacheImplementation.NO_CACHE)
class EaseMainFragment : BaseEaseFragment<FragmentEaseMainBinding>() {
    /**
     * Created on first access, so the cancel call in deinitView creates one if nothing read it
     * before.
     */
    val rxTimer: RxTimerUtil by lazy { RxTimerUtil() }

    /**
     * Nullable, so deinitView cancels it only when one has been set.
     */
    var animator: ObjectAnimator? = null

    private val workoutViewModel: WorkoutViewModel by viewModels()

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initView() {
        // The stored value is compared against each enum's value. A type matching no branch sets
        // no visual, but the Lottie view below still starts.
        when (preference.deviceType) {
            DeviceType.ROWING_MACHINE.value -> {
                mBinding.easeLottieView.setAnimation("boat.json")
            }
            DeviceType.BIKE.value -> {
                mBinding.easeLottieView.setAnimation("bike.json")
            }
            DeviceType.ELLIPTICAL_MACHINE.value -> {
                mBinding.waveCurveLayout.setOnInflateListener(WaveLineInflateListener(this))
                // A ViewStub inflates only once; show it again if it already was
                try {
                    mBinding.waveCurveLayout.inflate()
                }catch (e:Exception){
                    mBinding.waveCurveLayout.visible()
                }
            }
            DeviceType.TREADMILL.value -> {
                mBinding.easeLottieView.setAnimation("treadmill.json")
                // Treadmill is the only branch that sets a Lottie file and also inflates a stub.
                mBinding.avatarLayout.setOnInflateListener(EaseAvatarInflateListener(this))
                try {
                    mBinding.avatarLayout.inflate()
                }catch (e:Exception){
                    mBinding.avatarLayout.visible()
                }
            }
            DeviceType.DUMBBELL.value->{
                updateDumbbellImage()
            }
        }
        // Runs for every device type, including elliptical and dumbbell, which set no animation
        // file. INFINITE keeps it looping until cancelAnimation in deinitView.
        mBinding.easeLottieView.run {
            repeatCount = Animation.INFINITE
            playAnimation()
        }
    }

    fun updateDumbbellImage(){
        // 0 gives the 11 drawable and 1 the 22 drawable. Any other value, negatives included,
        // falls to the 33 drawable.
        when(preference.dumbbellSpecification){
            0->{
                mBinding.easeLottieView.setImageResource(R.drawable.sport_dumbbell_11)
            }
            1->{
                mBinding.easeLottieView.setImageResource(R.drawable.sport_dumbbell_22)
            }
            else->{
                mBinding.easeLottieView.setImageResource(R.drawable.sport_dumbbell_33)
            }
        }
    }

    override fun deinitView() {
        rxTimer.cancel()
        animator?.cancel()
        mBinding.easeLottieView.cancelAnimation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LOG.I("123", "onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initClickListener() {
        // The navigation runs inside the requireBluetooth block and passes extra_sport_mode as 1.
        mBinding.tvConfirm.bindClickAction{
            requireBluetooth {
                ARouter.getInstance().build("/sport/main").withInt("extra_sport_mode", 1).navigation()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
