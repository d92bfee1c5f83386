/*
 * Holds a preference entry with a numeric type, text content and device type.
 */
package com.garvefen.base.data

data class PreferenceResponse(val type: Int, var content: String, var device_type:Int)
