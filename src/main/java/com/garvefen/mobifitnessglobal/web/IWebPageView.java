/*
 * Callbacks through which the web view clients drive their host screen: progress, title,
 * full-screen video, web view visibility, orientation, and whether the host takes over a URL.
 */
package com.garvefen.mobifitnessglobal.web;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

public interface IWebPageView {
    Context getContext();

    void startProgress(int newProgress);

    void setTitle(String title);

    void showVideoFullView();

    void hideVideoFullView();

    void hideWebView();

    void fullViewAddView(View view);

    void showWebView();

    FrameLayout getVideoFullView();

    void hideProgressBar();

    void screenChange(int requestedOrientation);

    boolean handleOverrideUrl(Uri uri);
}
