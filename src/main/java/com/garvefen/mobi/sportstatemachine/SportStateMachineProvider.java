package com.garvefen.mobi.sportstatemachine;

import android.content.Context;

import b.n.a.ContextInitializer;

import com.garvefen.core.modules.BaseModulesProvider;
import com.garvefen.mobi.motionData.MotionData;

import j.k.b.Intrinsics;

public final class SportStateMachineProvider extends BaseModulesProvider {

    @Override
    public void init(Context context) {
        Intrinsics.f(context, "context");
        // The context is handed over first, so MotionData.init runs only after it is set.
        ContextInitializer.init(context);
        MotionData.INSTANCE.init();
    }
}
