/*
 * Parcelable language entry holding name, language and country strings; selected defaults to
 * false.
 */
package com.jalmezo.sport.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageBean(
    var languageName:String,
    var language:String,
    var country:String,
    val selected :Boolean = false
):Parcelable
