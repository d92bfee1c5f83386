/*
 * Holds a dumbbell workout's group index, weight, training id and stroke list, and implements the
 * BaseSportState hooks over these fields. Two accessor pairs read and write the same id and stroke
 * fields. Weight changes are forwarded to the shared MotionData singleton.
 */
package com.garvefen.mobi.motionData.sportState;

import com.garvefen.mobi.motionData.MotionData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DumbbellSportState extends BaseSportState {
    private int dumbbellGroupIndex;
    private double dumbbellWeight;
    private List<Integer> trainingStrokes;
    /**
     * Starts at -1, the same "no training" value the base class returns, until setTrainId or
     * setTrainingId stores an id.
     */
    private int trainingId = -1;

    public final double getDumbbellWeight() {
        return this.dumbbellWeight;
    }

    public final int getDumbbellGroupIndex() {
        return this.dumbbellGroupIndex;
    }

    public final void setDumbbellWeight(double d) {
        // Only a changed weight is stored and forwarded, so repeating the same value never calls
        // MotionData again; the test is exact double equality.
        if (this.dumbbellWeight != d) {
            this.dumbbellWeight = d;
            MotionData.INSTANCE.setDumbbellWeight(d);
        }
    }

    public final void setDumbbellGroupIndex(int i) {
        this.dumbbellGroupIndex = i;
    }

    @Override
    public int getTrainId() {
        return this.trainingId;
    }

    @Override
    public void setTrainId(int i) {
        this.trainingId = i;
    }

    @Override
    public List<Integer> getTrainStrokes() {
        return this.trainingStrokes;
    }

    @Override
    public void setTrainStrokes(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "l");
        this.trainingStrokes = list;
    }

    @Override
    public void groupIndexInc() {
        this.dumbbellGroupIndex++;
    }

    @Override
    public void setGroupIndex(int i) {
        this.dumbbellGroupIndex = i;
    }

    @Override
    public int getGroupIndex() {
        return this.dumbbellGroupIndex;
    }

    @Override
    public void setDeviceWeight(double d) {
        // Lets code holding only a BaseSportState change the weight through the same forwarding
        // path.
        setDumbbellWeight(d);
    }

    public final int getTrainingId() {
        return this.trainingId;
    }

    public final void setTrainingId(int i) {
        this.trainingId = i;
    }

    public final List<Integer> getTrainingStrokes() {
        return this.trainingStrokes;
    }

    /**
     * Unlike setTrainStrokes, this setter performs no null check, so it can set the list back to
     * null.
     */
    public final void setTrainingStrokes(List<Integer> list) {
        this.trainingStrokes = list;
    }
}
