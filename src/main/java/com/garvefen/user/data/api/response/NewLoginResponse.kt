/*
 * Mutable reply carrying an SMS code; is_register defaults to false, mobi_id to -1.
 */
package com.garvefen.user.data.api.response

import com.garvefen.net.bean.BaseDataRes

data class NewLoginResponse(
    var default_sms_code: String,
    var is_register: Boolean = false,
    var mobi_id: Int = -1
) : BaseDataRes()
