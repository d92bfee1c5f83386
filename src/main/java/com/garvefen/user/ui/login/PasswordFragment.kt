package com.garvefen.user.ui.login

import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.user.R
import com.garvefen.user.databinding.FragmentPasswordBinding
import com.jalmezo.base.ext.preference
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import java.util.regex.Pattern

/**
 * Forgot password: takes the account's e-mail and opens the code page, which sends a code to it
 * and signs in with that code before the new password is set.
 */
@AndroidEntryPoint
// The Java base already holds the view cache, so the synthetic plugin must not add another.
@ContainerOptions(cache = CacheImplementation.NO_CACHE)
@Route(path = "/login/password")
class PasswordFragment : Hilt_PasswordFragment<FragmentPasswordBinding>() {

    private fun isEmail(email: String) =
        Pattern.matches("^[a-z0-9A-Z_+]+([-|\\.][a-z0-9A-Z_+]+)*@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$", email)

    override fun initView() {
        mBinding.etEmail.setText(preference.email)
    }

    override fun initObserver() {
    }

    override fun initClickListener() {
        mBinding.ivToolbarBack.setOnClickListener {
            requireActivity().finish()
        }
        mBinding.ivClear.setOnClickListener {
            mBinding.etEmail.setText("")
        }
        mBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.tvEmailHint.text = if (isEmail(s.toString())) "" else getString(R.string.invalid_email)
            }
        })
        mBinding.tvConfirm.setOnClickListener {
            val email = mBinding.etEmail.text.toString().trim()
            if (!isEmail(email)) {
                mBinding.tvEmailHint.text = getString(R.string.invalid_email)
                return@setOnClickListener
            }
            // The code page sends the code to the stored e-mail and signs in with it.
            preference.email = email
            ARouter.getInstance().build("/base/deep_link")
                .withString("open_fragment", "/login/code")
                .withString("extra_sign", "extra_change_password")
                .navigation()
        }
    }

    override fun initData() {
    }
}
