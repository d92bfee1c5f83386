/*
 * Holds a device type, sent as device_type, whose default is read from preferences when the object
 * is built.
 */
package com.jalmezo.sport.data.api.request

import com.google.gson.annotations.SerializedName
import com.jalmezo.base.ext.getPreference

data class GalneNiaReq(
    @SerializedName(value = "device_type") var deviceType: Int = getPreference().deviceType
)
