/*
 * Forwards WebView chrome events to an IWebPageView. Progress values and non-null titles are
 * passed straight through, while onShowCustomView and onHideCustomView switch between the page and
 * a full-screen frame. mCustomView holds the full-screen view and also serves as the flag that
 * inCustomView reports, so a back handler can leave full screen before navigating. A show request
 * that arrives while one view is already shown is refused.
 */
package com.garvefen.mobifitnessglobal.web;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Passes load progress and the page title to the page view, and shows a page's video full screen
 * (landscape, web view hidden) until the page or the back key leaves full screen.
 */
public final class CustomWebChromeClient extends WebChromeClient {
    private final IWebPageView mIWebPageView;
    private View mCustomView;
    private CustomViewCallback mCustomViewCallback;

    public CustomWebChromeClient(IWebPageView mIWebPageView) {
        this.mIWebPageView = mIWebPageView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        mIWebPageView.startProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (title != null) {
            mIWebPageView.setTitle(title);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second full-screen request is declined at once by telling its callback the view is
        // hidden, and the current one stays in place.
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mIWebPageView.screenChange(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mIWebPageView.hideWebView();
        mIWebPageView.fullViewAddView(view);
        mCustomView = view;
        mCustomViewCallback = callback;
        mIWebPageView.showVideoFullView();
    }

    @Override
    public void onHideCustomView() {
        if (mCustomView == null) {
            return;
        }
        // Teardown order: portrait first, then detach the video view, clear the state and notify
        // the page through its callback, and only then show the web view again.
        mIWebPageView.screenChange(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mCustomView.setVisibility(View.GONE);
        FrameLayout fullView = mIWebPageView.getVideoFullView();
        if (fullView != null) {
            fullView.removeView(mCustomView);
        }
        // Cleared before the callback runs, so inCustomView already reports false by the time the
        // page reacts.
        mCustomView = null;
        mIWebPageView.hideVideoFullView();
        if (mCustomViewCallback != null) {
            mCustomViewCallback.onCustomViewHidden();
        }
        mIWebPageView.showWebView();
    }

    public boolean inCustomView() {
        return mCustomView != null;
    }
}
