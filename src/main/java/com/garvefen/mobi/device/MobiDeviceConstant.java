package com.garvefen.mobi.device;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.spi.IFitnessBase;

import j.k.b.o_2;
import j.k.b.q_2;

public final class MobiDeviceConstant {
    public static final MobiDeviceConstant INSTANCE = new MobiDeviceConstant();

    public final int getUserWeight$mobidevice_release() {
        IFitnessBase fitnessBase = (IFitnessBase) ExtKt.getAuto(q_2.a(IFitnessBase.class));
        // Falls back to 60 when the lookup yields null, so callers always get a weight.
        return fitnessBase != null ? fitnessBase.getUserWeight() : 60;
    }

    public final void setCurrentDeviceTypeName$mobidevice_release(String name) {
        o_2.f(name, "name");
        IFitnessBase fitnessBase = (IFitnessBase) ExtKt.getAuto(q_2.a(IFitnessBase.class));
        // With no IFitnessBase found, the name is dropped without error.
        if (fitnessBase != null) {
            fitnessBase.setCurrentDeviceTypeName(name);
        }
    }

    private MobiDeviceConstant() {
    }
}
