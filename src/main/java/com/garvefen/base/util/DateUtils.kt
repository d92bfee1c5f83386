package com.garvefen.base.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers. Server times are UTC in ISO form ("2021-06-01T08:30:00Z", fractions and zone
 * suffix ignored) and are shown in the device's time zone; a bare "2021-06-01" stays that day.
 */
object DateUtils {

    private const val LOCAL_PATTERN = "yyyy-MM-dd HH:mm:ss"
    private val UTC_PATTERNS = arrayOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm")
    private const val UTC_DATE_PATTERN = "yyyy-MM-dd"

    @get:JvmName("currentYearValue")
    val currentYear: Int
        get() = getCurrentYear()

    @get:JvmName("currentMonthValue")
    val currentMonth: Int
        get() = getCurrentMonth()

    fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * 1 for January to 12 for December.
     */
    fun getCurrentMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    /**
     * 0 for Sunday, 1 for Monday ... 6 for Saturday.
     */
    fun getTodayWeek(): Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1

    fun formatTime(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /**
     * Throws ParseException when str does not match pattern.
     */
    fun str2Date(str: String, pattern: String): Date =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(str)!!

    /**
     * A UTC time as local time in the given pattern; text that is not a UTC time comes back as it is.
     */
    @JvmOverloads
    fun utc2Local(utc: String?, pattern: String = LOCAL_PATTERN): String {
        val date = parseUtc(utc) ?: return utc.orEmpty()
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * "start - end" as local dates, e.g. "2021/06/01 - 2021/08/31".
     */
    fun utc2LocalRange(start: String?, end: String?): String =
        "${utc2Local(start, "yyyy/MM/dd")} - ${utc2Local(end, "yyyy/MM/dd")}"

    /**
     * A UTC time as a local date in the month-first form used abroad, e.g. "06/01/2021".
     */
    fun utc2OverseaLocal(utc: String?): String = utc2Local(utc, "MM/dd/yyyy")

    /**
     * Rewrites a time in another pattern. A UTC time is moved to local time first; any other text is
     * read as "yyyy-MM-dd HH:mm:ss" local time and comes back as it is when it does not parse.
     */
    fun changTimeStyle(pattern: String, time: String?): String {
        val date = if (time?.contains('T') == true) {
            parseUtc(time)
        } else {
            try {
                time?.let { SimpleDateFormat(LOCAL_PATTERN, Locale.getDefault()).parse(it) }
            } catch (e: ParseException) {
                null
            }
        } ?: return time.orEmpty()
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * Reads "yyyy-MM-ddTHH:mm[:ss...]" as UTC and a bare "yyyy-MM-dd" as a local day; anything else
     * gives null.
     */
    private fun parseUtc(utc: String?): Date? {
        if (utc.isNullOrBlank()) return null
        if (!utc.contains('T')) {
            if (utc.length != UTC_DATE_PATTERN.length) return null
            return try {
                SimpleDateFormat(UTC_DATE_PATTERN, Locale.US).parse(utc)
            } catch (e: ParseException) {
                null
            }
        }
        for (pattern in UTC_PATTERNS) {
            val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            try {
                return format.parse(utc) ?: continue
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return null
    }
}
