package com.garvefen.base.ui.base;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import common.util.BikeSportHelper;

import com.garvefen.core.integration.AppDelegate;


public abstract class BaseApplication extends Application {

    public static final Companion Companion = new Companion();

    private AppDelegate mAppDelegate;
    private static Application instance;

    public static final class Companion {
        private Companion() {
        }

        public final Application instance() {
            Application application = instance;
            // Falls back to BikeSportHelper.getApp() until onCreate has stored this application.
            return application == null ? BikeSportHelper.getApp() : application;
        }
    }

    /**
     * Kotlin callers reach the companion's instance() as BaseApplication.instance().
     */
    public static Application instance() {
        return Companion.instance();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The delegate is created and attached only when getPackageName() equals
        // BikeSportHelper.getCurrentProcessName();
        // otherwise mAppDelegate stays null and later callbacks skip it.
        if (getPackageName().equals(BikeSportHelper.getCurrentProcessName())) {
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
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        if (getPackageName().equals(BikeSportHelper.getCurrentProcessName())) {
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
