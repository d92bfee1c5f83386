/*
 * Module provider hook. Its init rejects a null context and then initializes MobiDeviceModule's
 * singleton; the context is not otherwise used.
 */
package com.garvefen.mobi.device;

import android.content.Context;

import com.garvefen.core.modules.BaseModulesProvider;

import kotlin.jvm.internal.Intrinsics;

public final class MobiDeviceProvider extends BaseModulesProvider{
    @Override
    public void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MobiDeviceModule.INSTANCE.init();
    }
}
