/*
 * A base activity that injects ARouter fields, inflates the subclass's view binding, sets the
 * binding's root as content, then calls initView and then initData. It returns a skin-provided
 * AppCompatDelegate when there is one, and otherwise the default. It also offers helpers that hide
 * the navigation bar and set the status bar colour, picking light-mode icons from the colour's
 * luminance. A map caches findViewById results.
 */
package com.garvefen.base.ui.base.vb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;
import androidx.viewbinding.ViewBinding;

import common.util.BikeSportHelper;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the init hooks, so injected fields are filled when initView and
        // initData read them.
        ARouter.getInstance().inject(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        // mBinding is null until this line. It must be set before setContentView reads its root.
        setMBinding(ViewBindingExtKt.inflateWithGeneric(this, layoutInflater));
        setContentView(getMBinding().getRoot());
        // Views are prepared before data is loaded into them.
        initView();
        initData();
    }

    public abstract void initData();

    public abstract void initView();

    /**
     * 隐藏虚拟按键
     */
    public final void hideBottomUIMenu() {
        BikeSportHelper.setNavigationBarVisible(getWindow(), false);
    }

    /**
     * 设置沉浸式的颜色
     */
    public final void setStateBarColor(int rgb) {
        BikeSportHelper.setStatusBarColor(this, rgb);
        // The luminance is the Y of the sRGB colour in XYZ, on a 0-1 scale. White gives 1, so the
        // flag is true. Grey 128 gives about 0.216 and black gives 0, so both give false.
        BikeSportHelper.setStatusBarLightMode(this, ColorUtils.calculateLuminance(rgb) >= 0.5);
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // The skin lookup runs again on every call. If no ISkin is found, or it gives no delegate,
        // the standard delegate from super is used.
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
     * Only views that are found get stored, so a missing id is searched again on each call. Cached
     * entries stay until _$_clearFindViewByIdCache is called.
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
