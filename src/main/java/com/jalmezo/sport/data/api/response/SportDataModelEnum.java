/*
 * Lists the workout metrics a display can show, each with an English label, a Korean label, a
 * default content string and a unit. getLable turns the fixed English label into a localized
 * string resource, and backLanguage picks one of the two stored labels by language code. content,
 * unit and lable can be changed through setters, and enum constants are shared singletons, so such
 * a change is seen everywhere in the process. loanSportDataModelEnum maps an integer back to the
 * constant with that ordinal.
 */
package com.jalmezo.sport.data.api.response;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public enum SportDataModelEnum implements Serializable {
    TIME("Time", "00:00", " ", "시간"),
    DISTANCE("Distance", "0", "m", "거리"),
    SPM("Stroke rate", "0", "spm", "스트로크 수"),
    CALORIE("Calories", "0", "kcal", "칼로리"),
    BPM("Heart rate", "0", "bpm", "심박수"),
    SPEED("Speed", "0.0", "km/h", "스피드"),
    RES("Resistance", "1", "", "저항"),
    SPMCOUNT("Strokes", "0", " ", "남은 스트로크"),
    TENSION("Force", "0", "N", "힘"),
    STEFREQUENCY("Cadence", "0", "rpm", "케이던스"),
    SLOPE("Incline", "0", " ", "경사도"),
    STRIDE("Step pace", "-", "spm", "회수"),
    STEPDISTANCE("Stride", "-", "cm", "회수"),
    TARGET_SPM("Target", "0", "spm", "스트로크 수"),
    POWER("Power", "0", "w", "파워"),
    EMPTY("Empty", "", " ", ""),
    ;

    private final String labelKo;
    private final String lableStr;
    private String lable;
    private String unit;
    private String content;

    /**
     * The English label is stored twice: lableStr stays fixed and drives getLable and
     * backLanguage, while lable starts equal to it but can be changed with setLable.
     */
    private SportDataModelEnum(String label, String content, String unit, String labelKo) {
        this.lableStr = label;
        this.labelKo = labelKo;
        this.lable = label;
        this.content = content;
        this.unit = unit;
    }

    public final String backLanguage(String lang) {
        // Only exactly "ko" yields the Korean label; any other code, including "ko-KR" or "KO",
        // yields the English one.
        Intrinsics.checkNotNullParameter(lang, "language");
        return Intrinsics.areEqual(lang, "ko") ? labelKo : lableStr;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getLabelKo() {
        return this.labelKo;
    }

    public final String getLable() {
        // Matches on the fixed lableStr, so setLable does not affect the result; EMPTY's "Empty"
        // has no case and falls through to the default resource.
        switch (lableStr) {
            case "Cadence":
                return ExtKt.getString(R.string.cadence);
            case "Calories":
                return ExtKt.getString(R.string.calories);
            case "Distance":
                return ExtKt.getString(R.string.distance);
            case "Force":
                return ExtKt.getString(R.string.force);
            case "Heart rate":
                return ExtKt.getString(R.string.heart_rate);
            case "Incline":
                return ExtKt.getString(R.string.incline);
            case "Power":
                return ExtKt.getString(R.string.power);
            case "Resistance":
                return ExtKt.getString(R.string.resistance);
            case "Speed":
                return ExtKt.getString(R.string.speed);
            case "Step pace":
                return ExtKt.getString(R.string.step_pace);
            case "Stride":
                return ExtKt.getString(R.string.stride);
            case "Stroke rate":
                return ExtKt.getString(R.string.stroke_rate);
            case "Strokes":
                return ExtKt.getString(R.string.strokes);
            case "Target":
                return ExtKt.getString(R.string.target);
            case "Time":
                return ExtKt.getString(R.string.time);
            default:
                return ExtKt.getString(R.string.empty);
        }
    }

    public final String getLableStr() {
        return this.lableStr;
    }

    public final String getSpeedUnit() {
        // Reads the current preference rather than the constant's unit field, so every constant
        // returns the same value.
        return com.jalmezo.base.ext.ExtKt.getPreference().getSpeedUnit();
    }

    public final String getUnit() {
        return this.unit;
    }

    /**
     * Scans linearly and returns the constant whose ordinal equals typeInt, or null when none
     * matches; which constant it is called on does not matter. Example: 1 returns DISTANCE, 14
     * returns POWER, and 16 or -1 return null. The bound 16 equals the current number of
     * constants, so any constant added later cannot be reached unless the bound grows too.
     */
    public final SportDataModelEnum loanSportDataModelEnum(int typeInt) {
        SportDataModelEnum[] values = SportDataModelEnum.values();
        int index = 0;
        SportDataModelEnum modelEnum = null;
        while (true) {
            if (index >= 16) {
                break;
            }
            SportDataModelEnum modelEnum2 = values[index];
            if (typeInt == modelEnum2.ordinal()) {
                modelEnum = modelEnum2;
                break;
            } else {
                index++;
            }
        }
        return modelEnum;
    }

    public final void setContent(String content) {
        // Changes the shared constant's content for every user of this enum in the process.
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setLable(String lable) {
        Intrinsics.checkNotNullParameter(lable, "<set-?>");
        this.lable = lable;
    }

    public final void setUnit(String unit) {
        Intrinsics.checkNotNullParameter(unit, "<set-?>");
        this.unit = unit;
    }
}
