package com.jalmezo.sport.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garvefen.base.util.DateUtils
import com.garvefen.mobi.sportstatemachine.get1Digits
import com.jalmezo.sport.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * BMI and plan-type rules of the plan screens. The BMI bands are half-open: below 18.5 thin,
 * [18.5, 24) normal, [24, 30) overweight, [30, 40) fat, 40 or more obesity. The plan type's index
 * is the server's plan_type.
 */
object ArithUtil {

    /** value is the plan title shown for the type. */
    enum class PlanType(@StringRes val value: Int) {
        THIN(R.string.building_muscle),
        NORMAL(R.string.getting_toned),
        OVERWEIGHT(R.string.losing_fat_1),
        FAT(R.string.losing_fat_2),
        OBESITY(R.string.losing_fat_3);

        val labelRes: Int get() = value
    }

    /** Height in centimetres, weight in kilograms; one decimal, rounded down (65 kg, 170 cm give 22.4). */
    fun calculateBmi(height: Int, weight: Double): Double {
        val metres = height / 100.0
        return (weight / (metres * metres)).get1Digits()
    }

    /** The weight that gives a BMI of 21.9 at this height in centimetres. */
    fun calculateIdealWeight(height: Int): Double {
        val metres = height / 100.0
        return metres * metres * 21.9
    }

    fun planTypeFromBmi(bmi: Double): PlanType = when {
        bmi < 18.5 -> PlanType.THIN
        bmi < 24.0 -> PlanType.NORMAL
        bmi < 30.0 -> PlanType.OVERWEIGHT
        bmi < 40.0 -> PlanType.FAT
        else -> PlanType.OBESITY
    }

    /** 0 to 3 name their types; any other index is OBESITY. */
    fun planTypeFromIndex(index: Int): PlanType =
        PlanType.values().getOrNull(index) ?: PlanType.OBESITY

    /** Only the types above normal weight make weight-loss plans. */
    fun isFatLossPlan(type: PlanType) = type != PlanType.THIN && type != PlanType.NORMAL

    @StringRes
    fun getBmiLabelRes(bmi: Double): Int = when (planTypeFromBmi(bmi)) {
        PlanType.THIN -> R.string.thin
        PlanType.NORMAL -> R.string.standard
        PlanType.OVERWEIGHT -> R.string.overweight
        PlanType.FAT -> R.string.plump
        PlanType.OBESITY -> R.string.obese
    }

    /** The type's icon; success false gives its failed-plan variant. */
    @DrawableRes
    fun getPlanDrawableRes(type: PlanType, success: Boolean): Int = when (type) {
        PlanType.THIN -> if (success) R.drawable.couse_plan_ic_thin else R.drawable.couse_plan_ic_thin_fail
        PlanType.NORMAL -> if (success) R.drawable.couse_plan_ic_normal else R.drawable.couse_plan_ic_normal_fail
        PlanType.OVERWEIGHT -> if (success) R.drawable.couse_plan_ic_overweight else R.drawable.couse_plan_ic_overweight_fail
        PlanType.FAT -> if (success) R.drawable.couse_plan_ic_fat else R.drawable.couse_plan_ic_fat_fail
        PlanType.OBESITY -> if (success) R.drawable.couse_plan_ic_severe_obesity else R.drawable.couse_plan_ic_severe_obesity_fail
    }

    /** Days of a plan from its UTC start to its UTC end time, both local days counted. */
    fun daysBetween(start: String, end: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val from = format.parse(DateUtils.utc2Local(start, "yyyy-MM-dd"))!!.time
        val to = format.parse(DateUtils.utc2Local(end, "yyyy-MM-dd"))!!.time
        return Math.round((to - from) / TimeUnit.DAYS.toMillis(1).toDouble()) + 1
    }

    /** The text with its first letter in upper case, e.g. "monday" gives "Monday". */
    fun capitalize(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
