/*
 * Initializes the module for a non-null Context, first setting up ThreeTen time-zone data through
 * AndroidThreeTen and then initializing the MotionData singleton.
 */
package com.garvefen.mobi.sportstatemachine;

import android.content.Context;

import com.jakewharton.threetenabp.AndroidThreeTen;

import com.garvefen.core.modules.BaseModulesProvider;
import com.garvefen.mobi.motionData.MotionData;

import kotlin.jvm.internal.Intrinsics;

public final class SportStateMachineProvider extends BaseModulesProvider {

    @Override
    public void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AndroidThreeTen.init(context);
        MotionData.INSTANCE.init();
    }
}
