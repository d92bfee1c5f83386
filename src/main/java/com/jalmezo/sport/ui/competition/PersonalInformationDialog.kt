/*
 * Shows a person's information in a centered dialog with a follow or unfollow button. Once the
 * view exists, it subscribes to three LiveData streams on PersonalViewModel, wires the clicks, and
 * then requests the person's info. A click on the concern row sends a follow or an unfollow
 * request depending on followed. Each observer is given this dialog, so it can read its fields and
 * call updateConcernView.
 */
package com.jalmezo.sport.ui.competition

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.sport.competition.DialogDismissObserver
import app.sport.competition.InjectableDialogFragment
import app.sport.competition.PersonalFollowObserver
import app.sport.competition.PersonalInfoObserver
import com.jalmezo.base.ext.getPreference
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.FollowRequest
import com.jalmezo.sport.data.api.request.PersonCenterRequest
import com.jalmezo.sport.data.api.request.UnFollowRequest
import com.jalmezo.sport.ui.vm.PersonalViewModel
import kotlinx.android.synthetic.main.person_information_layout.*

class PersonalInformationDialog : InjectableDialogFragment(), View.OnClickListener {

    // followed picks both the request a click sends and the label and icon shown. @JvmField makes
    // it a plain public field that the observers can read and set directly.
    @JvmField var followed = false
    @JvmField var isRequesting = false
    val viewModel: PersonalViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = true
        // The window is set up here, after the dialog exists. Color 0 makes the background
        // transparent, and wrap-content sizing lets the layout set its own size.
        dialog!!.window!!.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_close -> {
                dismiss()
            }
            R.id.linear_concern -> {
                // When followed is true, an unfollow is sent. Otherwise a follow is sent. Both use
                // the stored user id and ZERO_VALUE as a string.
                if (followed) {
                    viewModel.fetchUnFollow(UnFollowRequest(getPreference().userId.toString(),
                        ZERO_VALUE.toString()))
                } else {
                    viewModel.fetchFollow(FollowRequest(getPreference().userId.toString(),
                        getPreference().deviceType,
                        ZERO_VALUE.toString(),
                        ""))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.person_information_layout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the fetch at the end. An unfollow result goes to
        // DialogDismissObserver rather than to a follow-state observer.
        viewModel.personalInfoData.observe(this, PersonalInfoObserver(this))
        viewModel.followData.observe(this, PersonalFollowObserver(this))
        viewModel.unFollowData.observe(this, DialogDismissObserver(this))
        img_close.setOnClickListener(this)
        linear_concern.setOnClickListener(this)
        viewModel.fetchPersonalInfo(PersonCenterRequest(getPreference().mobiId,
            ZERO_VALUE,
            getPreference().deviceType))
    }

    // This reads the layout views, so it only works while the view exists. Call it after changing
    // followed.
    fun updateConcernView() {
        if (followed) {
            text_concern.text = "已关注"
            img_concern.setBackgroundResource(R.drawable.sport_ic_icon_followed)
        } else {
            text_concern.text = "关注"
            img_concern.setBackgroundResource(R.drawable.sport_ic_icon_not_follow)
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
