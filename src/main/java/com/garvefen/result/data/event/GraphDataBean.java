/*
 * Adds a mutable name string and unit string to the data inherited from
 * SportUpload.DataDoubleHash, and the class is Serializable. The constructor and the setters
 * reject null, so both fields stay non-null. toString reports the two fields and then the parent's
 * own string form.
 */
package com.garvefen.result.data.event;

import com.garvefen.mobi.sportstatemachine.data.SportUpload;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class GraphDataBean extends SportUpload.DataDoubleHash implements Serializable {
    private String dataName;
    private String dataUnit;

    public final String getDataName() {
        return this.dataName;
    }

    public final void setDataName(String dataName) {
        // Like the constructor, the setters reject null, which keeps both fields non-null.
        Intrinsics.checkNotNullParameter(dataName, "<set-?>");
        this.dataName = dataName;
    }

    public final String getDataUnit() {
        return this.dataUnit;
    }

    public final void setDataUnit(String dataUnit) {
        Intrinsics.checkNotNullParameter(dataUnit, "<set-?>");
        this.dataUnit = dataUnit;
    }

    @Override
    public String toString() {
        // For name "pace" and unit "s", the result begins GraphDataBean(dataName='pace',
        // dataUnit='s'), followed by two spaces, the parent's toString and one trailing space.
        StringBuilder builder = (new StringBuilder()).append("GraphDataBean(dataName='");
        builder.append(this.dataName).append("', dataUnit='").append(this.dataUnit).append("')");
        builder.append("  ");
        builder.append(super.toString()).append(' ');
        return builder.toString();
    }

    public GraphDataBean(String dataName, String dataUnit) {
        super();
        Intrinsics.checkNotNullParameter(dataName, "dataName");
        Intrinsics.checkNotNullParameter(dataUnit, "dataUnit");
        this.dataName = dataName;
        this.dataUnit = dataUnit;
    }

    // Each bit set in mask replaces the matching argument with an empty string.
    public GraphDataBean(String dataName, String dataUnit, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : dataName, (mask & 2) != 0 ? "" : dataUnit);
    }

    public GraphDataBean() {
        // Mask 3 makes both the name and the unit empty strings.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }
}
