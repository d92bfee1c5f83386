/*
 * Hosts the app's bottom-navigation shell, where each tab fragment is found by tag or created from
 * its route, added once to a shared container, and stored in a SparseArray keyed by menu item id.
 * Selecting a menu item hides every stored fragment and shows the one for that id. onCreate
 * registers the listener and bus observers before initFragment, so the initial selection and the
 * small-equipment tab message already have handlers. fetchToken feeds the token observer, which
 * starts IM login. A restart message relaunches this activity with a device-switch extra, which
 * onNewIntent forwards to ObjectBus.
 */
package com.garvefen.mobifitnessglobal

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import androidx.activity.viewModels
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.findNavigationFragment
import com.garvefen.base.ext.preferences
import com.garvefen.base.ext.toast
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.im.IMProvider
import com.garvefen.im.MobiIM
import com.garvefen.message.data.MessageModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalmezo.base.bus.RestartBus
import com.jalmezo.base.bus.TabBus
import com.jalmezo.base.ext.preference
import com.tencent.bugly.crashreport.CrashReport
import app.common.LocaleRegionUtil
import app.bus.ObjectBus
import common.util.BikeSportHelper
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/app/main")
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Holds the tab fragments; only the non-null ones are put into mFragmentArray.
     */
    private var mainFragment: Fragment? = null
    private var planFragment: Fragment? = null
    private var courseFragment: Fragment? = null
    private var userFragment: Fragment? = null
    /**
     * Maps bottom-navigation item ids to their fragments, and is the only lookup changeFragment
     * uses.
     */
    private val mFragmentArray = SparseArray<Fragment>()
    private val mViewModel by viewModels<MessageModel>()
    /**
     * While false, changeFragment ignores every tab selection.
     */
    private var mTabEnable = true
    /**
     * Starts at 0, so the first back attempt is always far more than 2000 ms later and shows the
     * hint.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Builds one transaction that hides all stored fragments, then shows the fragment for itemId.
     */
    private fun changeFragment(itemId: Int) {
        if (!mTabEnable) return
        val ft = supportFragmentManager.beginTransaction()
        for (i in 0 until mFragmentArray.size()) {
            val key = mFragmentArray.keyAt(i)
            val fragment = mFragmentArray[key]
            ft.hide(fragment)
        }
        val currentFragment = mFragmentArray[itemId]
        // If itemId has no stored fragment, the transaction is never committed and the visible
        // fragment stays as it was.
        if (currentFragment != null) {
            ft.show(currentFragment)
            ft.commit()
        }
    }

    /**
     * Relaunches MainActivity from whatever activity is current, marking the intent so onNewIntent
     * can recognise a device switch.
     */
    private fun goMainPage() {
        val activity = BikeSportHelper.currentActivity()
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra(INTENT_FLAG, "SWITCH_DEVICE")
        activity.startActivity(intent)
    }

    private fun initFragment() {

        val transaction = supportFragmentManager.beginTransaction()
        // 首页
        mainFragment = supportFragmentManager.findFragmentByTag("/tab/main") ?: "/tab/main".findNavigationFragment()
        if(mainFragment!=null) {
            if (!mainFragment!!.isAdded) transaction.add(R.id.container, mainFragment!!, "/tab/main")
            mFragmentArray.put(R.id.navigation_main, mainFragment)
        }
        //计划
        planFragment = supportFragmentManager.findFragmentByTag("/tab/plan") ?: "/tab/plan".findNavigationFragment()
        if(planFragment!=null) {
            if (!planFragment!!.isAdded) transaction.add(R.id.container, planFragment!!, "/tab/plan")
            mFragmentArray.put(R.id.navigation_plan, planFragment)
        }
        // 课程
        courseFragment = supportFragmentManager.findFragmentByTag("/tab/course") ?: "/tab/course".findNavigationFragment()
        if(courseFragment!=null) {
            if (!courseFragment!!.isAdded) transaction.add(R.id.container, courseFragment!!, "/tab/course")
            mFragmentArray.put(R.id.navigation_class, courseFragment)
        }
        // 我的
        userFragment = supportFragmentManager.findFragmentByTag("/user/profile_detail") ?: "/user/profile_detail".findNavigationFragment()
        if(userFragment!=null) {
            if (!userFragment!!.isAdded) transaction.add(R.id.container, userFragment!!, "/user/profile_detail")
            mFragmentArray.put(R.id.navigation_profile, userFragment)
        }
        // Commits only if at least one tab fragment was resolved.
        if (mFragmentArray.size() != 0) transaction.commit()
        // A null tint list lets the menu icons keep their own colours.
        findViewById<BottomNavigationView>(R.id.navView).itemIconTintList = null
        findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_main
        LOG.I("123", "mainActivity  deviceType=${preferences.deviceType}")
        // For small equipment, the tab titled main_class is sent with enabled and show both false,
        // and the TabBus observer disables and hides it.
        if (preferences.deviceType == DeviceType.SMALL_EQUIPMENT.value){
            TabBus.INSTANCE.send(
                listOf(
                    TabBus.TabItem(
                        com.garvefen.base.ext.getString(R.string.main_class),
                        false,
                        false
                    )
                )
            )
        }
    }

    private fun initListener() {
        findViewById<BottomNavigationView>(R.id.navView).setOnNavigationItemSelectedListener {
            changeFragment(it.itemId)
            return@setOnNavigationItemSelectedListener true
        }
    }

    private fun initObserver() {
        RestartBus.INSTANCE.receive(this) {
            goMainPage()
        }

        // A null token, or one with an empty easemob_key, skips IM setup entirely.
        mViewModel.token.observe(this) {
            if (it != null) {
                if (!it.easemob_key.isNullOrEmpty()) {
                    IMProvider(it.easemob_key).init(application)
                    MobiIM.init(this, preference.mobiId)
                    MobiIM.login(it.username, it.password, {})
                }
            }
        }

        TabBus.INSTANCE.receive(this) {
            LOG.I("123", "tabBus receive $it")
            it.forEach { tab ->
                findViewById<BottomNavigationView>(R.id.navView).menu.forEach { menuItem ->
                    if (menuItem.title == tab.title) {
                        menuItem.isEnabled = tab.enabled
                        menuItem.isVisible = tab.show
                    }
                }
            }
        }
    }

    private fun loginIM() {
        mViewModel.fetchToken()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tags crash reports with the current user id.
        CrashReport.setUserId(preference.userId.toString())
        BikeSportHelper.setStatusBarColor(this, Color.TRANSPARENT)
        BikeSportHelper.setLightStatusBar(this, true)

        initListener()
        initObserver()
        initFragment()
        loginIM()
    }

    /**
     * Requires two back attempts within 2000 ms to exit, for example attempts at 10,000 and 11,500
     * ms finish, while 10,000 and 12,500 ms only show the hint again.
     */
    override fun finishAfterTransition() {
        val nowTime = System.currentTimeMillis()
        if (nowTime - lastBackPressTime >= 2000) {
            toast(getString(R.string.exit_hint))
            lastBackPressTime = nowTime
        } else {
            super.finishAfterTransition()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val type = intent?.getStringExtra(INTENT_FLAG)
        // Intents without the extra, such as normal relaunches, are ignored.
        if (type.isNullOrEmpty()) return
        if (type == "SWITCH_DEVICE") {
            ObjectBus.INSTANCE.send(type)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the context for locale and region before the activity uses it, and the !! throws
        // if the system passes null.
        super.attachBaseContext(LocaleRegionUtil.attach(newBase!!))
    }


    override fun getLayoutId() = R.layout.activity_main

    companion object {
        /**
         * Used as the extra key, and its text is the same as the only value that is checked.
         */
        private const val INTENT_FLAG = "SWITCH_DEVICE"
    }
}
