/*
 * Supplies do-nothing defaults for every sport state: getters return -1 or null and setters store
 * nothing, so callers can use any subclass uniformly; setTrainStrokes still rejects a null list.
 */
package com.garvefen.mobi.motionData.sportState;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class BaseSportState {
    public int getTrainId() {
        return -1;
    }

    public void setTrainId(int i) {
    }

    public List<Integer> getTrainStrokes() {
        return null;
    }

    public void setTrainStrokes(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "l");
    }

    public int getGroupIndex() {
        return -1;
    }

    public void setGroupIndex(int i) {
    }

    public void groupIndexInc() {
    }

    public void setDeviceWeight(double d) {
    }
}
