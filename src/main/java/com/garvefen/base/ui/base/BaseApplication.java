package com.garvefen.base.ui.base;

import android.app.Application;
import android.content.Context;

import c.b.a.h_2;
import c.b.d.z0;
import c.d.c_2;
import c.x.b_2;

import com.garvefen.core.integration.AppDelegate;

import java.lang.ref.WeakReference;

public abstract class BaseApplication extends Application {

    public static final Companion Companion = new Companion();

    private AppDelegate mAppDelegate;
    private static Application instance;

    public static final class Companion {
        private Companion() {
        }

        public final Application instance() {
            Application application = instance;
            // Falls back to b_2.J() until onCreate has stored this application.
            return application == null ? b_2.J() : application;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The delegate is created and attached only when getPackageName() equals b_2.M();
        // otherwise mAppDelegate stays null and later callbacks skip it.
        if (getPackageName().equals(b_2.M())) {
            if (mAppDelegate == null)
                mAppDelegate = new AppDelegate(base);
            if (mAppDelegate != null)
                mAppDelegate.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // loads the compat delegate class, then turns on the compat vector flag
        c_2<WeakReference<h_2>> delegateRefs = h_2.f;
        z0.a = true;
        if (getPackageName().equals(b_2.M())) {
            // instance is set once, so a repeated onCreate neither replaces it nor reruns the
            // delegate's onCreate.
            if (instance == null) {
                instance = this;
                if (this.mAppDelegate != null) this.mAppDelegate.onCreate(this);
            }

        }
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) mAppDelegate.onTerminate(this);
    }
}
