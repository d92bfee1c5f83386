/*
 * Runs one screen for either sign-in or sign-up, chosen by the "extra_sign" argument, with email
 * and password fields, live format hints and a region picker. A confirm tap shows a loading popup
 * and calls login() or regist(). No outcome is read from those calls; the screen reacts only
 * through the LiveData observers registered in initObserver, each of which dismisses the popup.
 * initView must run before the picker is used because it fills areaList. selectPosition keeps the
 * picker's last confirmed row between openings of the dialog.
 */
package com.garvefen.user.ui.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.bus.BooleanBus
import app.common.LocaleRegionUtil
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getAuto
import com.garvefen.base.helper.extens.async
import com.garvefen.base.helper.extens.bindLifecycle
import com.garvefen.base.spi.ISkin
import com.garvefen.net.dealResult
import com.garvefen.user.R
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView
import com.jalmezo.base.bus.LogoutBus
import com.jalmezo.base.data.Constant
import com.jalmezo.base.data.request.LoginRequest
import com.jalmezo.base.ext.bindClickAction
import com.jalmezo.base.ext.languageList
import com.jalmezo.base.ext.preference
import com.jalmezo.base.ext.skinList
import picker.adapter.ListWheelAdapter
import androidx.appcompat.app.AppCompatActivity
import common.util.BikeSportHelper
import widget.dialog.HeightCustomDialog
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.max

@Route(path = "/login/sign")
class SignFragment : Hilt_SignFragment() {

    /**
     * Wheel index last confirmed in the picker. It starts at 0 and is not derived from
     * preference.area, so a new fragment opens the picker on the first row even when text_area
     * shows another region.
     */
    private var selectPosition = 0

    /**
     * Only "extra_sign_in" and "extra_sign_up" match the when branches below; a missing argument
     * becomes "" and matches none of them.
     */
    private val signType by lazy {
        arguments?.getString("extra_sign") ?: ""
    }

    /**
     * Used only after the China skin loads: a non-null id is navigated to, and null sends "logout"
     * on LogoutBus instead.
     */
    val newSignId by lazy {
        // sign-up hands no id: getInt's 0 is no destination
        arguments?.getInt("extra_new_sign_in_id")?.takeIf { it != 0 }
    }

    /**
     * Built once per fragment and cannot be dismissed by touching outside it, so it stays up until
     * an observer dismisses it.
     */
    private val loadingPopup by lazy {
        val popupInfo = PopupInfo()
        popupInfo.isDismissOnTouchOutside = false
        val popupView: BasePopupView = LoadingPopupView(mContext, 0).setTitle(getString(R.string.loading))
        popupView.popupInfo = popupInfo
        popupView as LoadingPopupView
    }

    /**
     * Localized region labels kept in the same order as com.jalmezo.base.ext.areaList, so index i
     * in one matches index i in the other (0 North America, 2 Korea, 4 China). It is refilled
     * whenever labels are redrawn so it follows the current locale.
     */
    private val areaList = mutableListOf<String>()

    /**
     * Indexed with the same index as languageList in changeLanguage, so the two lists must stay in
     * the same order.
     */
    private val mLanguageList = listOf(Locale("en", "US"), Locale("ko", "KR"), Locale("ja", "JP"), Locale("zh", "CN"))

    /**
     * Applies the locale to both the fragment context and the application context, stores the
     * matching languageList entry, then redraws the labels so the screen switches without being
     * recreated.
     */
    private fun changeLanguage(index: Int) {
        val languageIndex = mLanguageList[index]
        LocaleRegionUtil.applyLocale(requireContext(), languageIndex, true)
        LocaleRegionUtil.applyLocale(BikeSportHelper.getApp(), languageIndex, true)
        preference.headLanguage = languageList[index]
        updateViewText()
    }

    private val viewModel: LoginViewModel by viewModels()

    private fun initObserver() {
        // Login success: saves the typed email and password plus the profile and body data into
        // preference, signals both buses, then opens /app/main. The activity is finished only in
        // onArrival, once the route has been reached.
        viewModel.getUserInfoLiveData().observe(viewLifecycleOwner, Observer {
            loadingPopup.dismiss()
            requireView().findViewById<TextView>(R.id.tvEmailHint).text = ""
            preference.email = requireView().findViewById<EditText>(R.id.etEmail).text.toString()
            preference.password = requireView().findViewById<EditText>(R.id.etPassword).text.toString()
            preference.avatar = it.profile.avatar
            preference.weight = it.physiologicalData.weight
            preference.height = it.physiologicalData.height
            preference.age = it.physiologicalData.age
            preference.birthday = it.physiologicalData.birthday

            RxBus.post(BooleanBus.INSTANCE)
            BooleanBus.INSTANCE.send(true)
            ARouter.getInstance().build("/app/main").navigation(mContext, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    requireActivity().finish()
                }
            })
        })

        // Login failure path: only the hint text changes, and the typed fields are kept.
        viewModel.getEmaiLoginLiveData().observe(viewLifecycleOwner, Observer {
            loadingPopup.dismiss()
            requireView().findViewById<TextView>(R.id.tvEmailHint).text = getString(R.string.incorrect_email_password)
        })

        // Username check result. When it is invalid, the first server message for username is
        // shown. When it is valid on sign-up, the email and password are stored and the
        // register-code fragment opens. The sign-in branch does nothing.
        viewModel.getUsernameLiveData().observe(viewLifecycleOwner, Observer {
            loadingPopup.dismiss()
            if (!it.isValid()) {
                requireView().findViewById<TextView>(R.id.tvEmailHint).text = it.details.username?.get(0)
            } else {
                requireView().findViewById<TextView>(R.id.tvEmailHint).text = ""
                when (signType) {
                    "extra_sign_in" -> {
                    }
                    "extra_sign_up" -> {
                        preference.email = requireView().findViewById<EditText>(R.id.etEmail).text.toString()
                        preference.password = requireView().findViewById<EditText>(R.id.etPassword).text.toString()
                        ARouter.getInstance().build("/base/deep_link")
                            .withString("open_fragment", "/login/register_code")
                            .withString("extra_sign", "extra_sign_up")
                            .navigation()
                    }
                }
            }
        })
    }

    /**
     * Sets the mode-specific texts, fills areaList, and resolves which region label to show from
     * preference.area.
     */
    private fun initView() {
        when (signType) {
            "extra_sign_in" -> {
                requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.sign_in)
                requireView().findViewById<TextView>(R.id.tvConfirm).text = getString(R.string.sign_in)
                requireView().findViewById<TextView>(R.id.tvNotice).text = getString(R.string.forget_your_password)
            }
            "extra_sign_up" -> {
                requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.sign_up)
                requireView().findViewById<TextView>(R.id.tvConfirm).text = getString(R.string.sign_up)
                requireView().findViewById<TextView>(R.id.tvNotice).text = getString(R.string.sign_up_hint)
            }
        }

        areaList.clear()
        areaList.addAll(
            listOf(
                getString(R.string.north_america),
                getString(R.string.europe),
                getString(R.string.korea),
                getString(R.string.japan),
                getString(R.string.china)
            )
        )
        // On every path preference.area ends as an entry of the base areaList. A known value keeps
        // its index, and an empty value is reset to entry 0.
        requireView().findViewById<TextView>(R.id.text_area).text = if (preference.area != "") {
            preference.area.let {
                com.jalmezo.base.ext.areaList.indexOf(it).run {
                    if (this >= 0) {
                        areaList[this]
                    } else {
                        // Handles a stored value that is not in the base list. For example, "KR"
                        // lowercases to "kr" and is rewritten to entry 2, showing the Korea label.
                        // Any other unknown value falls back to entry 0.
                        when (preference.area?.lowercase()) {
                            "kr" -> {
                                preference.area = com.jalmezo.base.ext.areaList[2]
                                areaList[2]
                            }
                            else -> {
                                preference.area = com.jalmezo.base.ext.areaList[0]
                                areaList[0]
                            }
                        }
                    }
                }
            }
        } else {
            preference.area = com.jalmezo.base.ext.areaList[0]
            areaList[0]
        }
    }

    @SuppressLint("AutoDispose")
    private fun login() {
        // Sends both field texts as a LoginRequest. The chain is bound to this fragment's
        // lifecycle and the result is not read here.
        viewModel.getUserInfo(LoginRequest(email = requireView().findViewById<EditText>(R.id.etEmail).text.toString(), password = requireView().findViewById<EditText>(R.id.etPassword).text.toString()))
            .async()
            .bindLifecycle(this)
            .dealResult()
    }

    private fun regist() {
        // Only the email text is checked. The password is not sent; it is saved to preference once
        // the check passes.
        viewModel.checkUserName(requireView().findViewById<EditText>(R.id.etEmail).text.toString()).async().bindLifecycle(this).dealResult()
    }

    private fun togglePasswordEditTextVisibility(editText: EditText) {
        // Compares against the exact flag pair, so any other inputType falls into the else branch
        // and becomes masked. The label reads "hide" while the text is visible.
        if (editText.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            // 当前是密码输入框，切换为普通文本输入框
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            requireView().findViewById<TextView>(R.id.tvShowHide).text = getString(R.string.hide)
        } else {
            // 当前是普通文本输入框，切换为密码输入框
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            requireView().findViewById<TextView>(R.id.tvShowHide).text = getString(R.string.show)
        }
    }

    /**
     * Redraws every locale-dependent text after changeLanguage. It also rebuilds areaList, so the
     * picker and text_area then use labels in the new language.
     */
    private fun updateViewText() {
        when (signType) {
            "extra_sign_in" -> {
                requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.sign_in)
                requireView().findViewById<TextView>(R.id.tvConfirm).text = getString(R.string.sign_in)
                requireView().findViewById<TextView>(R.id.tvNotice).text = getString(R.string.forget_your_password)
            }
            "extra_sign_up" -> {
                requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.sign_up)
                requireView().findViewById<TextView>(R.id.tvConfirm).text = getString(R.string.sign_up)
                requireView().findViewById<TextView>(R.id.tvNotice).text = getString(R.string.sign_up_hint)
            }
        }
        requireView().findViewById<EditText>(R.id.etEmail).hint = getString(R.string.email_address)
        requireView().findViewById<EditText>(R.id.etPassword).hint = getString(R.string.password)
        requireView().findViewById<TextView>(R.id.tvShowHide).text = getString(R.string.show)
        requireView().findViewById<TextView>(R.id.tvArea).text = getString(R.string.area)

        areaList.clear()
        areaList.addAll(
            listOf(
                getString(R.string.north_america),
                getString(R.string.europe),
                getString(R.string.korea),
                getString(R.string.japan),
                getString(R.string.china)
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false; the fragment manager attaches the view.
        return inflater.inflate(R.layout.fragment_sign, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so areaList and the mode texts exist before any observer or click
        // handler can use them.
        initView()
        initObserver()
        requireView().findViewById<TextView>(R.id.tvConfirm).bindClickAction {
            // Shown before the request starts; the matching dismiss happens in the observers.
            loadingPopup.show()
            when (signType) {
                "extra_sign_in" -> {
                    login()
                }
                "extra_sign_up" -> {
                    regist()
                }
            }
        }
        // Clears only the email field.
        requireView().findViewById<AppCompatImageView>(R.id.ivClear).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etEmail).setText("")
        }
        requireView().findViewById<TextView>(R.id.tvShowHide).setOnClickListener {
            togglePasswordEditTextVisibility(requireView().findViewById<EditText>(R.id.etPassword))
        }
        requireView().findViewById<TextView>(R.id.tvNotice).setOnClickListener {
            // In sign-in mode the notice opens the password fragment through the deep-link route;
            // in sign-up mode it opens the privacy policy web page.
            when (signType) {
                "extra_sign_in" -> {
                    ARouter.getInstance().build("/base/deep_link")
                        .withString("open_fragment", "/login/password")
                        .navigation()
                }
                "extra_sign_up" -> {
                    ARouter.getInstance().build("/app/web").withString("extra_title", getString(R.string.privacy_policy)).withString("url", Constant.PRIVACY_AGREEMENT).navigation()
                }
            }
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivToolbarBack).setOnClickListener {
            // Goes back within the navigation graph rather than finishing the activity.
            findNavController().popBackStack()
        }
        requireView().findViewById<EditText>(R.id.etEmail).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    val email = editable.toString()
                    if (Pattern.matches("^[a-z0-9A-Z_+]+([-|\\.][a-z0-9A-Z_+]+)*@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$", email)) {
                        getView()?.findViewById<TextView>(R.id.tvEmailHint)?.text = ""
                    } else {
                        getView()?.findViewById<TextView>(R.id.tvEmailHint)?.text = getString(R.string.invalid_email)
                    }
                }
            }
        )
        requireView().findViewById<EditText>(R.id.etPassword).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    val password = editable.toString()
                    // Allows 6 to 20 characters that are letters, digits or non-word characters,
                    // including spaces. "_" matches neither class, so it fails. For example,
                    // "abc12" (5 characters) shows password_limit, while "abc123" clears it.
                    if (Pattern.matches("^[a-zA-Z0-9\\W]{6,20}\$", password)) {
                        getView()?.findViewById<TextView>(R.id.tvPasswordHint)?.text = ""
                    } else {
                        getView()?.findViewById<TextView>(R.id.tvPasswordHint)?.text = getString(R.string.password_limit)
                    }
                }
            }
        )
        // Opens a non-cyclic wheel over areaList, positioned on the last confirmed row.
        requireView().findViewById<RelativeLayout>(R.id.rl_area).setOnClickListener {
            HeightCustomDialog.build(
                requireActivity() as AppCompatActivity,
                R.layout.height_dialog_layout
            ) { dialog, view ->
                val wheel = view.findViewById<WheelView>(R.id.wheel)
                wheel.setCyclic(false)
                val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
                val tvDone = view.findViewById<TextView>(R.id.tvDone)
                wheel.adapter = ListWheelAdapter(areaList)
                wheel.currentItem = selectPosition
                // Tapping the wheel itself closes the dialog without saving a choice.
                wheel.setOnClickListener {
                    dialog.dismiss()
                }
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                tvDone.setOnClickListener {
                    // The chosen row is stored as the base areaList code, not as the localized
                    // label.
                    selectPosition = wheel.currentItem
                    preference.area = com.jalmezo.base.ext.areaList[wheel.currentItem]
                    // Maps regions to languages by shifting one row. Rows 0 and 1 (North America,
                    // Europe) both give index 0 (en-US), 2 gives ko-KR, 3 gives ja-JP and 4 gives
                    // zh-CN.
                    changeLanguage(max(0, selectPosition - 1))
                    // Runs after changeLanguage has rebuilt areaList, so the label appears in the
                    // newly applied language.
                    requireView().findViewById<TextView>(R.id.text_area).text = areaList[wheel.currentItem]
                    dialog.dismiss()
                    // When China is chosen, skinList[1] is loaded and, in its callback, the app
                    // either navigates to newSignId with back enabled or sends logout. If getAuto
                    // returns null, nothing further happens. The Korea branch is empty.
                    if (wheel.currentItem == areaList.indexOf(getString(R.string.china))) {
                        getAuto(ISkin::class)?.loadSkinWithCallback(skinList[1]) {
                            newSignId?.let { it1 ->
                                findNavController().navigate(
                                    it1,
                                    Bundle().apply { putBoolean("extra_back_enable", true) }
                                )
                            } ?: LogoutBus.INSTANCE.send("logout")
                        }
                    } else if (wheel.currentItem == areaList.indexOf(getString(R.string.korea))) {
                    }
                }
            }.show()
        }
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
