/*
 * A two-step onboarding screen opened through the "/device/guide" route. Step one greets the user
 * by the "nickName" extra and offers yes, which opens the device home route with an auto-done
 * flag, or no, which swaps in step two. Step two has six radio buttons; each records its equipment
 * type value in bleType, and done hands that value to MotionStateMachine and restarts the main
 * route in a new, cleared task. The guide2 flag is the state shared by the no button, the back
 * key, the toolbar home button and finish(): while it is true, all of them return to step one
 * instead of closing.
 */
package com.garvefen.devicemanager.ui.main

import android.content.Intent
import android.view.KeyEvent
import android.view.MenuItem
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ui.BaseToolbarActivity
import common.util.BikeSportHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.database.db.DeviceType
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.databinding.DeviceManagerBleGuideBinding
import com.garvefen.mobi.motionData.MotionStateMachine
import com.google.android.material.button.MaterialButton
import com.jalmezo.base.ext.getPreference

@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@Route(path = "/device/guide")
class BleGuideActivity : BaseToolbarActivity<DeviceManagerBleGuideBinding>() {
    /**
     * Read once on first use; a missing extra becomes an empty string, so the greeting then reads
     * just "Hi,".
     */
    private val userName by lazy { intent.getStringExtra("nickName") ?: "" }
    /**
     * True only while step two is shown; set by the no button and cleared by finishPage.
     */
    private var guide2 = false
    /**
     * Stays 0 if done is pressed before any radio button is clicked, and that 0 is passed to
     * MotionStateMachine as it is.
     */
    private var bleType: Int = 0

    override fun initView() {
        super.initView()
        BikeSportHelper.setStatusBarColor(this, com.garvefen.base.ext.getColor(R.color.white))
        BikeSportHelper.setStatusBarLightMode(this, true)
        initToolbar(mBinding.toolbarLl, "")
        // For a nickName of "Ann" this shows "Hi,Ann", with no space after the comma.
        findViewById<TextView>(R.id.info_1).text = "Hi,%s".format(userName)
        findViewById<ConstraintLayout>(R.id.guide_1).visible()
        findViewById<ConstraintLayout>(R.id.guide_2).gone()
        // Yes leaves this activity open underneath the device home screen.
        findViewById<MaterialButton>(R.id.yes).setOnClickListener {
            ARouter.getInstance().build("/device/home")
                .withBoolean("extra_auto_done", true)
                .navigation()
        }
        findViewById<MaterialButton>(R.id.no).setOnClickListener {
            guide2 = true
            findViewById<ConstraintLayout>(R.id.guide_1).gone()
            findViewById<ConstraintLayout>(R.id.guide_2).visible()
        }
        findViewById<MaterialButton>(R.id.done).setOnClickListener {
            MotionStateMachine.setBleType(bleType)
            // The two flags clear the current task, so the main screen becomes the root of a fresh
            // one.
            ARouter.getInstance().build("/app/main").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(this)
            finish()
        }
        // Each of the six listeners unchecks the other five by hand, so only the last clicked
        // button stays checked and its type is the one kept in bleType.
        findViewById<RadioButton>(R.id.rb_rowing).setOnClickListener {
            bleType = DeviceType.ROWING_MACHINE.value
            findViewById<RadioButton>(R.id.rb_bike).isChecked = false
            findViewById<RadioButton>(R.id.rb_elliptical).isChecked = false
            findViewById<RadioButton>(R.id.rb_treadmill).isChecked = false
            findViewById<RadioButton>(R.id.rb_dumbbell).isChecked = false
            findViewById<RadioButton>(R.id.rb_small_eq).isChecked = false
        }
        findViewById<RadioButton>(R.id.rb_bike).setOnClickListener {
            bleType = DeviceType.BIKE.value
            findViewById<RadioButton>(R.id.rb_rowing).isChecked = false
            findViewById<RadioButton>(R.id.rb_elliptical).isChecked = false
            findViewById<RadioButton>(R.id.rb_treadmill).isChecked = false
            findViewById<RadioButton>(R.id.rb_dumbbell).isChecked = false
            findViewById<RadioButton>(R.id.rb_small_eq).isChecked = false
        }
        findViewById<RadioButton>(R.id.rb_elliptical).setOnClickListener {
            bleType = DeviceType.ELLIPTICAL_MACHINE.value
            findViewById<RadioButton>(R.id.rb_rowing).isChecked = false
            findViewById<RadioButton>(R.id.rb_bike).isChecked = false
            findViewById<RadioButton>(R.id.rb_treadmill).isChecked = false
            findViewById<RadioButton>(R.id.rb_dumbbell).isChecked = false
            findViewById<RadioButton>(R.id.rb_small_eq).isChecked = false
        }
        findViewById<RadioButton>(R.id.rb_treadmill).setOnClickListener {
            bleType = DeviceType.TREADMILL.value
            findViewById<RadioButton>(R.id.rb_rowing).isChecked = false
            findViewById<RadioButton>(R.id.rb_bike).isChecked = false
            findViewById<RadioButton>(R.id.rb_elliptical).isChecked = false
            findViewById<RadioButton>(R.id.rb_dumbbell).isChecked = false
            findViewById<RadioButton>(R.id.rb_small_eq).isChecked = false
        }
        findViewById<RadioButton>(R.id.rb_dumbbell).setOnClickListener {
            bleType = DeviceType.DUMBBELL.value
            findViewById<RadioButton>(R.id.rb_rowing).isChecked = false
            findViewById<RadioButton>(R.id.rb_bike).isChecked = false
            findViewById<RadioButton>(R.id.rb_elliptical).isChecked = false
            findViewById<RadioButton>(R.id.rb_treadmill).isChecked = false
            findViewById<RadioButton>(R.id.rb_small_eq).isChecked = false
        }
        findViewById<RadioButton>(R.id.rb_small_eq).setOnClickListener {
            bleType = DeviceType.SMALL_EQUIPMENT.value
            findViewById<RadioButton>(R.id.rb_rowing).isChecked = false
            findViewById<RadioButton>(R.id.rb_bike).isChecked = false
            findViewById<RadioButton>(R.id.rb_elliptical).isChecked = false
            findViewById<RadioButton>(R.id.rb_treadmill).isChecked = false
            findViewById<RadioButton>(R.id.rb_dumbbell).isChecked = false
        }
        // When headLanguage is "kr" in any letter case, the small-equipment option is hidden; a
        // null headLanguage leaves it visible.
        if (getPreference().headLanguage?.lowercase() == "kr") {
            findViewById<RadioButton>(R.id.rb_small_eq).gone()
        }
    }

    /** 物理返回键 */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is consumed; every other key returns false without reaching the base
        // class handling.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finishPage()
                return true
            }
        }
        return false
    }

    /** 返回键 */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // After finishPage runs, the result still comes from the base class.
                finishPage()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun finishPage() {
        // From step two, back restores step one and clears the flag, so a second back press closes
        // the screen.
        when (guide2) {
            true -> {
                findViewById<ConstraintLayout>(R.id.guide_1).visible()
                findViewById<ConstraintLayout>(R.id.guide_2).gone()
                guide2 = false
            }

            else -> {
                // Calls the base finish directly, because the overridden finish below would route
                // straight back here and recurse.
                super.finish()
            }
        }
    }

    /**
     * Every finish() call, including the one after done, goes through finishPage, so while step
     * two is shown it switches to step one instead of closing.
     */
    override fun finish() {
        finishPage()
    }
}
