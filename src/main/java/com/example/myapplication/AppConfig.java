/*
 * Exposes three values computed by the native library app-config, each looked up by a string
 * argument. Two static helpers fill that argument with the running application's package name
 * before calling the native lookup. The static initializer loads the library, so it must run
 * before any native method is called.
 */
package com.example.myapplication;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {
    static {
        // Runs once when the class is first used, binding the native methods below; if the library
        // cannot be loaded, class initialization fails.
        System.loadLibrary("app-config");
    }

    public static String getAppId$default(AppConfig appConfig, String str, int mask) {
        // Bit 0 of mask selects the default: the package name of the application returned by
        // Utils.getApp() becomes the lookup key.
        if ((mask & 1) != 0) {
            Application application = Utils.getApp();
            Intrinsics.checkNotNullExpressionValue(application, "Utils.getApp()");
            str = application.getPackageName();
            Intrinsics.checkNotNullExpressionValue(str, "Utils.getApp().packageName");
        } else {
            str = null;
        }
        return appConfig.getAppId(str);
    }

    public static String getSecret$default(AppConfig appConfig, String str, int mask) {
        // Uses the same mask rule as getAppId$default, but the key goes to the native getSecret
        // lookup.
        if ((mask & 1) != 0) {
            Application application = Utils.getApp();
            Intrinsics.checkNotNullExpressionValue(application, "Utils.getApp()");
            str = application.getPackageName();
            Intrinsics.checkNotNullExpressionValue(str, "Utils.getApp().packageName");
        } else {
            str = null;
        }
        return appConfig.getSecret(str);
    }

    public final native String getAppId(String str);

    public final native String getBugLyAppId(String str);

    public final native String getSecret(String str);
}
