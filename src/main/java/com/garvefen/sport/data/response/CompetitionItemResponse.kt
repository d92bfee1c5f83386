package com.garvefen.sport.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One race type of the competition list: its race length in metres, the user's place among
 * everyone's best times and the user's best time in seconds (0 before a first race). is_private is
 * chosen on the client when a room of this type is created (invited players only).
 */
@Parcelize
data class CompetitionItemResponse(
    var id: Int = 0,
    var distance: Int = 0,
    var rank: Int = 0,
    var achievement: Double = 0.0,
    var is_private: Boolean = false
) : Parcelable
