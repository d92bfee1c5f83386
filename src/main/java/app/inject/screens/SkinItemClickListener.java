/*
 * Click listener for a skin row. It looks up the ISkin service through ExtKt.getAuto and asks it
 * to load the row's skin by name. A SkinAdapterLoadCallback built with the row's adapter receives
 * the result.
 */
package app.inject.screens;

import android.view.View;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.spi.ISkin;
import com.jalmezo.sport.ui.user.SkinAdapterLoadCallback;

import kotlin.jvm.internal.Reflection;

public final class SkinItemClickListener implements View.OnClickListener {
    public final SkinAdapter.SkinBean bean;
    public final SkinAdapter adapter;

    public SkinItemClickListener(SkinAdapter.SkinBean skinBean, SkinAdapter skinAdapter) {
        this.bean = skinBean;
        this.adapter = skinAdapter;
    }

    @Override
    public final void onClick(View view) {
        SkinAdapter.SkinBean bean = this.bean;
        SkinAdapter adapter = this.adapter;
        ISkin skin = (ISkin) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(ISkin.class));
        // When no ISkin implementation is found, the click does nothing.
        if (skin != null) {
            skin.loadSkinWithCallback(bean.getSkinName(), new SkinAdapterLoadCallback(adapter));
        }
    }
}
