/*
 * A screen reached through the route "/app/web" that shows a page in a WebView, using the title
 * and URL passed as extras. initWebView attaches the chrome client, the custom view client and a
 * JavaScript bridge named "jsBridge", and only then runs the base setup. The back key first closes
 * a full-screen custom view, then steps back through web history, and only after that leaves the
 * screen.
 */
package com.garvefen.mobifitnessglobal.web;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvefen.mobifitnessglobal.R;
import com.garvefen.mobifitnessglobal.databinding.ActivityWebBinding;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(
        path = "/app/web"
)
public final class WebActivity extends BaseWebActivity {

    @Autowired(
            name = "extra_title"
    )
    public String mWebTitle = "";

    @Autowired(
            name = "url"
    )
    public String mWebUrl = "";
    /**
     * This stays null until initWebView runs; until then the back key skips the custom view step.
     */
    private CustomWebChromeClient mWebChromeClient;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    @Override
    public String getWebTitle() {
        return this.mWebTitle;
    }

    @Override
    public String getWebUrl() {
        return this.mWebUrl;
    }

    @Override
    public void initWebView() {
        ((ActivityWebBinding)this.getMBinding()).webView.setInitialScale(100);
        this.mWebChromeClient = new CustomWebChromeClient((IWebPageView)this);
        WebView webView = ((ActivityWebBinding)this.getMBinding()).webView;
        CustomWebChromeClient chromeClient = this.mWebChromeClient;

        webView.setWebChromeClient(chromeClient);
        webView = ((ActivityWebBinding)this.getMBinding()).webView;
        webView.setWebViewClient(new CustomWebViewClient((IWebPageView)this));
        ((ActivityWebBinding)this.getMBinding()).webView.addJavascriptInterface(new BaseWebActivity.WebAppInterface(), "jsBridge");
        super.initWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; every other key returns false without further handling.
        if (keyCode == 4) {
            if (this.mWebChromeClient != null) {
                CustomWebChromeClient chromeClient = this.mWebChromeClient;

                // Full-screen video takes priority, so the first back press only leaves the custom
                // view.
                if (chromeClient.inCustomView()) {
                    this.hideCustomView();
                    return true;
                }
            }

            if (((WebView) this._$_findCachedViewById(R.id.webView)).canGoBack()) {
                ((WebView) this._$_findCachedViewById(R.id.webView)).goBack();
                return true;
            }

            this.onBackPressed();
        }

        return false;
    }

    private final void hideCustomView() {
        CustomWebChromeClient chromeClient = this.mWebChromeClient;

        chromeClient.onHideCustomView();
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, which puts the screen back in portrait
        // once the custom view closes.
        this.setRequestedOrientation(1);
    }

    public WebActivity() {
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view == null) {
                return null;
            }

            cache.put(id, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }
}
