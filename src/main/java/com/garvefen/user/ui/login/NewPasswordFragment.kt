package com.garvefen.user.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.toast
import com.garvefen.base.helper.extens.async
import com.garvefen.base.helper.extens.bindLifecycle
import com.garvefen.base.ui.base.BaseFragment
import com.garvefen.net.dealResult
import com.garvefen.user.R
import com.garvefen.user.data.api.request.ConfirmPasswordRequest
import com.jalmezo.base.data.request.LoginRequest
import com.jalmezo.base.ext.preference

import java.util.regex.Pattern

@Route(path = "/login/new_password")
class NewPasswordFragment : BaseFragment() {

    private val viewModel: LoginViewModel by activityViewModels()

    private fun initObserver() {
        // Each user-info emission opens the "/app/main" route in a new, cleared task, and the host
        // activity is finished only once the router reports arrival, so this screen stays open if
        // that navigation fails.
        viewModel.getUserInfoLiveData().observe(viewLifecycleOwner) { userInfo ->
            ARouter.getInstance().build("/app/main").withFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ).navigation(mContext, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    requireActivity().finish()
                }
            })
        }
        // A successful password update chains straight into a user-info request built from the
        // stored password and verify code, and that request's result drives the navigation
        // observer above.
        viewModel.getUpdatePasswordLiveData().observe(viewLifecycleOwner) {
            viewModel.getUserInfo(LoginRequest(password = preference.password ?: "", verifyCode = preference.verifyCode ?: "")).async().bindLifecycle(this@NewPasswordFragment)
                .dealResult()
        }
    }

    /**
     * Switches the field between two fixed input types and keeps the show/hide label in step with
     * them.
     */
    private fun togglePasswordEditTextVisibility(editText: EditText) {
        // Only an exact match on this value switches to the alternate type. Any other current
        // type, including one set by the layout, falls to the else branch and is reset to this
        // value with the label showing "show".
        if (editText.inputType == 0x00000081) {
            editText.setInputType(0x00000091)
            requireView().findViewById<TextView>(R.id.tvShowHide).text = getString(R.string.hide)
        } else {
            editText.setInputType(0x00000081)
            requireView().findViewById<TextView>(R.id.tvShowHide).text = getString(R.string.show)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_new_password, container, false)
    }

    /**
     * Listeners look views up by id on each event instead of caching them, so they always act on
     * the currently inflated layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatImageView>(R.id.ivToolbarBack).setOnClickListener {
            requireActivity().finish()
        }
        // Registered here rather than in onCreate because the observers are tied to
        // viewLifecycleOwner, which exists only once the view has been created.
        initObserver()
        view.findViewById<TextView>(R.id.tvShowHide).setOnClickListener {
            val etPassword = view.findViewById<EditText>(R.id.etPassword)
            togglePasswordEditTextVisibility(etPassword)
        }
        view.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Only an empty field is blocked here. The length and character rule below only
            // updates a hint and never stops submission.
            if (view.findViewById<EditText>(R.id.etPassword).text.isNullOrEmpty()) {
                toast(getString(R.string.toast_enter_new_password))
                return@setOnClickListener
            }
            // The password is stored before the update request is sent, so the follow-up user-info
            // request in initObserver reads the new value from preference.
            preference.password = view.findViewById<EditText>(R.id.etPassword).text.toString()
            // Both constructor arguments take the same field text, so the two values can never
            // differ.
            viewModel.updatePassword(
                ConfirmPasswordRequest(
                    view.findViewById<EditText>(R.id.etPassword).text.toString(),
                    view.findViewById<EditText>(R.id.etPassword).text.toString()
                )
            ).async().bindLifecycle(this@NewPasswordFragment).dealResult()
        }

        view.findViewById<EditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val password = s.toString()
                // Accepts 6 to 20 characters drawn from letters, digits and non-word characters.
                // For example, "abc123" clears the hint, "abc12" is too short, and "abc_123" fails
                // because an underscore is a word character.
                if (Pattern.matches("^[a-zA-Z0-9\\W]{6,20}$", password)) {
                    view.findViewById<TextView>(R.id.tvPasswordHint).text = ""
                } else {
                    view.findViewById<TextView>(R.id.tvPasswordHint).text =
                        getString(R.string.password_limit)
                }
            }
        })
    }

    /**
     * Only defers to the base class; this fragment releases nothing extra here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
