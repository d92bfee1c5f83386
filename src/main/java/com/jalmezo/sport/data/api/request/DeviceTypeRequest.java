/*
 * Base for requests that carry the device type, which is read once from the stored preference when
 * each instance is created.
 */
package com.jalmezo.sport.data.api.request;

import com.jalmezo.base.ext.ExtKt;

public class DeviceTypeRequest {
    private final int device_type = ExtKt.getPreference().getDeviceType();

    public final int getDevice_type() {
        return this.device_type;
    }
}
