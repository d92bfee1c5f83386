package com.jalmezo.sport.data.api.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * One segment of a workout: its kind (type, a WorkoutTypeEnum type) and its values by type in
 * options, for example {"distance": 1000, "rpm": 60}. The typed fields, the goal (currentValue)
 * and the texts are filled from options when the workout is described.
 */
@Parcelize
data class OptionTypeBean(
    var options: @RawValue HashMap<String, Number> = hashMapOf(),
    var type: String = "",
    var distance: Int? = null,
    var time: Int? = null,
    var stroke: Int? = null,
    var easy: Int? = null,
    var spm: Int? = null,
    var rpm: Int? = null,
    var resistance_percentage: Int? = null,
    var incline: Int? = null,
    var speed: Double? = null,
    var currentValue: Int? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var valueDesc: String? = null,
    var imageId: Int? = null
) : Parcelable
