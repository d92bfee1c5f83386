/*
 * Hosts a web page in a toolbar screen: subclasses supply the start URL and title, and initView
 * sets up the toolbar, configures and loads the WebView, then loads any URI carried by the
 * launching intent. Later intents go through the same URI path via onNewIntent. The IWebPageView
 * callbacks drive the progress bar, page visibility, deep-link routing and a fullscreen video
 * layer. That layer is created by fullViewAddView and then reused by the show, hide and get
 * methods. Lifecycle overrides forward resume and pause to the WebView and tear it down on
 * destroy.
 */
package com.garvefen.mobifitnessglobal.web

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import app.route.DeepLinkHandler
import app.base.ui.BaseToolbarActivity
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.mobifitnessglobal.R
import com.garvefen.mobifitnessglobal.databinding.ActivityWebBinding
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

@ContainerOptions(CacheImplementation.NO_CACHE)
abstract class BaseWebActivity : BaseToolbarActivity<ActivityWebBinding>(), IWebPageView {

    /**
     * Assigned only in fullViewAddView, so getVideoFullView, showVideoFullView and
     * hideVideoFullView expect that call to have happened first; onDestroy checks isInitialized
     * for the same reason.
     */
    private lateinit var mVideoFullView: FrameLayout


    /**
     * Runs from initView before getDataFromBrowser, so a URI in the launching intent is loaded
     * after, and replaces, the page from getWebUrl.
     */
    open fun initWebView() {

        mBinding.webView.run {
            settings?.run {
                loadWithOverviewMode = false                // 缩放至屏幕的大小
                setSupportZoom(true)
                builtInZoomControls = true                  // 是否启动android自带的（缩放），与setDisplayZoomControls共同存在
                displayZoomControls = false                 // 是否显示缩放按钮，默认true
                useWideViewPort = true                      // 此处仅针对用于开启或者关闭设置为view_port屏幕缩放
                javaScriptEnabled = true                    // 是否允许webview运行JavaScrip
                blockNetworkImage = false;                  // 是否禁止显示网络图片
                setDomStorageEnabled(true)                  // 开启 DOM storage API 功能
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN  // 支持内容重新布局，正常显示，默认不支持
                setSupportMultipleWindows(true)             // 设置WebView是否支持多窗口,默认不支持
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                builtInZoomControls = true// 设置是否启动内置的缩放控件
                defaultTextEncodingName = "GBK" // 设置编码格式
                textZoom = 100
            }
        }

        // A null URL from the subclass skips the initial load, leaving the intent URI (if any) as
        // the only page.
        getWebUrl()?.let { mBinding.webView.loadUrl(it) }
    }

    /**
     * Only acts when the intent has a data URI; the WebView is found by id rather than through the
     * binding, and any exception from loading is printed and swallowed.
     */
    private fun getDataFromBrowser(intent: Intent) {
        val uri = intent.data
        if (uri != null) {
            val url = uri.toString()
            try {
                findViewById<WebView>(R.id.webView).loadUrl(url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        initToolbar(mBinding.webViewTbLl, getWebTitle())
        mBinding.webViewTbLl.toolbar.setNavigationIcon(R.drawable.ic_close)
        initWebView()
        getDataFromBrowser(intent)
    }

    override fun setTitle(title:String) {
        mBinding.webViewTbLl.toolbarTitleTv.apply {
            // The activity's own title wins whenever it is non-empty; the passed title is shown
            // only when it is null or empty.
            text = if (!this@BaseWebActivity.title.isNullOrEmpty()) this@BaseWebActivity.title else title
        }
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * Every lookup updates the resources with a default Configuration, whose fontScale is 1, so
     * system text-size settings do not change this screen's layout.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getDataFromBrowser(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.fontScale != 1f) {
            // Reading resources here runs the getResources override above, which resets the font
            // scale back to 1.
            resources
        }
    }

    /**
     * The holder is cleared first because it sits on the decor view, outside the binding's layout.
     */
    override fun onDestroy() {
        if (this::mVideoFullView.isInitialized) {
            mVideoFullView.clearAnimation()
            mVideoFullView.removeAllViews()
        }
        val webView = findViewById<WebView>(R.id.webView)
        if (null != webView) {
            webView.run {
                // A blank page is loaded and the view is detached from its parent before destroy
                // is called, so the WebView is no longer in the view hierarchy when it is
                // destroyed.
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                clearHistory()
                (parent as ViewGroup).removeView(webView)
                removeAllViews()
                stopLoading()
                webChromeClient = null
                destroy()
            }

            // The progress bar is reset only when the WebView was found.
            findViewById<WebProgress>(R.id.progressBar).reset()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        findViewById<WebView>(R.id.webView).run {
            onResume()
            // resumeTimers resumes JavaScript timers for all WebViews in the process, not just
            // this one.
            resumeTimers()
        }
    }

    override fun onPause() {
        super.onPause()
        findViewById<WebView>(R.id.webView).onPause()
    }

    override fun hideProgressBar() {
        mBinding.progressBar.hide()
    }

    override fun showWebView() {
        mBinding.webView.visible()
    }

    override fun hideWebView() {
        mBinding.webView.invisible()
    }

    override fun handleOverrideUrl(uri: Uri): Boolean {
        // The DeepLinkHandler result is returned unchanged as the override decision.
        return DeepLinkHandler.handle(this, uri)
    }

    override fun startProgress(newProgress: Int) {
        mBinding.progressBar.setWebProgress(newProgress)
    }

    override fun fullViewAddView(view: View) {
        // Each call builds a new FullscreenHolder wrapping the given view, adds it to the window's
        // decor view, and keeps only the newest holder in mVideoFullView.
        val decor = window.decorView as FrameLayout
        mVideoFullView = FullscreenHolder(this)
        mVideoFullView.addView(view)
        decor.addView(mVideoFullView)
    }

    override fun getVideoFullView(): FrameLayout {
        return mVideoFullView
    }

    override fun showVideoFullView() {
        mVideoFullView.visible()
    }

    override fun hideVideoFullView() {
        mVideoFullView.gone()
    }

    override fun screenChange(requestedOrientation: Int) {
        // Applies the requested orientation to the activity as given.
        this.requestedOrientation = requestedOrientation
    }

    abstract fun getWebUrl(): String?

    abstract fun getWebTitle():String

    /**
     * These methods are annotated for JavaScript access; such calls do not arrive on the main
     * thread, which is why closeWeb and refreshWeb post their work with runOnUiThread.
     */
    open inner class WebAppInterface{

        /**
         * 隐藏toolbar，目前只打印日志
         *
         * @param json json格式
         */
        @JavascriptInterface
        fun hideToolbar(json: String) {
            LOG.E("123", "hideToolbar")
        }

        /**
         * 关闭webview
         *
         * @param json json 格式
         */
        @JavascriptInterface
        fun closeWeb(json: String) {
            // Closing reuses the back-press path rather than calling finish directly.
            runOnUiThread { onBackPressed() }
        }

        /**
         * 刷新页面
         */
        @JavascriptInterface
        fun refreshWeb() {
            runOnUiThread { findViewById<WebView>(R.id.webView)?.reload() }
        }
    }
}
