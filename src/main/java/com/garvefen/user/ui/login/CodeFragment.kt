/*
 * Runs the screen where the user types a four-digit email code, which is sent as soon as the view
 * opens and can be resent once a 60-second countdown ends. The "extra_sign" argument decides what
 * the confirm button calls on the activity-scoped LoginViewModel: login, registration or code
 * login. Results come back through that view model's LiveData, watched in initObserver. A
 * successful registration leads into login, and a new user-info value posts a BooleanBus event
 * and, for sign-up or password change, opens the next screen through a deep link.
 */
package com.garvefen.user.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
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
import app.bus.BooleanBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue

@Route(path = "/login/code")
class CodeFragment: BaseFragment() {

    /**
     * Empty when the argument is missing; then no branch in the confirm handler matches and
     * tapping confirm does nothing.
     */
    private val signType by lazy {
        arguments?.getString("extra_sign") ?: ""
    }

    private val viewModel by activityViewModels<LoginViewModel>()

    /**
     * True while the resend timer runs; allowVerity restores the resend button only when it is
     * false.
     */
    private var countDown = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back closes the whole activity, not just this fragment.
        view.findViewById<AppCompatImageView>(R.id.ivToolbarBack).setOnClickListener {
            requireActivity().finish()
        }

        view.findViewById<TextView>(R.id.tvCodeDesc).text = resources.getString(R.string.code_hint ,getPreference().email)

        initObserver()

        sendCode()

        view.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            when(signType){
                "extra_sign_in" -> login()
                "extra_sign_up" -> regist()
                "extra_change_password" -> codeLogin()
            }
        }

        view.findViewById<TextView>(R.id.tvResend).setOnClickListener {
            sendCode()
        }

        view.findViewById<SplitEditText>(R.id.splitEditText).setOnTextInputListener(object : SplitEditText.OnTextInputListener {
            override fun onTextInputCompleted(text: String) = Unit
            override fun onTextInputChanged(text: String, length: Int) {
                requireView().findViewById<TextView>(R.id.tvCodeHint).text = ""
                // Typing clears any earlier error, and confirm is enabled only when exactly four
                // characters are entered.
                requireView().findViewById<TextView>(R.id.tvConfirm).isEnabled = length == 4
            }
        })
    }

    private fun initObserver() = viewModel.run {
        getCodeLoginLiveData().observe(viewLifecycleOwner) {
            // Only an explicit false shows the error; both null and true clear the hint.
            if (it != null && !it){
                requireView().findViewById<TextView>(R.id.tvCodeHint).text = "code incorrect"
            }else{
                requireView().findViewById<TextView>(R.id.tvCodeHint).text = ""
            }
        }

        getRegistLiveData().observe(viewLifecycleOwner){
            // A successful registration signs in, which drives the sign-up navigation below.
            if (it == true) login()
        }

        // The activity-scoped LiveData replays its last value to a new observer, so the value held
        // now is kept, and the identity check below skips that replay; otherwise reopening this
        // screen would fire the bus event and navigation again.
        val previousUserInfo = getUserInfoLiveData().value
        getUserInfoLiveData().observe(viewLifecycleOwner){
            if (it === previousUserInfo) return@observe
            val bus = BooleanBus.INSTANCE
            RxBus.post(bus)
            bus.send(true)
            // Sign-in does nothing here beyond the bus event.
            when(signType){
                "extra_sign_in" -> {

                }
                "extra_sign_up" -> {
                    ARouter.getInstance()
                        .build("/base/deep_link")
                        .withString("open_fragment", "/login/profile")
                        .withBoolean("extra_visible", true)
                        .navigation()
                }
                "extra_change_password" -> {
                    ARouter.getInstance()
                        .build("/base/deep_link")
                        .withString("open_fragment", "/login/new_password")
                        .navigation()
                }

            }
        }

        getSendCodeLiveData().observe(viewLifecycleOwner){
            // intervalRange(-60, 61, 0, 1s) emits -60 through 0, the first at once, so the label
            // shows 60 down to 0 over 60 seconds and then the stream completes.
            val count = 60L
            // Counts from -count up to 0; the absolute value is the seconds left
            Observable.intervalRange(0L - count, count + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposeWhenOnDestroy(viewLifecycleOwner)
                .subscribe({
                    requireView().findViewById<TextView>(R.id.tvResend).text = "Resend: ${resources.getString(R.string.verify_count_down, it.absoluteValue)}"
                },{
                    it.printStackTrace()
                },{
                    // The flag is cleared first because allowVerity re-enables the button only
                    // when countDown is false.
                    countDown = false
                    allowVerity()
                },{
                    // This onSubscribe callback runs before the first tick, so resend is greyed
                    // and disabled straight away.
                    requireView().findViewById<TextView>(R.id.tvResend).apply{
                        setTextColor(context.getColor(R.color.black_03))
                        isEnabled = false
                    }
                    countDown = true
                })
        }
    }



    private fun allowVerity() {
        val tvCode = requireView().findViewById<TextView>(R.id.tvResend)
        if (!countDown){
            tvCode.setText(R.string.resend)
            tvCode.setTextColor(tvCode.context.getColor(R.color.black))
            tvCode.isEnabled = true
        }

    }

    private fun login(){
        // Signs in with the email and password kept in preferences, not with the entered code; a
        // missing value is sent as an empty string.
        val request = LoginRequest(email = getPreference().email ?: "", password = getPreference().password ?: "")
        viewModel.getUserInfo(request).async().bindLifecycle(this).dealResult()
    }

    private fun codeLogin(){
        // The entered code is saved in preferences as well as being sent in the request.
        getPreference().verifyCode = requireView().findViewById<SplitEditText>(R.id.splitEditText).text.toString()
        val request = LoginRequest(verification = "email_code", code = requireView().findViewById<SplitEditText>(R.id.splitEditText).text.toString(), account = getPreference().email ?: "")
        viewModel.codeLogin(request).async().bindLifecycle(this).dealResult()
    }

    private fun regist(){
        viewModel.regist(requireView().findViewById<SplitEditText>(R.id.splitEditText).text.toString()).async().bindLifecycle(this).dealResult()
    }


    private fun sendCode(){
        // Each successful send emits on the send-code LiveData, which starts a fresh countdown in
        // initObserver.
        viewModel.sendCode(getPreference().email ?: "").async().bindLifecycle(this).dealResult()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
