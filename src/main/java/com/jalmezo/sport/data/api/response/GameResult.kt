/*
 * Parcelable game outcome; completeLevel defaults to zero when the caller omits it.
 */
package com.jalmezo.sport.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameResult(
    val score: Int,
    val highest: Boolean,
    val currentLevel: Int,
    val completeLevel: Int = 0
):Parcelable
