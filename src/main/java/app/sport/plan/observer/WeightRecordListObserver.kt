/*
 * Observes a Resource holding a list of WeightRecordBean and drives MineWeightActivity's weight
 * curve and comparison rows. An empty list hides the curve and the compare row; otherwise both are
 * shown. When the activity's originWeight is positive, the starting record is appended and the
 * list reversed. The curve then gets the records in the display unit, the activity shows the
 * difference for the last point, and a WeightDifferenceCallback over the same reversed list
 * handles point selection.
 */
package app.sport.plan.observer

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.garvefen.base.ext.format
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.jalmezo.base.data.response.Resource
import com.jalmezo.base.data.response.Status
import com.jalmezo.base.ext.toWeightUnit
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.WeightRecordBean
import com.jalmezo.sport.ui.plan.CustomCurveView
import com.jalmezo.sport.ui.plan.MineWeightActivity
import com.jalmezo.sport.ui.plan.WeightDifferenceCallback

class WeightRecordListObserver<T>(
    private val activity: MineWeightActivity
) : Observer<T> {
    override fun onChanged(it: T) {
        it as Resource<*>
        when (it.status) {
            Status.SUCCESS -> {
                // The data is copied into a new mutable list, so appending the origin record
                // leaves the Resource's own list unchanged.
                val response = (it.data as List<WeightRecordBean>?)?.toMutableList()
                response?.run {
                    if (size < 1) {
                        activity.findViewById<CustomCurveView>(R.id.custom_weight_list).gone()
                        activity.findViewById<LinearLayout>(R.id.linear_compare).gone()
                    } else {
                        activity.findViewById<CustomCurveView>(R.id.custom_weight_list).visible()
                        activity.findViewById<LinearLayout>(R.id.linear_compare).visible()
                        val weight = activity.originWeight
                        // With an origin weight of zero or less, the curve is made visible but
                        // receives no models here.
                        if (weight > 0) {
                            // The origin is appended last and then the list is reversed, so it
                            // becomes the first point. Server records [r1, r2] give [origin, r2,
                            // r1].
                            add(WeightRecordBean(weight, activity.originDate))
                            val recordList = reversed()

                            activity.findViewById<CustomCurveView>(R.id.custom_weight_list)
                                .setWeightModels(recordList.map { WeightRecordBean(it.weight.toWeightUnit().format(1).toDouble(), it.date) })
                            if (recordList.size > 1) {
                                activity.findViewById<ConstraintLayout>(R.id.linear_change)
                                    .visible()
                            } else {
                                activity.findViewById<ConstraintLayout>(R.id.linear_change)
                                    .gone()
                            }

                            // Index size - 1 is the final point after reversal, which is the first
                            // record of the incoming list.
                            activity.showWeightDifference(recordList, recordList.size - 1)

                            activity.findViewById<CustomCurveView>(R.id.custom_weight_list).setListener(
                                    WeightDifferenceCallback(
                                        activity,
                                        recordList
                                    )
                                )
                        }
                    }
                }
            }
            Status.ERROR -> {
                it.message.toast()
            }
            Status.LOADING -> {
            }
        }
    }
}
