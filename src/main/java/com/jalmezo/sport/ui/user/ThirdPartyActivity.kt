package com.jalmezo.sport.ui.user

import android.app.Activity
import android.content.Intent
import app.base.ui.BaseToolbarActivity
import app.inject.screens.ThirdPartyActivityClickListener
import app.inject.screens.OpenThirdPartyAppClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.toast
import com.jalmezo.sport.R
import com.jalmezo.sport.databinding.ActivityThirdPartyLayoutBinding

/**
 * Third-party training apps the machine can be used with: a row for Kinomap and one for Zwift. A
 * tap opens the installed app whose launcher name holds the row's name, else says that it is not
 * installed yet.
 */
@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@Route(path = "/user/third_party")
class ThirdPartyActivity : BaseToolbarActivity<ActivityThirdPartyLayoutBinding>() {

    /**
     * The app the Kinomap row opens.
     */
    @JvmField
    var bindingTarget = "Kinomap"

    /**
     * The app the Zwift row opens.
     */
    @JvmField
    var thirdPartyType = "Zwift"

    override fun initView() {
        super.initView()
        mBinding.linearKinomap.setOnClickListener(ThirdPartyActivityClickListener(this))
        mBinding.linearZwift.setOnClickListener(OpenThirdPartyAppClickListener(this))
    }

    fun startBinding(activity: Activity, target: String) = openApp(activity, target, R.string.unstalled_Kinomap_yet)

    fun onThirdPartyClick(activity: Activity, type: String) = openApp(activity, type, R.string.unstalled_Zwift_yet)

    private fun openApp(activity: Activity, name: String, notInstalled: Int) {
        val packageManager = activity.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val app = packageManager.queryIntentActivities(launcher, 0)
            .firstOrNull { it.loadLabel(packageManager).toString().contains(name, ignoreCase = true) }
        if (app == null) {
            toast(activity.getString(notInstalled))
        } else {
            activity.startActivity(packageManager.getLaunchIntentForPackage(app.activityInfo.packageName))
        }
    }
}
