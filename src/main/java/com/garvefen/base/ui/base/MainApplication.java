package com.garvefen.base.ui.base;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvefen.base.util.SpeechUtil;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.garvefen.base.util.ThreadPoolTool;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import timber.log.Timber;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        // All setup, including super.onCreate(), runs only when getPackageName() equals
        // common.util.BikeSportHelper.getCurrentProcessName().
        if (getPackageName().equals(common.util.BikeSportHelper.getCurrentProcessName())) {
            // These steps run on a pool thread, at the same time as the setup below.
            ThreadPoolTool.Companion.getInstance().submit(() -> {
                initTimber();
                initStetho();
                //初始化系统异常捕获
                RxJavaPlugins.setErrorHandler(throwable -> {
                    Timber.d("onRxJavaErrorHandler ---->: " + throwable);
                });
            });
            initThreeTen();
            initARouter();
            SpeechUtil.INSTANCE.init();
            super.onCreate();
        }
    }


    private void initTimber() {
    }

    private void initStetho() {
    }

    private void initThreeTen() {
        AndroidThreeTen.init(this);
    }

    // ARouter initialisation. ARouter blocks a repeated init itself and fetches the interceptor
    // service once.
    private void initARouter() {
        registerRouteTables();
        ARouter.init(this);
    }

    // The route tables arouter-compiler made are registered by name, as ARouter's
    // register plugin does, so init needs no scan of the installed dex files.
    private static void registerRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : new String[]{"app", "arouterapi"}) {
                for (String table : new String[]{"Root", "Providers", "Interceptors"}) {
                    register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table + "$$" + module);
                }
            }
        } catch (ReflectiveOperationException e) {
            Timber.e(e);
        }
    }


}
