package com.garvefen.mobifitnessglobal.module;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import b.l.a.b.b2.k_2;
import b.l.a.c.e.c.l1;
import b.l.a.c.e.c.m2;
import b.l.d.i_2;
import b.l.d.j_2;
import b.l.d.p.j.j.m_2;
import b.l.d.p.j.j.n_2;
import b.l.d.p.j.j.w;
import b.l.d.p.j.j.y;
import b.l.d.p.j.k.c_2;
import b.l.d.x.a;

import com.garvefen.base.spi.ICrashReport;
import com.garvefen.base.util.DateUtils;
import com.garvefen.base.util.LOG;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

/**
 * Crash and custom-log reporting behind ICrashReport. Custom logs go out as analytics "share"
 * events, not as crash records.
 */
public final class Crashlytics implements ICrashReport {
    @Override
    public void init(Application app) {
        LOG log = LOG.INSTANCE;
        String TAG = "123";
        log.E(TAG, "~~~~~~~~~~~~FirebaseApp start init");
        // Initialize the default FirebaseApp unless it already exists
        synchronized (i_2.j) {
            if (i_2.k.containsKey("[DEFAULT]")) {
                i_2.b();
            } else {
                j_2 options = j_2.a(app);
                // Without options, only a warning is logged and no default entry is registered.
                // init does not throw.
                if (options == null) {
                    Log.w("FirebaseApp",
                            "Default FirebaseApp failed to initialize because no default options were found. This usually means that com.google.gms:google-services was not applied to your gradle project.");
                } else {
                    i_2.e(app, options);
                }
            }
        }
        log.E(TAG, "~~~~~~~~~~~~FirebaseApp  init finish");
    }

    @Override
    public void postException(Throwable e) {
        w controller = k_2.h0(a.a).a.g;
        Thread thread = Thread.currentThread();
        // A null controller throws here, before anything is queued.
        Objects.requireNonNull(controller);
        // Time and thread are taken on the calling thread, so the report carries when and where
        // postException was called, not when the worker runs.
        long timestamp = System.currentTimeMillis();
        // Hand the exception over to the crash reporter's background worker
        m_2 worker = controller.e;
        y task = new y(controller, timestamp, e, thread);
        worker.b(new n_2(worker, task));
    }

    @Override
    public void postCustomLog(String msg) {
        String currentTime = getFormatTime();
        FirebaseAnalytics analytics = b.l.d.l.b.a.a(a.a);
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "customLog");
        // Content is "[time]:msg", with time as yyyy-MM-dd HH:mm:ss:SSS and the milliseconds after
        // a colon.
        bundle.putString("content", "[" + currentTime + "]:" + msg);
        analytics.a.b(null, "share", bundle, false, true, null);
    }

    private final String getFormatTime() {
        return DateUtils.INSTANCE.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss:SSS");
    }

    @Override
    public void postCustomLogs() {
        // With nothing buffered this is "", so an event whose content is just "[time]:" is still
        // sent.
        String logs = ErrLogUtil.INSTANCE.toString();
        String currentTime = getFormatTime();
        FirebaseAnalytics analytics = b.l.d.l.b.a.a(a.a);
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "customLog");
        bundle.putString("content", "[" + currentTime + "]:" + logs);
        analytics.a.b(null, "share", bundle, false, true, null);
        // The buffer is emptied only after the event has been handed over.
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
        b.l.d.p.j.k.j_2 userMetadata = k_2.h0(a.a).a.g.d;
        Objects.requireNonNull(userMetadata);
        String truncated = c_2.a(userId, 1024);
        // 保存到客户端本地
        boolean changeSuccessed = false;
        // Compare and set happen under one lock. An equal id, including null against null, leaves
        // changeSuccessed false.
        synchronized (userMetadata.f) {
            String currentId = userMetadata.f.getReference();
            if (truncated == null ? currentId != null : !truncated.equals(currentId)) {
                userMetadata.f.set(truncated, true);
                changeSuccessed = true;
            }
        }
        // The follow-up task is queued outside the lock, and only when the stored id actually
        // changed.
        if (changeSuccessed) {
            userMetadata.b.b(new b.l.d.p.j.k.a(userMetadata));
        }
        // Pass the user id on to analytics as well
        m2 analyticsImpl = b.l.d.l.b.a.a(a.a).a;
        Objects.requireNonNull(analyticsImpl);
        l1 setUserIdTask = new l1(analyticsImpl, userId);
        analyticsImpl.c.execute(setUserIdTask);
    }

    @Override
    public void setJavascriptMonitor(WebView webView) {
    }
}
