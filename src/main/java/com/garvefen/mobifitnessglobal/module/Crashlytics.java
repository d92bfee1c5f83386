/*
 * Adapts Firebase to the ICrashReport contract. Exceptions go to Crashlytics, and custom log lines
 * go to Analytics as "share" events whose content starts with a millisecond timestamp.
 * addCustomLog holds lines in ErrLogUtil's shared list, and postCustomLogs sends them together,
 * newest first. Every Analytics call reuses the Application stored by init, so init must run
 * before postCustomLog, postCustomLogs or setUserId.
 */
package com.garvefen.mobifitnessglobal.module;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;


import com.garvefen.base.spi.ICrashReport;
import com.garvefen.base.util.DateUtils;
import com.garvefen.base.util.LOG;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;

public final class Crashlytics implements ICrashReport {
    private Application app;

    @Override
    public void init(Application app) {
        LOG log = LOG.INSTANCE;
        String TAG = "123";
        log.E(TAG, "~~~~~~~~~~~~FirebaseApp start init");
        // Initialize the default FirebaseApp unless it already exists
        this.app = app;
        FirebaseApp.initializeApp(app);
        log.E(TAG, "~~~~~~~~~~~~FirebaseApp  init finish");
    }

    @Override
    public void postException(Throwable e) {
        // Hand the exception over to the crash reporter
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    @Override
    public void postCustomLog(String msg) {
        String currentTime = getFormatTime();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "customLog");
        // The content reads "[time]:msg", with the time in the yyyy-MM-dd HH:mm:ss:SSS pattern set
        // by getFormatTime.
        bundle.putString("content", "[" + currentTime + "]:" + msg);
        analytics.logEvent("share", bundle);
    }

    private final String getFormatTime() {
        return DateUtils.INSTANCE.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss:SSS");
    }

    @Override
    public void postCustomLogs() {
        // Gives the cached lines newest first, one per line, or an empty string when nothing is
        // cached; in that case the event content is only the bracketed time.
        String logs = ErrLogUtil.INSTANCE.toString();
        String currentTime = getFormatTime();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "customLog");
        bundle.putString("content", "[" + currentTime + "]:" + logs);
        analytics.logEvent("share", bundle);
        // Clearing comes after logEvent, so the cached lines are already in the sent bundle before
        // they are dropped.
        ErrLogUtil.INSTANCE.clear();
    }

    @Override
    public void addCustomLog(String msg) {
        // 存到缓存
        ErrLogUtil.INSTANCE.addErr(msg);
    }

    @Override
    public void clearCustomLog() {
        ErrLogUtil.INSTANCE.clear();
    }

    @Override
    public void setUserId(String userId) {
        // Saved with the crash reports, and passed on to analytics as well
        FirebaseCrashlytics.getInstance().setUserId(userId);
        FirebaseAnalytics.getInstance(app).setUserId(userId);
    }

    /**
     * Does nothing with the WebView here.
     */
    @Override
    public void setJavascriptMonitor(WebView webView) {
    }
}
