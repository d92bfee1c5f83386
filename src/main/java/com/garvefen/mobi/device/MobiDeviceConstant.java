/*
 * Forwards user-weight reads and device-type-name writes to whatever IFitnessBase implementation
 * ExtKt.getAuto returns for that interface, and looks it up again on every call. When no
 * implementation is found, the weight falls back to 60 and the name write is silently skipped.
 */
package com.garvefen.mobi.device;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.spi.IFitnessBase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MobiDeviceConstant {
    public static final MobiDeviceConstant INSTANCE = new MobiDeviceConstant();

    public final int getUserWeight() {
        IFitnessBase fitnessBase = (IFitnessBase) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(IFitnessBase.class));
        return fitnessBase != null ? fitnessBase.getUserWeight() : 60;
    }

    public final void setCurrentDeviceTypeName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        IFitnessBase fitnessBase = (IFitnessBase) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(IFitnessBase.class));
        if (fitnessBase != null) {
            fitnessBase.setCurrentDeviceTypeName(name);
        }
    }

    private MobiDeviceConstant() {
    }
}
