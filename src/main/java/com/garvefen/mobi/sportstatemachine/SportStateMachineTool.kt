/*
 * Turns speed and resistance readings into calorie and power figures, truncates results to one or
 * two decimals, formats timestamps, and saves or deletes sport-session rows. The power and calorie
 * formulas scale resistance by ResistanceConstant.resistanceMax, and coerceAtLeast(1) keeps a zero
 * maximum from causing a division by zero. The three-argument calorie function uses a global
 * setting to choose between the power-based formula and the table-based one. Database work runs on
 * the IO dispatcher inside launch, and rows are keyed by start time.
 */
package com.garvefen.mobi.sportstatemachine

import com.garvefen.base.util.LOG
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.SportDataEntity
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.elliptical0B11
import com.garvefen.mobi.device.tools.launch
import com.garvefen.mobi.motionData.MotionConstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import timber.log.Timber
import java.math.BigDecimal
import kotlin.math.exp

/**
 * Only checks whether MobiDeviceInfo holds a device entity.
 */
fun hasDeviceConnect(): Boolean {
    return MobiDeviceInfo.currentMobiDeviceEntity != null
}

/**
 * Pads each field with zeros to give a fixed yyyy-MM-dd HH:mm:ss shape.
 */
@Suppress("SimpleDateFormat")
fun LocalDateTime.format(): String =
    String.format(
        "%04d-%02d-%02d %02d:%02d:%02d",
        year,
        monthValue,
        dayOfMonth,
        hour,
        minute,
        second
    )

fun calculateCalories(speed: Double, resistance: Int): Double {
    // Clamps resistance into 1..max; if the maximum is 0 or below, the range becomes 1..1.
    val cureResistance =
        resistance.coerceIn(1, ResistanceConstant.resistanceMax.coerceAtLeast(1))
    // Integer arithmetic, with the division done first: a maximum of 32 gives 96 / 32 = 3, so
    // resistance 5 gives index 15; any maximum above 96 gives 0, so the first entry is read.
    val resistanceMax =
        96 / ResistanceConstant.resistanceMax.coerceAtLeast(1) * cureResistance
    //千卡/绞/分钟
    val oneCalories70 =
        arrayOf(
            71,
            71,
            71,
            40,
            41,
            42,
            43,
            44,
            45,
            47,
            48,
            49,
            50,
            51,
            52,
            54,
            55,
            56,
            58,
            60,
            63,
            67,
            68,
            69,
            71,
            72,
            73,
            74,
            76,
            79,
            82,
            84,
            86,
            89,
            91,
            94,
            97,
            99,
            101,
            104,
            106,
            108,
            111,
            113,
            116,
            119,
            121,
            123,
            126,
            128,
            130,
            132,
            134,
            136,
            138,
            140,
            142,
            145,
            147,
            149,
            152,
            154,
            157,
            160,
            162,
            164,
            167,
            169,
            172,
            175,
            177,
            180,
            183,
            185,
            188,
            191,
            193,
            195,
            198,
            201,
            204,
            207,
            210,
            213,
            216,
            219,
            222,
            226,
            229,
            232,
            235,
            239,
            243,
            247,
            251,
            255,
            260
        )[resistanceMax.coerceAtMost(96)]
    //千卡/绞/分钟 * 绞 / 1000 = 千卡/圈  ===》  千卡/圈 * 圈/分钟 =千卡/分钟  ===》千卡/3600秒
    val calories70 = oneCalories70 / 1000.0 * speed * 60
    // This term is zero at resistance 1. Above that, its sign follows speed: below 36, speed / 20
    // - 1.8 is negative and lowers the total.
    val resistanceCalories = (speed / 20 - 1.8) * ((cureResistance.toDouble() - 1) * 12 / 7)
    // Example: speed 60 with table value 71 gives calories70 = 255.6, and the polynomial adds
    // about 75.3, for about 330.9 before the resistance term.
    var calories = calories70 + (0.058264444 * speed * speed - 4.3285 * speed + 125.303 + resistanceCalories)
    return calories
}

fun calculatePower(speed: Double, resistance: Int, type: Int = 0): Double {
    val power = if (type == 0) {
        // Both inputs are exponentiated, and the fit is quadratic in these transformed values.
        val x = exp(speed / 100)
        // Resistance is scaled to 0..32 of the device maximum, then divided by 10.
        val x1 =
            exp(((resistance * 32.0) / ResistanceConstant.resistanceMax.coerceAtLeast(1)) / 10.0)
        val coefficients =
            arrayOf(
                39.94501450202982,
                -67.52588516,
                -39.15593086,
                27.55487038,
                38.79652081,
                -0.30231185
            )
        // getOrElse treats a missing coefficient as 0.0, so a shorter array drops terms instead of
        // throwing.
        val p =
            coefficients[0] + coefficients.getOrElse(1) { 0.0 } * x + coefficients.getOrElse(2) {
                0.0
            } * x1 + coefficients.getOrElse(3) { 0.0 } * x * x + coefficients.getOrElse(4) {
                0.0
            } * x * x1 + coefficients.getOrElse(5) { 0.0 } * x1 * x1
        // A negative fit is clamped to 0 before elliptical0B11 is applied.
        elliptical0B11(if (p < 0) 0.0 else p)
    } else {
        // Any type other than 0 reuses the table-based calorie figure divided by 4.
        calculateCalories(speed, resistance) / 4
    }
    return power

}

fun calculateCalories(
    speed: Double,
    resistance: Int,
    time: Int
): Double {
    // Setting 0 selects the power formula; any other value selects the table formula.
    return if (MotionConstant.INSTANCE.caloriesCalculateType == 0) {
        var c: Double
        val power = calculatePower(speed, resistance, 0)
        // A power of exactly 0.0 gives 0 calories, whatever the time.
        if (power == 0.toDouble()) {
            c = 0.toDouble()
        } else {
            c = time / 3600.toDouble() + power / 1000.toDouble()
            LOG.I("123", "old calculateCalories  c=$c")
        }
        c
    } else {
        // time is unused here; the result is the table figure spread over 3600 seconds.
        var c: Double = calculateCalories(speed, resistance) / 3600
        LOG.I("123", "new calculateCalories c=$c")
        c
    }
}

fun Double.get1Digits(): Double {
    // NaN and infinities return 0.0 because their strings cannot be parsed into a BigDecimal.
    if (isNaN() || isInfinite()) {
        return 0.0
    }
    // Going through toString keeps the printed decimal digits. ROUND_FLOOR rounds toward negative
    // infinity, so 2.37 becomes 2.3 and -2.31 becomes -2.4.
    return toString().toBigDecimal().divide("1".toBigDecimal(), 1, BigDecimal.ROUND_FLOOR).toDouble()
}

fun get2Digits(number: Double): Double {
    if (number.isNaN() || number.isInfinite()) {
        return 0.0
    }
    // Same floor as get1Digits but at two places, so 1.239 becomes 1.23.
    return number.toString().toBigDecimal().divide("1".toBigDecimal(), 2, BigDecimal.ROUND_FLOOR).toDouble()
}

fun saveDataInDB(data: SportDataEntity) {
    launch {
        withContext(Dispatchers.IO) {
            val dao = MobiDB.getDatabase().sportDataDao()
            // A lookup by start time decides between insert and update, so saving the same session
            // twice updates its row.
            val nowData = dao.loadSportData(data.getStartTime())
            Timber.d("nowData::${(nowData == null)}")
            if (nowData == null) {
                dao.insert(data)
            } else {
                dao.update(data)
            }
        }
        // Runs after withContext returns, so the write is complete before cancel is called.
        cancel()
    }
}

fun deleteSportData(startTime: String){
    launch {
        withContext(Dispatchers.IO){
            // Deletes by the same start-time key that saveDataInDB uses.
            MobiDB.getDatabase().sportDataDao().deleteSportData(startTime)
        }
        cancel()
    }
}
