/*
 * Reacts to a calorie resource by filling the user fragment's calorie texts and its four-week
 * chart. On status ordinal 0 it rewrites each week label into a start~end range, picks a rounded
 * axis maximum from the largest weekly calorie, then hands both to fourWeekView and redraws it. On
 * status ordinal 1 it toasts the message.
 */
package app.inject.screens

import androidx.lifecycle.Observer
import com.garvefen.base.ext.format
import com.garvefen.base.ext.setTextWithPlaceholder
import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.jalmezo.base.data.response.Resource
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.CalorieInfo
import com.jalmezo.sport.data.api.response.SportCalorieResponse
import com.jalmezo.sport.ui.user.UserFragment
import java.util.Calendar
import java.util.Date

class CalorieObserver(
    private val fragment: UserFragment
) : Observer<Resource<SportCalorieResponse>> {
    override fun onChanged(resource: Resource<SportCalorieResponse>) {
        when (resource.status.ordinal) {
            0 -> {
                fragment.mBinding.tvCaloriesDesc.setTextWithPlaceholder(
                    R.string.equivalent_to_consuming,
                    "${resource.data?.fat?.format(1)}kg",
                    12f,
                    R.color.black
                )
                fragment.mBinding.tvCalorie.text = resource.data?.total_calorie?.format(1)
                val data = resource.data
                // data!! throws if the resource carries no data; takeLast keeps at most the last
                // four week entries.
                val calorieList = data!!.week.takeLast(4)
                val list = mutableListOf<CalorieInfo>()
                calorieList.forEach {
                    val calendar = Calendar.getInstance()
                    calendar.time = Date()
                    val weekSplit = it.week.split("/")
                    // Labels that do not split into exactly two parts are kept unchanged, and
                    // toInt throws on non-numeric parts.
                    if (weekSplit.size == 2) {
                        val a = weekSplit[0].toInt()
                        val b = weekSplit[1].toInt()
                        calendar.set(Calendar.MONTH, a - 1)
                        calendar.set(Calendar.DAY_OF_MONTH, b)
                        calendar.add(Calendar.WEEK_OF_MONTH, 1)
                        // last day of the week
                        calendar.add(Calendar.DAY_OF_MONTH, -1)
                        // Example: "3/10" in the current year gives March 10, plus one week is
                        // March 17, minus a day is March 16, so the label becomes "3/10~3/16".
                        it.week = a.toString() + "/" + b + "~" + (calendar.get(Calendar.MONTH)+1)+ "/" + calendar.get(Calendar.DAY_OF_MONTH)
                        LOG.I("123", "new week= ${it.week}")
                    }
                    list.add(it)
                }
                // The rewritten entries are the same objects, so the list mainly trims data.week
                // to the chosen entries.
                data.week = list

                // Read only after data.week is replaced, so the maximum comes from the trimmed
                // list, and it falls back to 0.0 when that list is empty.
                val maxInList by lazy { data.week.maxByOrNull { it.calorie }?.calorie ?: 0.0 }

                // 单位sequence
                val unitSequence = sequence {
                    yield(1000)
                    yield(500)
                    yield(200)
                    yield(100)
                    yield(50)
                    yield(20)
                    yield(10)
                    yield(5)
                    yield(2)
                    yield(1)
                }

                // axis maximum: four steps of a round unit multiple that hold the largest value
                val maxInAxis = run {
                    for (unit in unitSequence) {
                        // A maximum below 3, including an empty list's 0.0, gives an axis of 4.
                        if (unit == 1 && maxInList < unit * 3) {
                            return@run 4
                        }
                        var multiplier = 1
                        while (unit * multiplier < 1000) {
                            val value = unit * multiplier
                            if (maxInList > value * 3 && maxInList <= value * 4 && value * 4 < 4000) {
                                return@run value * 4
                            }
                            if (unit == 1) {
                                // This applies only while (multiplier+1)*3 exceeds multiplier*4,
                                // that is for multipliers 1 and 2, and it then returns the
                                // smallest multiple of 4 that is at least the maximum.
                                val maxInV2 = (multiplier + 1) * 3
                                if (maxInV2 > multiplier * 4 && maxInList < maxInV2) {
                                    var multiplier2 = 1
                                    while (maxInList > multiplier2 * 4) {
                                        multiplier2++
                                    }
                                    return@run multiplier2 * 4
                                }
                            }
                            multiplier++
                        }
                    }
                    ((maxInList / 1000).toInt() + 1) * 1000
                }

                // Both values are set before invalidate so the redraw uses them together.
                fragment.mBinding.fourWeekView.maxCalorie = maxInAxis
                fragment.mBinding.fourWeekView.calorieResponse = data
                fragment.mBinding.fourWeekView.invalidate()
            }

            1 -> {
                toast(resource.message)
            }
        }
    }
}
