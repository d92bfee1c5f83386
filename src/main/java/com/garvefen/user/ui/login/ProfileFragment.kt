/*
 * Edits the profile held in preferences. initView copies the stored values into the gender,
 * birthday, height and weight fields, with defaults for unusable ones, and the sex, date and
 * number pickers change only these fields and then redraw through showValues. Confirm sends the
 * fields and the typed nickname through LoginViewModel, and the update observer writes them back
 * to preferences and Mobi.user before navigating. A picked image goes through uploadAvatar to the
 * view model, and the avatar observer shows and stores the returned address.
 */
package com.garvefen.user.ui.login

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.contrarywind.view.WheelView
import com.garvefen.base.Mobi
import com.garvefen.base.data.Gender
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.helper.extens.async
import com.garvefen.base.helper.extens.bindLifecycle
import com.garvefen.net.dealResult
import com.garvefen.user.R
import com.garvefen.user.data.api.request.PhysiologicalData
import com.garvefen.user.data.api.request.Profile
import com.garvefen.user.data.api.request.ProfileRequest
import com.garvefen.user.databinding.FragmentProfileBinding
import com.garvefen.user.selector
import com.jalmezo.base.ext.preference
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import picker.adapter.ListWheelAdapter
import widget.dialog.HeightCustomDialog
import java.util.Calendar

/**
 * The user's profile: avatar, nickname, sex, birthday (shown as age), height and weight. Confirm
 * sends them to the server; after sign-up ("extra_visible") it then opens the device guide (which
 * leads to pairing or main), otherwise it closes.
 */
@AndroidEntryPoint
// The Java base already holds the view cache, so the synthetic plugin must not add another.
@ContainerOptions(cache = CacheImplementation.NO_CACHE)
@Route(path = "/login/profile")
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>() {

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Read on first use; missing arguments or a missing key count as false.
     */
    private val fromSignUp by lazy { arguments?.getBoolean("extra_visible") ?: false }

    /**
     * true means male, the reading shared by showValues, the sex picker (position 0) and the
     * Gender mapping.
     */
    private var gender = true
    /**
     * Kept as yyyy-MM-dd; ageOf and the date picker split it on '-' into exactly three ints, so
     * any other shape throws.
     */
    private var birthday = DEFAULT_BIRTHDAY
    private var height = DEFAULT_HEIGHT
    private var weight = DEFAULT_WEIGHT

    /**
     * Registered as a field initializer because the Activity Result API refuses registration once
     * the fragment has started; a cancelled pick delivers null and uploads nothing.
     */
    private val pickAvatar = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { uploadAvatar(it) }
    }

    override fun initView() {
        mBinding.toolbarLl.toolbarTitleTv.text = getString(R.string.profile)
        mBinding.ivAvatar.loadImageUrl(preference.avatar, true)
        mBinding.etNickname.setText(preference.nickname)
        gender = preference.gender
        // Keeps the first 10 characters, the date part, so "1995-07-20T00:00:00" becomes
        // "1995-07-20"; anything shorter falls back to the default.
        birthday = preference.birthday.takeIf { it.length >= 10 }?.substring(0, 10) ?: DEFAULT_BIRTHDAY
        // Zero or negative stored values count as unset and fall back to 170 cm and 60 kg.
        height = preference.height.takeIf { it > 0 } ?: DEFAULT_HEIGHT
        weight = preference.weight.takeIf { it > 0 } ?: DEFAULT_WEIGHT
        showValues()
    }

    /**
     * The labels are not bound to the fields, so every picker calls this after changing one.
     */
    private fun showValues() {
        mBinding.tvSex.text = getString(if (gender) R.string.male else R.string.female)
        mBinding.tvAge.text = ageOf(birthday).toString()
        mBinding.tvHeight.text = "$height ${getString(R.string.cm)}"
        mBinding.tvWeight.text = "$weight ${getString(R.string.kg)}"
    }

    override fun initObserver() {
        viewModel.getAvatarLiveData().observe(viewLifecycleOwner) {
            // null reports a failed upload: the old avatar stays.
            if (it != null) {
                preference.avatar = it.avatar
                mBinding.ivAvatar.loadImageUrl(it.avatar, true)
            }
        }
        // The posted value is ignored; the fields are written as they are when the result arrives,
        // and the nickname is read from the text box at that moment.
        viewModel.getUpdateUserInfoLiveData().observe(viewLifecycleOwner) {
            preference.nickname = mBinding.etNickname.text.toString()
            preference.gender = gender
            preference.birthday = birthday
            // The age is stored as text, recomputed from the birthday at save time.
            preference.age = ageOf(birthday).toString()
            preference.height = height
            preference.weight = weight
            // copy keeps the user's other fields; a null user stays null.
            Mobi.user = Mobi.user?.copy(
                nickname = preference.nickname,
                gender = if (gender) Gender.MALE else Gender.FEMALE,
                height = height,
                weight = weight
            )
            if (fromSignUp) {
                // NEW_TASK with CLEAR_TASK starts the guide in a cleared task, and onArrival
                // finishes this activity once routing has succeeded.
                ARouter.getInstance().build("/device/guide").withString("nickName", preference.nickname).withFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                ).navigation(mContext, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        requireActivity().finish()
                    }
                })
            } else {
                requireActivity().finish()
            }
        }
    }

    override fun initClickListener() {
        mBinding.toolbarLl.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        mBinding.ivAvatar.setOnClickListener {
            pickAvatar.launch("image/*")
        }
        mBinding.sexLayout.setOnClickListener {
            // Position 0 is male because the list is ordered male, female.
            selector(getString(R.string.sex), listOf(getString(R.string.male), getString(R.string.female))) { _, position ->
                gender = position == 0
                showValues()
            }
        }
        mBinding.ageLayout.setOnClickListener {
            // The month in birthday is 1-based but the dialog takes 0-based months, hence m - 1
            // here and month + 1 on return; 1990-01-01 opens at month index 0.
            val (y, m, d) = birthday.split("-").map { it.toInt() }
            DatePickerDialog(y, m - 1, d) { year, month, day ->
                birthday = String.format("%04d-%02d-%02d", year, month + 1, day)
                showValues()
            }.show(childFragmentManager, "birthday")
        }
        mBinding.heightLayout.setOnClickListener {
            pickNumber(HEIGHT_RANGE, height) { height = it }
        }
        mBinding.weightLayout.setOnClickListener {
            pickNumber(WEIGHT_RANGE, weight) { weight = it }
        }
        // Sends the fields and the nickname as typed; preferences change only in the update
        // observer.
        mBinding.tvConfirm.setOnClickListener {
            viewModel.updateUserInfo(
                ProfileRequest(
                    PhysiologicalData(birthday, gender, height, weight),
                    Profile(mBinding.etNickname.text.toString())
                )
            ).async().bindLifecycle(this).dealResult()
        }
    }

    override fun initData() {
    }

    /**
     * A wheel over range starting at current; Done hands the chosen value to onPicked.
     */
    private fun pickNumber(range: IntRange, current: Int, onPicked: (Int) -> Unit) {
        // A list, so a wheel index maps straight back to a value: index 70 of 100..230 is 170.
        val values = range.toList()
        HeightCustomDialog.build(requireActivity() as AppCompatActivity, R.layout.height_dialog_layout) { dialog, view ->
            val wheel = view.findViewById<WheelView>(R.id.wheel)
            wheel.setCyclic(false)
            wheel.adapter = ListWheelAdapter(values)
            // A current value outside the range (indexOf gives -1) starts the wheel at the range's
            // first value.
            wheel.currentItem = values.indexOf(current).coerceAtLeast(0)
            view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                dialog.dismiss()
            }
            view.findViewById<TextView>(R.id.tvDone).setOnClickListener {
                // onPicked runs before showValues so the label shows the new value.
                onPicked(values[wheel.currentItem])
                showValues()
                dialog.dismiss()
            }
        }.show()
    }

    private fun uploadAvatar(uri: Uri) {
        val resolver = requireContext().contentResolver
        // Reads the whole image into memory; if no stream can be opened, nothing is uploaded.
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        // An unknown MIME type is sent as image/jpeg, and the file name's extension is the
        // subtype: image/png gives avatar.png.
        val type = resolver.getType(uri) ?: "image/jpeg"
        val part = MultipartBody.Part.createFormData(
            "avatar", "avatar." + type.substringAfter('/'), RequestBody.create(MediaType.parse(type), bytes)
        )
        viewModel.updateAvatar(part).async().bindLifecycle(this).dealResult()
    }

    /**
     * Whole years since birthday: born on month 6 day 15 and checked on month 6 day 14, the result
     * is one less than the difference in years.
     */
    private fun ageOf(birthday: String): Int {
        val (y, m, d) = birthday.split("-").map { it.toInt() }
        val now = Calendar.getInstance()
        // Calendar.MONTH is 0-based, so one is added to compare with the 1-based month in
        // birthday.
        val month = now.get(Calendar.MONTH) + 1
        val beforeBirthday = month < m || (month == m && now.get(Calendar.DAY_OF_MONTH) < d)
        return now.get(Calendar.YEAR) - y - if (beforeBirthday) 1 else 0
    }

    companion object {
        /**
         * Fallbacks for unusable stored values; the ranges bound the height wheel in cm and the
         * weight wheel in kg.
         */
        private const val DEFAULT_BIRTHDAY = "1990-01-01"
        private const val DEFAULT_HEIGHT = 170
        private const val DEFAULT_WEIGHT = 60
        private val HEIGHT_RANGE = 100..230
        private val WEIGHT_RANGE = 20..200
    }
}
