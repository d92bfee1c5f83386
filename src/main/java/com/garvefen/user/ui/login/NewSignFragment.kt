/*
 * Runs a phone-number sign-in screen: the user picks a region, enters a number and an SMS code,
 * and must accept a privacy notice before submitting. Field listeners check the number per region
 * with isMobile and switch the get-code and submit buttons, while warning and checkOk keep one
 * shared warning label current. Submitting calls the view model, whose observed results chain in
 * order: login data supplies mobiId, which requests a token, which is stored and then triggers a
 * user lookup, whose arrival routes to the main screen. A 30-second ticker locks the get-code
 * button through the countDown flag.
 */
package com.garvefen.user.ui.login

import android.app.AlertDialog
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.Mobi
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.autoDisposeWhenOnDestroy
import com.garvefen.base.ext.defaultSharedPreferences
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.setVisible
import com.garvefen.base.ext.string
import com.garvefen.base.ext.toast
import com.garvefen.base.spi.ISkin
import com.garvefen.user.R
import com.garvefen.user.data.api.request.GetTokenRequest
import com.garvefen.user.data.api.request.MobileLoginRequest
import com.garvefen.user.data.api.request.NewRegisterRequest
import com.garvefen.user.data.api.request.PhoneVerifyGetRequest
import com.garvefen.user.databinding.NewFragmentSignBinding
import com.garvefen.user.databinding.UserLayoutPrivacyBinding
import com.garvefen.user.selector
import com.google.android.material.button.MaterialButton
import com.jalmezo.base.bus.LogoutBus
import com.jalmezo.base.data.Constant
import com.jalmezo.base.ext.areaList
import com.jalmezo.base.ext.preference
import com.jalmezo.base.ext.skinList
import com.jalmezo.base.ui.CURLSpan
import app.bus.BooleanBus
import app.env.EnvironmentConfig
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

@AndroidEntryPoint
// The Java base already holds the view cache, so the synthetic plugin must not add another.
@ContainerOptions(cache = CacheImplementation.NO_CACHE)
class NewSignFragment : Hilt_NewSignFragment<NewFragmentSignBinding>() {

  /**
   * Read lazily once from the fragment arguments; false when there are no arguments or the key is
   * absent, which hides the toolbar back arrow.
   */
  private val mEnableBack by lazy {
    arguments?.getBoolean("extra_back_enable") ?: false
  }

  /**
   * Router path from the launch arguments, passed on to the main screen as an empty string when
   * null.
   */
  private var mChannelPushRouter: String? = null

  private val viewModel: NewLoginViewModel by viewModels()
  /**
   * Set from the code-request response; while true, submitting logs in, and when false it
   * registers instead and the warning label shows the not-registered hint.
   */
  var isRegister = true

  /**
   * True from subscribing to the resend ticker until it completes; allowVerity and disallowVerity
   * return early while it is set, so they cannot overwrite the countdown text.
   */
  private var countDown = false
  /**
   * Holds -1 until a login response arrives; getToken sends whatever value is here.
   */
  private var mobiId = -1
  /**
   * Kept so onDestroyView can dismiss the notice dialog.
   */
  private var privacyDialog: AlertDialog? = null
  override fun initView() {
    mBinding.ivToolbarBack.setVisible(mEnableBack)

    mChannelPushRouter = arguments?.getString("channel_push_router", null)

    // Until the notice has been accepted (stored under "mobi_pravicy"), the blocking dialog is
    // shown on every view creation.
    if (defaultSharedPreferences.getBoolean("mobi_pravicy", false).not()) {
      showPrivacy()
    }
    // Sets the initial get-code button state from whatever the number field holds now.
    if (isMobile()) {
      allowVerity()
    } else {
      disallowVerity()
    }
    val agreement = context?.getString(
      R.string.login_agree, R.string.app_name.string)
      ?: ""
    val span = SpannableString(
      agreement
    )

    // Both spans cover the same range, the first occurrence of the privacy title inside the
    // agreement sentence: the link first, then an UnderlineSpan subclass over it.
    span.setSpan(
      CURLSpan(Constant.PRIVACY_AGREEMENT),
      agreement.indexOf(requireContext().getString(R.string.login_privacy)),
      agreement.indexOf(requireContext().getString(R.string.login_privacy)) + requireContext().getString(
        R.string.login_privacy
      ).length, 33
    )
    // Draws the link range without an underline.
    val privacy = object : UnderlineSpan() {
      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
      }
    }
    span.setSpan(
      privacy,
      agreement.indexOf(requireContext().getString(R.string.login_privacy)),
      agreement.indexOf(requireContext().getString(R.string.login_privacy)) + requireContext().getString(
        R.string.login_privacy
      ).length, 33
    )
    // LinkMovementMethod is what makes the clickable span respond to taps.
    requireView().findViewById<TextView>(R.id.privacy).text = span
    requireView().findViewById<TextView>(R.id.privacy).movementMethod =
      LinkMovementMethod.getInstance()

  }

  override fun initClickListener() {
    // Loads the first skin, resets the stored area to the first entry, and only inside the skin
    // callback pops the back stack; with nothing to pop it sends a logout event instead.
    mBinding.ivToolbarBack.setOnClickListener {
      (getAuto(ISkin::class) as ISkin?)?.loadSkinWithCallback(skinList[0]) {
          state ->
        preference.area = areaList.get(0)
        if (!findNavController().navigateUp()) LogoutBus.INSTANCE.send("logout")
      }
    }
    // Focus changes in either direction re-run the warning and refresh the get-code button.
    mBinding.mobile.setOnFocusChangeListener { _, hasFocus ->
      warning()
      if (isMobile()) {
        allowVerity()
      } else {
        disallowVerity()
      }
    }
    mBinding.mobile.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      // Any edit hides the warning first, then re-evaluates the button and lets checkOk decide
      // whether a warning reappears.
      override fun afterTextChanged(s: Editable?) {
        requireView().findViewById<TextView>(R.id.warning).visibility = View.INVISIBLE
        if (isMobile()) {
          allowVerity()
        } else {
          disallowVerity()
        }
        checkOk()
      }
    })
    mBinding.code.setOnFocusChangeListener { _, _ ->
      warning()
    }
    mBinding.code.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        checkOk()
      }
    })

    // Option index maps to the code shown in the area field: 1 to +852, 2 to +853, 3 to +886,
    // anything else to +86.
    requireView().findViewById<TextView>(R.id.area).setOnClickListener {
      selector(
        "地区", listOf(
          "+86（中国大陆）", "+852（香港）",
          "+853（澳门）", "+886（台湾）",
        )
      ) { _, position ->
        requireView().findViewById<TextView>(R.id.area).text = when (position) {
          1 -> "+852"
          2 -> "+853"
          3 -> "+886"
          else -> "+86"
        }
        // Clearing first means a number typed for the old region is not checked against the new
        // region's pattern; the length caps match the patterns in isMobile, e.g. 10 for +886 fits
        // "09" plus eight digits.
        mBinding.mobile.getEditableText().clear()
        // Maximum number length for the chosen region
        mBinding.mobile.filters = arrayOf(
          InputFilter.LengthFilter(
            when (position) {
              1, 2 -> 8
              3 -> 10
              else -> 11
            },
          ),
        )
      }
    }
    mBinding.get.setOnClickListener {
      getCode()
    }
    // Nothing is sent unless the privacy box is ticked.
    mBinding.tvLogin.setOnClickListener {
      agreePrivacyChecked {
        if (isRegister) {
          login()
        } else {
          register()
        }
      }
    }
    // The checkbox state is saved on each tap, so unticking it clears the accepted flag and the
    // dialog returns on the next view creation.
    requireView().findViewById<AppCompatCheckBox>(R.id.agree_privacy).setOnClickListener {
      defaultSharedPreferences.edit()
        .putBoolean(
          "mobi_pravicy",
          requireView().findViewById<AppCompatCheckBox>(R.id.agree_privacy).isChecked
        ).apply()
    }
  }

  override fun initData() {
    mBinding.tvLogin.isEnabled = false
  }

  override fun initObserver() {
    // Last step of the sign-in chain: routes to the main screen and finishes the hosting activity
    // only once the route has arrived.
    viewModel.useInfo.observe(viewLifecycleOwner) {
      activity?.let { it1 ->
        ARouter.getInstance().build("/app/main")
          .withString("channel_push_router", mChannelPushRouter ?: "")
          .navigation(it1, object : NavCallback() {
            override fun onArrival(postcard: Postcard?) {
              it1.finish()
            }
          })
      }
    }

    // A null response is ignored; on success the registration flag is updated, otherwise a limit
    // toast is shown, and the warning is refreshed either way.
    viewModel.phoneVerifyGet.observe(viewLifecycleOwner) {
      it?.let { it ->

        if (it.success == true) {
          isRegister = it.is_register
          toast("发送成功")

        } else {
          toast("请求上限")
        }
        warning()
      }
    }

    // Login data triggers the token request, and the token triggers the user lookup; each step
    // waits for the previous observer.
    viewModel.loginData.observe(viewLifecycleOwner) {
      mobiId = it.mobi_id
      getToken()
    }
    // Tokens are kept both in memory on Mobi and in preferences.
    viewModel.token.observe(viewLifecycleOwner) {
      Mobi.token = it.access_token
      Mobi.refreshToken = it.refresh_token

      preference.token = it.access_token
      preference.refreshToken = it.refresh_token
      getUserInfoId()
    }
  }

  /**
   * The area text, such as "+86", is parsed with toInt, which accepts the leading plus and yields
   * 86.
   */
  fun login() {
    viewModel.login(
      MobileLoginRequest(
        mBinding.mobile.text.toString(),
        mBinding.code.text.toString(),
        mBinding.area.text.toString().toInt()
      )
    )
  }

  /**
   * Same fields as login but in the order NewRegisterRequest takes: number, area code, code.
   */
  fun register() {
    viewModel.register(
      NewRegisterRequest(
        mBinding.mobile.text.toString(),
        requireView().findViewById<TextView>(R.id.area).text.toString().toInt(),
        mBinding.code.text.toString()
      )
    )
  }

  /**
   * Sends the mobiId stored by the login observer together with the client credentials from
   * EnvironmentConfig.
   */
  fun getToken() {
    viewModel.getToken(
      GetTokenRequest(
        mobi_id = mobiId, client_id = EnvironmentConfig.getPrimaryKey(), client_secret = EnvironmentConfig.getSecondaryKey()
      )
    )
  }

  private fun getUserInfoId() {
    viewModel.getUserId()
  }

  /**
   * Requests the SMS code and starts the ticker at once, without waiting for the response.
   */
  fun getCode() {
    viewModel.getPhoneCode(
      PhoneVerifyGetRequest(
        mBinding.mobile.text.toString(),
        requireView().findViewById<TextView>(R.id.area).text.toString().toInt(),
        0
      )
    )
    // Count down from -30 to 0, one tick per second
    val seconds: Long = 30
    // Starts at -30 and emits 31 values, one per second with no initial delay, so -30, -29 … 0;
    // abs turns them into 30 down to 0 on the button.
    Observable.intervalRange(0 - seconds, seconds + 1, 0, 1, TimeUnit.SECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .autoDisposeWhenOnDestroy(viewLifecycleOwner)
      .subscribe({
        mBinding.get.text = resources.getString(R.string.login_verify_count_down, abs(it))
      }, {
        it.printStackTrace()
      }, {
        // The flag is cleared before the button refresh, since allowVerity and disallowVerity
        // ignore calls while countDown is true.
        countDown = false
        if (isMobile()) {
          allowVerity()
        } else {
          disallowVerity()
        }
      }, {
        // Runs at subscription, before the first tick, locking the button so a second tap cannot
        // start another ticker.
        mBinding.get.setTextColor(mBinding.get.context.getColor(R.color.black_03))
        mBinding.get.isEnabled = false
        countDown = true
      })
  }

  /**
   * Not cancelable, so the user must pick a button; the link covers the text from the first 《
   * through the first 》 inclusive.
   */
  private fun showPrivacy() {
    val content = UserLayoutPrivacyBinding.inflate(LayoutInflater.from(context), null, false)
    val dialog = AlertDialog.Builder(context).setView(content.root).setCancelable(false).show()
    privacyDialog = dialog
    content.textTitle.text = getString(R.string.login_privacy_title, R.string.app_name.string)
    val protocol =
      getString(R.string.login_privacy_content, R.string.app_name.string)
    val privacy = SpannableString(protocol)
    privacy.setSpan(
      CURLSpan(Constant.PRIVACY_AGREEMENT),
      protocol.indexOf("《"),
      protocol.indexOf("》") + 1, 33
    )
    val span = object : UnderlineSpan() {
      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
      }
    }
    privacy.setSpan(
      span,
      protocol.indexOf("《"),
      protocol.indexOf("》") + 1, 33
    )
    content.rule.movementMethod = LinkMovementMethod.getInstance()
    content.rule.text = privacy
    // Declining unticks the box and finishes the whole activity.
    content.cancel.setOnClickListener {
      dialog.dismiss()
      requireView().findViewById<AppCompatCheckBox>(R.id.agree_privacy).isChecked = false
      activity?.finish()

    }
    // Accepting stores the flag and posts a BooleanBus carrying true through RxBus for other
    // listeners.
    content.ok.setOnClickListener {
      defaultSharedPreferences.edit().putBoolean("mobi_pravicy", true).apply()
      val bus = BooleanBus.INSTANCE
      bus.send(true)
      RxBus.post(bus)
      dialog.dismiss()
    }
  }

  /**
   * Has a side effect for +886: a number not starting with 0 gets one prepended, so an empty field
   * becomes "0". The setText re-enters the text watcher, which calls this again, but the first
   * character is now '0' so it does not loop.
   */
  private fun isMobile(): Boolean {
    val countryCode = requireView().findViewById<TextView>(R.id.area).text.toString()
    // Numbers for +886 are entered with a leading 0
    if (countryCode == "+886") {
      if (mBinding.mobile.text.firstOrNull() != '0') {
        mBinding.mobile.setText("0" + mBinding.mobile.text)
        mBinding.mobile.setSelection(mBinding.mobile.length())
      }
    }
    val mobile = mBinding.mobile.text.toString()
    // Patterns by region: +852 eight digits starting 4–9, +853 eight starting with 6, +886 ten
    // starting 09, anything else exactly 11 digits; e.g. "91234567" passes for +852 but not for
    // +853.
    return when (countryCode) {
      "+852" -> {
        mobile.matches("^[4-9]\\d{7}$".toRegex())
      }

      "+853" -> {
        mobile.matches("^6\\d{7}$".toRegex())
      }

      "+886" -> {
        mobile.matches("^09\\d{8}$".toRegex())
      }

      else -> {
        mobile.matches("^\\d{11}$".toRegex())
      }
    }
  }

  /**
   * Runs action only when the checkbox is ticked; otherwise shows a toast and does nothing else.
   */
  private fun agreePrivacyChecked(action: () -> Unit) {
    val checked = requireView().findViewById<AppCompatCheckBox>(R.id.agree_privacy).isChecked
    when {
      checked -> {
        action()
      }

      !checked -> {
        toast("需要先同意隐私协议")
      }
    }
  }

  private fun warning(alertTips: Boolean = true) {
    val warning = requireView().findViewById<TextView>(R.id.warning)
    val mobile = mBinding.mobile.text
    // A non-empty invalid number takes priority and returns early.
    if (mobile.isNotEmpty() && !isMobile()) {
      warning.text = "请输入正确的手机号"
      warning.visibility = View.VISIBLE
      return
    }
    val code = mBinding.code.text.length
    // Code length 0 or 6 and above counts as not partial: it shows the not-registered hint when
    // isRegister is false, else hides the label. Lengths 1 to 5, or any length when alertTips is
    // false, show the six-digit prompt; e.g. "123" shows the prompt.
    if (code !in 1..5 && alertTips) {
      if (!isRegister) {
        warning.text = "该手机号未注册，点击确定按钮后自动注册并登录"
        warning.visibility = View.VISIBLE
      } else {
        warning.visibility = View.INVISIBLE
      }

    } else {
      warning.text = "请输入6位验证码"
      warning.visibility = View.VISIBLE
    }
  }

  override fun onDestroyView() {
    // Dismissing here, before super, keeps the dialog window from outliving the view it was
    // created for.
    privacyDialog?.dismiss()
    privacyDialog = null
    super.onDestroyView()
  }

  /**
   * Only the enabled state differs between this and disallowVerity; both reset the label and
   * color.
   */
  private fun allowVerity() {
    val get = mBinding.get
    if (countDown) return
    get.setText(R.string.login_get)
    get.setTextColor(get.context.getColor(R.color.black))
    get.isEnabled = true
  }

  private fun disallowVerity() {
    val get = mBinding.get
    if (countDown) return
    get.setText(R.string.login_get)
    get.setTextColor(get.context.getColor(R.color.black))
    get.isEnabled = false
  }



  private fun checkOk() {
    // The label follows isRegister first; otherwise a valid or empty number hides it.
    if (!isRegister) {
      val warning = requireView().findViewById<TextView>(R.id.warning)
      warning.text = "该手机号未注册，点击确定按钮后自动注册并登录"
      warning.visibility = View.VISIBLE
    } else if (mBinding.mobile.text.isEmpty() || isMobile()) {
      requireView().findViewById<TextView>(R.id.warning).visibility = View.INVISIBLE
    }
    // Submit is enabled only for a valid number plus exactly six code characters; e.g. five
    // characters keep it dimmed and disabled.
    if (isMobile() && mBinding.code.text.length == 6) {
      val btn = requireView().findViewById<MaterialButton>(R.id.tv_login)
      btn.setTextColor(btn.context.getColor(R.color.white))
      btn.isEnabled = true
    } else {
      val btn = requireView().findViewById<MaterialButton>(R.id.tv_login)
      btn.setTextColor(btn.context.getColor(R.color.white_30))
      btn.isEnabled = false
    }
  }
}
