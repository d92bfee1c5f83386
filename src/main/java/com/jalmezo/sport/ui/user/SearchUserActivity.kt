/*
 * Lets the user type a numeric user id, search for it through UserViewModel and open that user's
 * profile through a deep-link route. The search button starts disabled, and a text watcher
 * switches it on and off as the field changes. A click parses the text to Int and calls
 * searchUser. UserSearchObserver, registered on searchUserLiveData in initData, navigates when a
 * result arrives with the first status constant.
 */
package com.jalmezo.sport.ui.user

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.inject.screens.BaseSearchUserActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.button.MaterialButton
import com.jalmezo.base.data.response.Resource
import com.jalmezo.base.ext.bindClickAction
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.SearchUserResponse
import com.jalmezo.sport.databinding.SportActivitySearchBinding
import com.jalmezo.sport.ui.vm.UserViewModel

@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@Route(path = "/user/search")
class SearchUserActivity : BaseSearchUserActivity<SportActivitySearchBinding>() {

    /**
     * Scoped to this activity through viewModels, so the observer in initData and the click
     * handler in initView use one instance.
     */
    private val viewModel by viewModels<UserViewModel>()

    override fun initData() {
        super.initData()
        // The activity is the lifecycle owner, so results arrive only while it is started and the
        // observer is removed on destroy.
        viewModel.searchUserLiveData.observe(this, UserSearchObserver())
    }

    override fun initView() {
        super.initView()
        setStateBarColor(com.garvefen.base.ext.getColor(com.jalmezo.sport.R.color.white))
        initToolbar(mBinding.toolbarLl, com.garvefen.base.ext.getString(R.string.add_friend))
        // Disabled until the watcher below sees text, so an empty search cannot be sent when the
        // screen opens.
        mBinding.tvSearch.isEnabled = false
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Enabled unless the text is non-null and empty: typing "12" enables the button,
                // and deleting back to "" disables it.
                mBinding.tvSearch.isEnabled = (s != null && s.toString().isEmpty()).not()
            }

        })
        findViewById<MaterialButton>(R.id.tv_search).bindClickAction {
            // toInt throws NumberFormatException for text that is not a whole number within Int
            // range, such as "abc".
            viewModel.searchUser(findViewById<EditText>(R.id.et_search).text.toString().toInt())
        }
    }

    /**
     * A nested, not inner, class, so it holds no reference to the activity.
     */
    class UserSearchObserver : Observer<Any?> {

        override fun onChanged(value: Any?) {
            val resource = value as Resource<SearchUserResponse>
            // Only the status enum's first constant (ordinal 0) triggers navigation, and every
            // other status is ignored. Reordering that enum changes which status navigates.
            if (resource.status.ordinal == 0) {
                // Passes the profile fragment path, the found user's id (null when the resource
                // has no data), a follower type and a flag to hide the status bar.
                ARouter.getInstance().build("/base/deep_link").withString("open_fragment", "/user/profile_detail").withString("user_id", resource.data?.id).withString("type_user", "type_follower").withBoolean("hide_status_bar",true).navigation()
            }
        }


    }

    override fun onStart() {
        super.onStart()
    }




}
