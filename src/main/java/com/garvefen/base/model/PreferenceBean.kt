/*
 * Data record pairing an integer type with editable content text and a device type code.
 */
package com.garvefen.base.model

data class PreferenceBean(
    val type: Int,
    var content:String,
    var device_type: Int
)
