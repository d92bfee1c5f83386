/*
 * Splash entry activity that picks where a launch goes, based on the stored token. With no token,
 * it shows a splash fragment, then after one second inflates a navigation graph chosen by build
 * flavor and environment URL. In debug builds with a token, the view model refreshes the token,
 * and the refreshToken observer calls goMain. Otherwise it calls goMain directly, which fills
 * RequestBean defaults, posts the boolean bus and routes to main, finishing once main is reached.
 */
package com.garvefen.mobifitnessglobal.spalsh

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import app.flavor.BuildFlavor
import app.bus.BooleanBus
import app.env.EnvironmentConfig

import androidx.fragment.app.FragmentTransaction
import common.util.BikeSportHelper

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.autoDispose
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.spi.ISkin
import com.garvefen.base.util.LOG
import com.garvefen.net.bean.RequestBean
import com.garvefen.mobifitnessglobal.R
import com.example.myapplication.AppConfig
import com.jalmezo.base.ext.getPreference

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@Route(path = "/app/splash")
@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {


    private val mViewModel: WelcomeViewModel by viewModels()


    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        // A fresh start has a null state, which is replaced by an empty Bundle before it reaches
        // super.
        super.onCreate(savedInstanceState ?: Bundle())

        LOG.E("123","WelcomeActivity onCreate")
        // 不是任务栈根且由启动器启动时直接结束
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN) {
                finish()
                // Returning here skips the layout, observer and routing for an activity that is
                // already finishing.
                return
            }
        }

        setContentView(R.layout.activity_splash)
        BikeSportHelper.setStatusBarColor(this, 0)

        // Registered before the branches, so the debug refresh path can reach goMain when the view
        // model posts.
        initObserver()

        LOG.I("123","token=${if (getPreference().token.isNullOrEmpty()) "" else "***"}")
        // 如果token为空就跳转到欢迎页
        if (getPreference().token.isNullOrEmpty()) {
            showSplash()
            // 欢迎页面背景颜色
            window.setBackgroundDrawable(ColorDrawable(com.garvefen.base.ext.getColor(R.color.white)))
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(this)
                .subscribe({ time ->
                    val navHostFragment = findNavController(R.id.navHostFragment)
                    // 读取并缓存当前渠道名
                    var flavor = BuildFlavor.flavor
                    if (flavor == null) {
                        // Reflection runs only while BuildFlavor.flavor is unset, and the result
                        // is cached for later launches. If BuildConfig or FLAVOR is missing, the
                        // error callback only prints the trace, so the navigation layout never
                        // appears.
                        flavor = Class.forName(BikeSportHelper.getApp().packageName + ".BuildConfig").getField("FLAVOR").get(null) as String
                        BuildFlavor.flavor = flavor
                    }
                    val isLoginFlavor = flavor == "envJzao"
                    val graph = navHostFragment.navInflater
                        .inflate(if (isLoginFlavor) R.navigation.welcome_login else R.navigation.welcome)
                    // For example, if the current URL equals the power URL and the flavor is not
                    // "envJzao", the graph starts at newSignFragment with extra_back_enable =
                    // true. Every other case, including the net or Kore URL, keeps the graph's own
                    // start with no arguments.
                    if (EnvironmentConfig.getCurrentUrl() != EnvironmentConfig.getNetUrl() && EnvironmentConfig.getCurrentUrl() != EnvironmentConfig.getKoreUrl()) {
                        if (EnvironmentConfig.getCurrentUrl() == EnvironmentConfig.getPowerUrl() ||
                            EnvironmentConfig.getCurrentUrl() == EnvironmentConfig.getPartnerUrl()
                        ) {
                            if (!isLoginFlavor) {
                                graph.setStartDestination(R.id.newSignFragment)
                                val bundle = Bundle().apply {
                                    putBoolean("extra_back_enable", true)
                                }
                                navHostFragment.setGraph(graph, bundle)
                            } else {
                                navHostFragment.setGraph(graph, null)
                            }
                        } else {
                            navHostFragment.setGraph(graph, null)
                        }
                    } else navHostFragment.setGraph(graph, null)
                    LOG.I("123", "navLayout visible")
                    // The navigation layout is shown only after a graph is set.
                    findViewById<FrameLayout>(R.id.navLayout).visible()
                }, { throwable ->
                    throwable.printStackTrace()
                })
        } else if (BikeSportHelper.isAppDebug()) {
            // debug模式下输出配置并刷新token
            LOG.I("123", "AppConfig().  id=${AppConfig().getAppId(packageName)}  secret=***\nnow use:id=${EnvironmentConfig.getPrimaryKey()}  secret=***")
            // Nothing navigates here; navigation waits for refreshToken to fire, which reaches
            // goMain through the observer.
            mViewModel.refreshTokenSync()
        } else {
            goMain()
        }

        LOG.E("123","WelcomeActivity")
    }


    /**
     * An ISkin found through getAuto may supply its own delegate. If there is no skin, or it
     * returns null, the AppCompat default is used.
     */
    override fun getDelegate(): AppCompatDelegate {
        val skin: ISkin? = getAuto(ISkin::class)
        if (skin != null) {
            val delegate  = skin.getDelegate(this)
            if(delegate != null){
                return delegate
            }
        }
        return super.getDelegate()
    }

    /**
     * Lazy, so the ARouter lookup and cast run only when showSplash is called, which happens only
     * on the no-token path.
     */
    private val mSplashFragment: Fragment by lazy {
        ARouter.getInstance().build("/app/splash/fgt").navigation() as Fragment
    }

    private fun showSplash() {
        val fm = supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        // Replace, not add, so any fragment already in splashContainer is swapped out.
        ft.replace(R.id.splashContainer, mSplashFragment)
        ft.commit()

    }


    private fun initObserver() {
        // Any posted value, true or otherwise, hides the navigation layout and moves on. LiveData
        // delivers it only while this activity is at least started.
        mViewModel.refreshToken.observe(this) {
            val navLayout = findViewById<FrameLayout>(R.id.navLayout)
            navLayout.gone()
            // 刷新token后才进入主页
            goMain()
        }
    }

    private fun goMain() {
        LOG.I("123","goMain  set RequestBean  mobi_id=${getPreference().mobiId}  deviceType=${getPreference().deviceType}")
        // -1 marks an unset field, so only unset values are filled. For example, an id of -1
        // becomes the stored mobiId, while an id of 7 stays 7.
        if (RequestBean.INSTANCE.id == -1) RequestBean.INSTANCE.id = getPreference().mobiId
        if (RequestBean.INSTANCE.deviceType == -1) RequestBean.INSTANCE.deviceType = getPreference().deviceType
        val bus = BooleanBus.INSTANCE
        RxBus.post(bus)
        bus.send(true)
        // Zero enter and exit animations. The splash finishes in onArrival, so it stays on screen
        // if the route never arrives.
        ARouter.getInstance().build("/app/main").withTransition(0, 0).navigation(this@WelcomeActivity, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
                finish()
            }
        })
    }

}
