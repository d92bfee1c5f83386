package com.garvefen.base.ui.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import b.c.a.a.b.a;
import b.c.a.a.b.c_2;
import b.c.a.a.d.b_2;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.garvefen.base.util.SpeechUtil;
import com.garvefen.base.util.ThreadPoolTool;

import io.reactivex.plugins.RxJavaPlugins;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        // All setup, including super.onCreate(), runs only when getPackageName() equals
        // c.x.b_2.M().
        if (getPackageName().equals(c.x.b_2.M())) {
            // These steps run on a pool thread, at the same time as the setup below.
            ThreadPoolTool.Companion.getInstance().submit(() -> {
                initTimber();
                initStetho();
                //初始化系统异常捕获
                RxJavaPlugins.setErrorHandler(throwable -> {
                    q.a.a.b("onRxJavaErrorHandler ---->: " + throwable);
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
        b.n.a.a.a(this);
    }

    // ARouter initialisation, written out step by step
    private void initARouter() {
        // a.b_4 blocks repeated init. It is set before the interceptor service is fetched, and
        // that service is fetched at most once.
        if (!a.b_4) {
            ((b_2) (a.c_4 = c_2.a_4)).info("ARouter::", "ARouter init start.");
            synchronized (c_2.class) {
                c_2.f = this;
                c.x.b_2.c0(this, c_2.d);
                ((b_2) c_2.a_4).info("ARouter::", "ARouter init success!");
                c_2.c_4 = true;
                c_2.e = new Handler(Looper.getMainLooper());
            }
            a.b_4 = true;
            if (a.b_4) {
                c_2.g = (InterceptorService) a.b().a("/arouter/service/interceptor").navigation();
            }
            ((b_2) c_2.a_4).info("ARouter::", "ARouter init over.");
        }
    }


}
