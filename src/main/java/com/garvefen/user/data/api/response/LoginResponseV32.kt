/*
 * Holds a user account reply as immutable data classes built on BaseDataRes, with location, token
 * pair, phone and body measurements nested under one record.
 */
package com.garvefen.user.data.api.response

import com.garvefen.net.bean.BaseDataRes

/**
 * Both WeChat fields are nullable, and huawei_state defaults to false, so a constructor call may
 * omit it; every other field must be supplied.
 */
data class LoginResponseV32(
    val geographic_data: GeographicData,
    val id: Int,
    val info_state: Int,
    val jwt: Jwt,
    val mobi_id: Int,
    val mobile: Mobile,
    val nickname: String,
    val physiological_data: PhysiologicalData,
    val portrait: String,
    val wechat: WeChatInfo?,
    val user_exist: Boolean,
    val silence_code: String,
    val register_time_int: Long,
    val wechat_info: WeChatUserInfo?,
    val huawei_state: Boolean = false
) : BaseDataRes() {
    /**
     * Every location field is nullable, so partial location data fits.
     */
    data class GeographicData(
        val address: String?,
        val city: String?,
        val country: String?,
        val district: String?,
        val province: String?
    )

    /**
     * Groups two non-null token strings, access and refresh.
     */
    data class Jwt(
        val access: String,
        val refresh: String
    )

    data class Mobile(
        val is_verified: Boolean,
        val mobile: String,
        val area_code: String
    )

    data class PhysiologicalData(
        val age: Int?,
        val description: String?,
        val dob: Long,
        val gender: Int,
        val height: Double,
        val weight: Double
    )
}
