/*
 * Adapts the ISportStateMachine interface to two shared singletons: device type and sport status
 * are read from, and written to, MotionStateMachine, while resistance comes from MotionData. The
 * class keeps no state of its own, so every instance reports the same values.
 */
package com.garvefen.mobi.sportstatemachine;

import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachineInterface.ISportStateMachine;
import com.garvefen.mobi.sportstatemachineInterface.SportState;

import kotlin.jvm.internal.Intrinsics;

public final class SportStateMachineImpl implements ISportStateMachine {

    @Override
    public int deviceType() {
        return MotionStateMachine.INSTANCE.getDeviceType();
    }

    @Override
    public int resistance() {
        return MotionData.INSTANCE.getResistance();
    }

    @Override
    public SportState status() {
        return MotionStateMachine.INSTANCE.getSportStatus();
    }

    @Override
    public void setStatus(SportState sportState) {
        Intrinsics.checkNotNullParameter(sportState, "sportState");
        MotionStateMachine.INSTANCE.setSportStatus(sportState);
    }
}
