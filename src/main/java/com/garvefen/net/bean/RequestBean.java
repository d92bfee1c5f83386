/*
 * Process-wide holder of an id and a device type kept in static fields, read by Request's
 * defaulting constructors whenever they build a request.
 */
package com.garvefen.net.bean;

public final class RequestBean {

    public static final RequestBean INSTANCE;
    private static int deviceType;
    private static int id;

    private RequestBean() {
    }

    public final int getDeviceType() {
        return deviceType;
    }

    public final int getId() {
        return id;
    }

    public final void setDeviceType(int deviceType) {
        RequestBean.deviceType = deviceType;
    }

    public final void setId(int id) {
        RequestBean.id = id;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[RequestBean]:id=");
        sb.append(id);
        sb.append("  deviceType=");
        sb.append(deviceType);

        return sb.toString();
    }

    static {
        INSTANCE = new RequestBean();
        // -1 marks a value not yet set; each stays so until setId or setDeviceType is called.
        id = -1;
        deviceType = -1;
    }
}
