/*
 * Contract for crash reporting: initialise with the Application, tag a user id, send exceptions,
 * buffer and send custom logs, and monitor a WebView.
 */
package com.garvefen.base.spi;

import android.app.Application;
import android.webkit.WebView;

public interface ICrashReport {

    void init(Application context);

    void setUserId(String userId);

    void postException(Throwable throwable);

    void postCustomLog(String log);

    void addCustomLog(String log);

    void postCustomLogs();

    void clearCustomLog();

    void setJavascriptMonitor(WebView webView);
}
