/*
 * Shows a full-screen rest countdown between dumbbell workout steps, driven by a CountDownUtil
 * that ticks once per second. onViewCreated sets up the layout according to whether groups remain,
 * starts the timer and observes group progress in the parent fragment's view model. Each tick
 * updates remainingSeconds and the progress ring. Every dismissal, whether by button, tapping the
 * root, timer end or the observer, cancels the timer and passes onNext a flag derived from
 * remainingSeconds.
 */
package com.jalmezo.sport.ui.main.dumbbell.workout

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.fragment.app.DialogFragment
import common.util.BikeSportHelper
import com.garvefen.base.ext.getTextSize
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.base.widget.CountDownUtil
import com.jalmezo.sport.R
import com.jalmezo.sport.databinding.SportDialogDumbbellWorkoutCountdownBinding

class RestDialog(
    @JvmField val durationSeconds: Int?,
    private val remainingGroups: Int,
    private val actionName: String,
    @JvmField val autoNext: Boolean,
    @JvmField val onShow: () -> Unit,
    private val onNext: (autoNext: Boolean) -> Unit,
    private val onFinishCallback: (() -> Unit)?,
) : DialogFragment(), CountDownUtil.CountDownListener {

    companion object {
        /**
         * Window of elapsed seconds, inclusive of 0 and 4, during which an auto-advance dismissal
         * counts as cut short.
         */
        val countdownRange = 0..4
    }

    lateinit var mBinding: SportDialogDumbbellWorkoutCountdownBinding
    private var countDownUtil: CountDownUtil? = null
    /**
     * Shared with the parent fragment, so this dialog must be shown as a child fragment or
     * requireParentFragment throws.
     */
    private val viewModel by viewModels<DumbbellWorkoutViewModel>(ownerProducer = { requireParentFragment() })
    /**
     * Stays at -1 until the first tick arrives.
     */
    @JvmField var remainingSeconds: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.SportTheme_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = SportDialogDumbbellWorkoutCountdownBinding.inflate(inflater, container, false)
        mBinding.root.setOnClickListener {
            onFinishCallback?.invoke()
            dismiss()
        }
        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countDownUtil?.cancel()
        // For example, with a 30 second rest, dismissing at 2 s elapsed passes false, dismissing
        // at 10 s passes true, and timer completion passes true because onFinish sets the value to
        // durationSeconds.
        onNext(remainingSeconds !in countdownRange || remainingSeconds == durationSeconds)
    }

    override fun onFinish() {
        LOG.E("123", "onFinish")
        // Makes the onDismiss check pass true when the rest ran to its end.
        remainingSeconds = durationSeconds ?: -1
        dismiss()
    }

    override fun onTick(millisUntilFinished: Long) {
        // With a positive duration this is seconds elapsed: duration 30 and 27500 ms left gives 30
        // - 27.5 = 2.5, truncated to 2.
        remainingSeconds = (
            if ((durationSeconds ?: -1) > 0) {
                (durationSeconds ?: 0) - millisUntilFinished / 1000f
            } else {
                millisUntilFinished / 1000f
            }
            ).toInt()
        if (mBinding.dumbbellActionLl.visibility == View.VISIBLE) {
            mBinding.dumbbellActionCpb.setProgress(millisUntilFinished / 1000f)
            mBinding.dumbbellActionTimeTv.text = "${(millisUntilFinished / 1000f).toInt()} "
        }
        // With autoNext the finish callback fires while the dialog stays open, rather than at
        // creation.
        if (remainingSeconds == 4) {
            if (autoNext) {
                onFinishCallback?.invoke()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without autoNext the finish callback fires as soon as the view exists.
        if (!autoNext) {
            onFinishCallback?.invoke()
        }
        mBinding.dumbbellBtn.setOnClickListener {
            onFinishCallback?.invoke()
            dismiss()
        }
        if (remainingGroups > 0) {
            mBinding.dumbbellActionLl.visible()
            // durationSeconds must be non-null here and for the timer below, or the !! throws.
            mBinding.dumbbellActionCpb.maxProgress = durationSeconds!!.toFloat()
            mBinding.dumbbellActionInfoTv.apply {
                text = getString(R.string.sport_dumbbell_sport_group_remain_info, "$remainingGroups", actionName)
                setTextSize(getTextSize(R.dimen._13sdp))
            }
        } else {
            mBinding.dumbbellActionLl.gone()
            mBinding.dumbbellActionInfoTv.apply {
                text = getString(R.string.sport_dumbbell_sport_next_action, actionName)
                setTextSize(getTextSize(R.dimen._16sdp))
            }
        }
        countDownUtil = CountDownUtil(durationSeconds!! * 1000L, 1000L, this).apply { start() }
        viewModel.groupInfo.observe(this) {
            // Skips group updates at zero or at the final count.
            if (it.curCount == it.totalCount || it.curCount == 0) {
                return@observe
            }
            // An update arriving in the first few elapsed seconds closes the dialog early when
            // autoNext is set.
            if (remainingSeconds in countdownRange && autoNext) {
                dismiss()
            }
        }

        // 使dialog全屏显示，并去掉dialog的白色背景
        dialog?.let {
            // The back key and outside taps cannot close the dialog, so only the button, a root
            // tap, the timer or the observer dismiss it.
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            it.setOnShowListener {
                onShow()
            }
            it.window?.let { window ->
                window.setBackgroundDrawableResource(R.color.transparent)
                window.decorView.setPadding(0, 0, 0, 0)
                val lp = window.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.CENTER
                window.attributes = lp
                BikeSportHelper.setStatusBarVisible(window, false)
                BikeSportHelper.setNavigationBarVisible(window, false)
            }
        }
    }
}
