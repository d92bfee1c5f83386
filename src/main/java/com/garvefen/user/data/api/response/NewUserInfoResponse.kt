/*
 * Holds the user-info payload Gson reads into this BaseDataRes subclass and its nested Mobile,
 * PhysiologicalData and Profile classes.
 */
package com.garvefen.user.data.api.response

import com.google.gson.annotations.SerializedName

import com.garvefen.net.bean.BaseDataRes

/**
 * Only physiological_data has a JSON key that differs from its property name; every other field is
 * matched by name.
 */
class NewUserInfoResponse(
    val id: String,
    val mobi_id: Int,
    val username: String,
    val mobile: List<Mobile>,
    @SerializedName("physiologicalData")
    val physiological_data: PhysiologicalData,
    var followers_count: Int = 0,
    var followings_count: Int = 0,
    var is_staff: Boolean = false,
    var joined_days: Int = 0,
    var profile: Profile? = null
) : BaseDataRes() {
    data class Mobile(
        val is_verified: Boolean,
        val number: String,
        val area_code: String
    )
    /**
     * Only age and description are nullable here.
     */
    data class PhysiologicalData(
        val age: Int?,
        val description: String?,
        val gender: Boolean,
        val height: Int,
        val weight: Int,
        val birthday: String
    )
    data class Profile(
        val avatar: String,
        val nickname: String
    )
}
