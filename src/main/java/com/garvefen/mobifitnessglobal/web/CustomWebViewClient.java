/*
 * Handles page events for a host screen. When a page finishes and there is no network connection,
 * it hides the host's progress bar. After a large zoom jump it resets the initial scale. On each
 * navigation it writes the current id into shop pages, then lets the host decide whether to take
 * over the URL.
 */
package com.garvefen.mobifitnessglobal.web;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvefen.base.Mobi;
import com.garvefen.base.util.ConnectedUtils;

import kotlin.text.StringsKt;

public final class CustomWebViewClient extends WebViewClient {

    private final IWebPageView mIWebPageView;
    /**
     * This is the same object as mIWebPageView, cast in the constructor, so the constructor must
     * receive a WebActivity. It serves as the Context for the connectivity check.
     */
    private final WebActivity mActivity;

    public CustomWebViewClient(IWebPageView mIWebPageView) {
        this.mIWebPageView = mIWebPageView;
        this.mActivity = (WebActivity) mIWebPageView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!ConnectedUtils.isConnected(this.mActivity)) {
            mIWebPageView.hideProgressBar();
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
        // Reset the initial scale when the page has been zoomed in too far
        float delt = newScale - oldScale;
        // For example, a jump from 1.0 to 9.0 gives a difference of 8, so the initial scale
        // becomes (int)(1 / 9 * 100) = 11 percent.
        if (delt > 7) {
            view.setInitialScale((int) (oldScale / newScale * 100));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Shop pages get the current id written into their 'mobi_tid' element
        if (StringsKt.contains(url, "mshop", false)) {
            StringBuilder sb = new StringBuilder();
            sb.append("javascript:var x = document.getElementById('mobi_tid').innerHTML = '")
                .append(Mobi.INSTANCE.getId())
                .append("';");
            view.loadUrl(sb.toString());
        }
        // Returns true only when the URL is non-null and the host handles it; otherwise the
        // WebView loads the URL itself.
        return request.getUrl() != null && mIWebPageView.handleOverrideUrl(request.getUrl());
    }
}
