/*
 * Immutable pair of a mobile id and a device type. The no-argument constructor fills both from the
 * shared values in RequestBean.
 */
package com.garvefen.net.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class Request {
    private final int mobi_id;
    private final int device_type;

    public final int getDevice_type() {
        return this.device_type;
    }

    public final int getMobi_id() {
        return this.mobi_id;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Request(mobi_id=");
        sb.append(mobi_id);
        sb.append(", ");
        sb.append("device_type=");
        sb.append(device_type);
        sb.append(')');
        return sb.toString();
    }

    public Request(int mobiId, int deviceType) {
        mobi_id = mobiId;
        device_type = deviceType;
    }

    public Request() {
        // Mask 3 sets both bits. For example, after setId(7) and setDeviceType(2) this yields
        // mobi_id=7 and device_type=2; before any set call both are -1.
        this(0, 0, 3, null);
    }

    // Bits set in mask take the value from RequestBean instead of the argument.
    public Request(int mobiId, int deviceType, int mask, DefaultConstructorMarker marker) {
        // Values are read once here, so later changes to RequestBean leave this object untouched.
        this((mask & 1) != 0 ? RequestBean.INSTANCE.getId() : mobiId,
                (mask & 2) != 0 ? RequestBean.INSTANCE.getDeviceType() : deviceType);
    }
}
