/*
 * Pushes two numbers into the calorie summary: p1 sets the ring's progress and the weekly calorie
 * text, p2 sets the ring's maximum and the formatted target string.
 */
package com.garvefen.result.ui

import com.garvefen.result.R
import com.garvefen.result.databinding.ResultLayoutCheckoutCalorieBinding
import kotlin.jvm.internal.Lambda

class ResultActivityGetDailyPlan1(private val bind: ResultLayoutCheckoutCalorieBinding, private val activity: ResultActivity) :
    Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        val progress = (p1 as Number).toFloat()
        val maxProgress = (p2 as Number).toFloat()
        bind.resultDumbbellCpb.maxProgress = maxProgress
        bind.resultDumbbellCpb.progress = progress
        // toInt truncates, so 1234.9 calories shows as 1234; the target text is truncated the same
        // way.
        bind.resultDumbbellWeeklyCalories.text = progress.toInt().toString()
        bind.resultDumbbellTargetCalories.text =
            activity.getString(R.string.sport_dumbbell_result_target_calorie, maxProgress.toInt())
        return Unit
    }
}
