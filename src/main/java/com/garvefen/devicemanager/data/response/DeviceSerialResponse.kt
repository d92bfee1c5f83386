/*
 * Response adding nullable name fields and a non-null count to BaseDataRes.
 */
package com.garvefen.devicemanager.data.response

import com.garvefen.net.bean.BaseDataRes

data class DeviceSerialResponse(
    val name: String?,
    val device_type_name: String?,
    val brand_name: String?,
    val times: Int,
): BaseDataRes()
