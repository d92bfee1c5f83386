package com.jalmezo.sport.data.api.response

/**
 * One option on the setting details screen. des, when set, is shown under the title; showDialog
 * makes a tap open the seek bar dialog instead of choosing the option at once.
 */
data class SettingDetailsBean(
    val title: String,
    val icon: Int,
    val type: Int,
    val selected: Boolean,
    val des: String? = null,
    val showDialog: Boolean = false
)
