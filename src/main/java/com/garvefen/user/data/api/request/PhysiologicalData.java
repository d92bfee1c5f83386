/*
 * Mutable holder for a birthday string, a boolean gender flag, and integer height and weight.
 * Values come either from the full constructor or from a bit-mask constructor that swaps selected
 * arguments for defaults. Setters then change each field on its own.
 */
package com.garvefen.user.data.api.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhysiologicalData {

    private String birthday;
    private boolean gender;
    private int height;
    private int weight;

    public PhysiologicalData(String birthday, boolean gender, int height, int weight) {
        this.birthday = birthday;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
    }

    /**
     * Each mask bit replaces one argument with a default: 1 makes birthday "", 2 makes gender
     * true, 4 makes height 0, and 8 makes weight 0; with mask 5, for example, only birthday and
     * height are replaced.
     */
    public PhysiologicalData(String birthday, boolean gender, int height, int weight, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : birthday, (mask & 2) != 0 ? true : gender, (mask & 4) != 0 ? 0 : height, (mask & 8) != 0 ? 0 : weight);
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final boolean getGender() {
        return this.gender;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setGender(boolean gender) {
        this.gender = gender;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }

    public PhysiologicalData() {
        // Mask 15 sets all four bits, so the false passed here is discarded and a new instance has
        // birthday "", gender true, height 0 and weight 0.
        this(null, false, 0, 0, 15, null);
    }
}
