package com.garvefen.base.ui.base.vb;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import c.x.b_2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.ext.ViewBindingExtKt;
import com.garvefen.base.spi.ISkin;

import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVBActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB mBinding;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public final VB getMBinding() {
        return this.mBinding;
    }

    public final void setMBinding(VB vb) {
        this.mBinding = vb;
    }

    /**
     * Order matters. Routing fields are injected before inflation, mBinding is set before
     * setContentView, and initView runs before initData, so both can use mBinding and the injected
     * fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        setMBinding(ViewBindingExtKt.inflateWithGeneric(this, layoutInflater));
        setContentView(getMBinding().getRoot());
        initView();
        initData();
    }

    public abstract void initData();

    public abstract void initView();

    /**
     * 隐藏虚拟按键
     */
    public final void hideBottomUIMenu() {
        b_2.M0(getWindow(), false);
    }

    /**
     * 设置沉浸式的颜色
     */
    public final void setStateBarColor(int rgb) {
        b_2.N0(this, rgb);
        // converts the colour to XYZ to decide on light or dark status bar content
        ThreadLocal tempArrayHolder = c.g.c.a.a;
        double[] xyz = (double[]) tempArrayHolder.get();
        if (xyz == null) {
            xyz = new double[3];
            tempArrayHolder.set(xyz);
        }
        int r = Color.red(rgb);
        int g = Color.green(rgb);
        int b = Color.blue(rgb);
        if (xyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        // Each channel is linearised from sRGB, and xyz[1] is the luminance Y on a 0–100 scale.
        // White gives 100, so the flag is true. Grey 128 gives about 21.6 and black gives 0, so
        // both give false.
        double r1 = r / 255.0;
        double r2 = (r1 < 0.04045) ? r1 / 12.92 : Math.pow((r1 + 0.055) / 1.055, 2.4);
        double g1 = g / 255.0;
        double g2 = (g1 < 0.04045) ? g1 / 12.92 : Math.pow((g1 + 0.055) / 1.055, 2.4);
        double b1 = b / 255.0;
        double b2 = (b1 < 0.04045) ? b1 / 12.92 : Math.pow((b1 + 0.055) / 1.055, 2.4);
        xyz[0] = (0.4124 * r2 + 0.3576 * g2 + 0.1805 * b2) * 100.0;
        xyz[1] = (0.2126 * r2 + 0.7152 * g2 + 0.0722 * b2) * 100.0;
        xyz[2] = (0.0193 * r2 + 0.1192 * g2 + 0.9505 * b2) * 100.0;
        b_2.O0(this, (xyz[1] / 100.0) >= 0.5);
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Falls back to the default delegate when no ISkin is found or when it returns no
        // delegate.
        ISkin skin = (ISkin) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(ISkin.class));
        AppCompatDelegate delegate = skin != null ? skin.getDelegate(this) : null;
        if (delegate != null) return delegate;
        AppCompatDelegate delegate1 = super.getDelegate();
        return delegate1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Only views that are found get cached, so a missing id is searched again on every call.
     * Entries stay until _$_clearFindViewByIdCache is called.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        if (foundView != null) {
            map.put(Integer.valueOf(id), foundView);
            return foundView;
        }
        return null;
    }
}
