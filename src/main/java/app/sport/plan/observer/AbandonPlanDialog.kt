/*
 * Shows a plan-progress prompt whose icon, title and subtitle are chosen by the integer type, on
 * top of the two-button layout that ActionDialogFragment provides. The base class's cancel and
 * done clicks are passed on to the two constructor lambdas. Types 3 and 4 replace those buttons
 * with a single review action and a close icon, and both of those only dismiss the dialog. Views
 * are looked up in initView and held in nullable fields, and every write goes through a null-safe
 * call.
 */
package app.sport.plan.observer

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.base.ui.ActionDialogFragment
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.jalmezo.sport.R
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

@ContainerOptions(CacheImplementation.NO_CACHE)
class AbandonPlanDialog(
    private val type: Int,// 0 放弃 3 你做到了 4 全部完成
    @DrawableRes private val iconRes: Int,
    private val subTitle: String? = null,
    @JvmField val onConfirm: (() -> Unit)? = null,
    private val onCancel: (() -> Unit)? = null
) : ActionDialogFragment(R.layout.course_dialog_abandon_plan) {
    /**
     * These are set only in initView, and they stay null if the lookup finds nothing; the
     * null-safe writes then skip them.
     */
    private var tvTitle: TextView? = null
    private var tvSubTitle: TextView? = null
    // As the callers pass them: onConfirm is the cancel button's action (give up, finish) and onCancel, the trailing
    // lambda of PlanDetailActivity's prompts, the done button's (continue, or confirm the abandon or completion).
    override fun onCancelClicked() {
        onConfirm?.invoke()
    }

    override fun onDoneClicked() {
        onCancel?.invoke()
    }

    override fun initView() {
        val icon = findDialogViewById<ImageView>(R.id.iv_icon)
        tvTitle = findDialogViewById(R.id.tv_title)
        tvSubTitle = findDialogViewById(R.id.tv_sub_title)
        // The icon comes from a drawable resource id, not from a URL, despite the helper's name.
        icon?.loadImageUrl(iconRes)
        // A type outside 0 to 4 matches no branch, so the title, subtitle and buttons keep what
        // the layout defines.
        when (type) {
            0 -> {
                tvTitle?.text = getString(R.string.keep_fighting_1)
                // The newline and space put the give-up detail on its own line under the
                // encouragement text.
                tvSubTitle?.text = getString(R.string.keep_fighting_2) + "\n " + getString(R.string.give_up_detail)
            }
            1 -> {
                tvTitle?.text = getString(R.string.keep_fighting_1)
                tvSubTitle?.text = getString(R.string.complete_program_detail_4)
            }
            2 -> {
                tvTitle?.text = getString(R.string.congratulations)
                tvSubTitle?.text = getString(R.string.complete_program_detail_3)
            }
            3 -> {
                tvTitle?.text = getString(R.string.congratulations)
                tvSubTitle?.text = getString(R.string.complete_program_detail_2)
                // The two-button row is swapped for one review action. Its listener, like the
                // close icon's, only calls dismiss(), so neither constructor lambda is invoked
                // from the listeners set here.
                cancelView?.gone()
                doneView?.gone()
                actionView?.visible()
                actionView?.text = getString(R.string.review)
                actionView?.setOnClickListener {
                    dismiss()
                }
                findDialogViewById<ImageView>(R.id.iv_bg)?.visible()
                findDialogViewById<ImageView>(R.id.iv_close)?.let {
                    it.visible()
                    it.setOnClickListener {
                        dismiss()
                    }
                }
            }
            4 -> {
                // When subTitle is null, the title and subtitle keep the layout's text, but the
                // button changes below still apply. A subTitle of "Plan A" yields "
                // <completed_the_program>\n Plan A".
                if (subTitle != null) {
                    tvTitle?.text = getString(R.string.congratulations)
                    val sb = StringBuilder()
                    sb.append(' ')
                        .append(getString(R.string.completed_the_program))
                        .append("\n ")
                        .append(subTitle)
                    tvSubTitle?.text = sb.toString()
                }
                cancelView?.gone()
                doneView?.gone()
                actionView?.visible()
                actionView?.text = getString(R.string.review)
                actionView?.setOnClickListener {
                    dismiss()
                }
                findDialogViewById<ImageView>(R.id.iv_bg)?.visible()
                findDialogViewById<ImageView>(R.id.iv_close)?.let {
                    it.visible()
                    it.setOnClickListener {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
