/*
 * Immutable page request for a course list with page, page size and device type; the shorter
 * constructors fall back to defaults.
 */
package com.jalmezo.sport.data.api.request;

import com.jalmezo.base.ext.ExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CourseListRequest {
    private final int device_type;
    private final int num;
    private final int page;

    public final int getDevice_type() {
        return this.device_type;
    }

    public final int getNum() {
        return this.num;
    }

    public final int getPage() {
        return this.page;
    }

    public CourseListRequest(int page, int num, int device_type) {
        this.page = page;
        this.num = num;
        this.device_type = device_type;
    }

    public CourseListRequest(int page, int num, int device_type, int mask, DefaultConstructorMarker marker) {
        // Bit 1 gives page 0, bit 2 a page size of 20, and bit 4 the preference device type.
        this((mask & 1) != 0 ? 0 : page,
                (mask & 2) != 0 ? 20 : num,
                (mask & 4) != 0 ? ExtKt.getPreference().getDeviceType() : device_type);
    }

    public CourseListRequest(int page) {
        // Mask 6 keeps the given page and uses 20 per page with the preference device type.
        this(page, 0, 0, 6, (DefaultConstructorMarker)null);
    }

    public CourseListRequest() {
        // Mask 7 gives page 0, 20 per page and the preference device type.
        this(0, 0, 0, 7, (DefaultConstructorMarker)null);
    }
}
