package com.jalmezo.base.data.response

/**
 * Settings to send to the server through ModifySettingsBus; reStart restarts the app once they
 * are saved.
 */
data class ModifySettingsBean(val set: SettingResponse, val reStart: Boolean)
