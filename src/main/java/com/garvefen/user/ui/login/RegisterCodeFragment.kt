/*
 * Verifies a code emailed to the stored address: a code is requested as soon as the view is
 * created, and the confirm button acts according to the "extra_sign" argument (log in, register,
 * or code login). Results come back through an activity-scoped LoginViewModel whose LiveData
 * drives the UI. A successful registration triggers a password login, and new user info posts a
 * BooleanBus event; on sign-up it also opens the profile screen. Each send-code result starts a
 * 60-second countdown that disables resend.
 */
package com.garvefen.user.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.bus.BooleanBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.autoDisposeWhenOnDestroy
import com.garvefen.base.helper.extens.async
import com.garvefen.base.helper.extens.bindLifecycle
import com.garvefen.base.ui.base.BaseFragment
import com.garvefen.net.dealResult
import com.garvefen.user.R
import com.jalmezo.base.data.request.LoginRequest
import com.jalmezo.base.ext.getPreference
import com.jalmezo.base.widget.SplitEditText
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_register_code.*
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@Route(path = "/login/register_code")
class RegisterCodeFragment : BaseFragment() {

    private var countDown: Boolean = false

    /**
     * A missing argument yields an empty string, which matches no branch in the confirm handler,
     * so confirm then does nothing.
     */
    private val signType by lazy { arguments?.getString("extra_sign") ?: "" }
    /**
     * Shared with the host activity, so its LiveData may already hold values from earlier screens
     * when this view subscribes.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    companion object {
        const val COUNT = 60
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_register_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivToolbarBack.setOnClickListener {
            requireActivity().finish()
        }
        tvCodeDesc.text = resources.getString(R.string.code_hint, getPreference().email)
        initObserver()
        // Runs on every view creation, so recreating the view requests another code.
        sendCode()
        tvConfirm.setOnClickListener {
            when (signType) {
                "extra_sign_in" -> login()
                "extra_sign_up" -> regist()
                "extra_change_password" -> codeLogin()
            }
        }
        tvResend.setOnClickListener {
            sendCode()
        }
        splitEditText.setOnTextInputListener(object : SplitEditText.OnTextInputListener {
            override fun onTextInputChanged(content: String, length: Int) {
                tvCodeHint.text = ""
                // Confirm is enabled only at exactly four characters; any edit also clears the
                // error hint.
                tvConfirm.isEnabled = length == 4
            }

            override fun onTextInputCompleted(content: String) {
            }
        })
    }

    private fun initObserver() {
        viewModel.getCodeLoginLiveData().observe(viewLifecycleOwner) {
            if (it == true || it == null) {
                tvCodeHint.text = ""
            } else {
                tvCodeHint.text = getString(R.string.code_incorrect)
            }
        }
        // LiveData redelivers its current value to a new observer, so a true already present
        // beforehand is skipped to avoid logging in again. A fresh true or null counts as success
        // and calls login().
        val previousRegist = viewModel.getRegistLiveData().value
        viewModel.getRegistLiveData().observe(viewLifecycleOwner) {
            if (it == true && previousRegist == true) return@observe
            if (it == true || it == null) {
                tvCodeHint.text = ""
                login()
            } else {
                tvCodeHint.text = getString(R.string.code_incorrect)
            }
        }
        val previousUserInfo = viewModel.getUserInfoLiveData().value
        viewModel.getUserInfoLiveData().observe(viewLifecycleOwner) {
            // Reference comparison skips the redelivered user info that existed before this view
            // subscribed.
            if (it === previousUserInfo) return@observe
            val bus = BooleanBus.INSTANCE
            RxBus.post(bus)
            bus.send(true)
            if (signType == "extra_sign_up") {
                ARouter.getInstance().build("/base/deep_link")
                    .withString("open_fragment", "/login/profile")
                    .withBoolean("extra_visible", true)
                    .navigation()
            }
        }
        // Each emission starts a new countdown.
        viewModel.getSendCodeLiveData().observe(viewLifecycleOwner) {
            // Ticks from -COUNT up to 0, once per second
            Observable.intervalRange(0L - COUNT, COUNT + 1L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).autoDisposeWhenOnDestroy(viewLifecycleOwner).subscribe({
                    // abs turns the ticks -60…0 into a displayed 60…0.
                    tvResend.text = "Resend: ${resources.getString(R.string.verify_count_down, abs(it))}"
                }, {
                    it.printStackTrace()
                }, {
                    // Completes after the 0 tick; the flag must be cleared first because
                    // allowVerity() returns early while it is true.
                    countDown = false
                    allowVerity()
                }, {
                    // Runs on subscribe, before the first tick, greying and disabling resend for
                    // the whole countdown.
                    val view = tvResend
                    view.setTextColor(view.context.getColor(R.color.white_03))
                    view.isEnabled = false
                    countDown = true
                })
        }
    }

    private fun allowVerity() {
        val view = tvResend
        // Keeps resend disabled while a countdown is running.
        if (countDown) return
        view.setText(R.string.resend)
        view.setTextColor(view.context.getColor(R.color.white))
        view.isEnabled = true
    }

    private fun login() {
        val loginRequest = LoginRequest(
            email = getPreference().email ?: "",
            password = getPreference().password ?: ""
        )
        // Uses the stored email and password, with empty strings when either is absent.
        viewModel.getUserInfo(loginRequest).async().bindLifecycle(this).dealResult()
    }

    private fun regist() {
        // Only the entered code is sent; the email is not passed here.
        viewModel.regist(splitEditText.text.toString()).async().bindLifecycle(this).dealResult()
    }

    /**
     * Used for the "extra_change_password" sign type; it submits the code with signType
     * "email_code" and the stored email.
     */
    private fun codeLogin () {
        val code = splitEditText.text.toString()
        val loginRequest = LoginRequest(
            signType = "email_code",
            code = code,
            email = getPreference().email ?: ""
        )
        viewModel.codeLogin(loginRequest).async().bindLifecycle(this).dealResult()
    }

    private fun sendCode() {
        viewModel.sendCode(getPreference().email ?: "").async().bindLifecycle(this).dealResult()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
