package com.garvefen.mobi.device;

import android.content.Context;

import com.garvefen.core.modules.BaseModulesProvider;

import j.k.b.o_2;

public final class MobiDeviceProvider extends BaseModulesProvider{
    @Override
    public void init(Context context) {
        o_2.f(context, "context");
        // Only initialises MobiDeviceModule; the context is not passed on.
        MobiDeviceModule.INSTANCE.init();
    }
}
