/*
 * Wraps a list of TrainingBean entries as a BaseDataRes subclass.
 */
package com.jalmezo.sport.data.api.response

import com.garvefen.net.bean.BaseDataRes

data class WorkoutListResponse(
    val training_list: List<TrainingBean>
) : BaseDataRes()
