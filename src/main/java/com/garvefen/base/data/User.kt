/*
 * User profile record with dates from the ThreeTen backport types.
 */
package com.garvefen.base.data

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Only mobiId is required; every other field defaults to null when not supplied, and several are
 * mutable for later edits.
 */
data class User(
    val mobiId: Int,
    var dob: LocalDate? = null,
    var gender: Gender? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var height: Int? = null,
    var weight: Int? = null,
    val mobile: String? = null,
    val areaCode:String? = null,
    var province: String? = null,
    var unionId:String? = null,
    var openId: String? = null,
    val registerTime: LocalDateTime? = null
)
