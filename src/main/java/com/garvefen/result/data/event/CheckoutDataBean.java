/*
 * Holds an immutable pair of strings, a name and a value. Both are checked for null on
 * construction, and there are no setters, so a built instance never changes.
 */
package com.garvefen.result.data.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutDataBean {
    private final String dataName;

    public final String getDataValue() {
        return this.dataValue;
    }

    private final String dataValue;

    public final String getDataName() {
        return this.dataName;
    }

    public CheckoutDataBean(String dataName, String dataValue) {
        // Null for either argument is rejected here, before any field is set.
        Intrinsics.checkNotNullParameter(dataName, "dataName");
        Intrinsics.checkNotNullParameter(dataValue, "dataValue");
        this.dataName = dataName;
        this.dataValue = dataValue;
    }

    // Each bit set in mask replaces the matching argument with an empty string.
    public CheckoutDataBean(String dataName, String dataValue, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : dataName, (mask & 2) != 0 ? "" : dataValue);
    }

    public CheckoutDataBean() {
        // Mask 3 sets both bits, so this produces dataName "" and dataValue "" through the masking
        // constructor.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }
}
