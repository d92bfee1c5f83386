/*
 * Observes paged LossWeightRecordResponse results for WeightRecordActivity, filling recordAdapter
 * and updating the total-loss label. Page 0 replaces the list and later pages append to it. A page
 * shorter than pageSize ends load-more, and paging.page advances after every successful page.
 * total_calorie is converted to kilograms and then to the user's weight unit for display.
 */
package app.sport.plan.observer

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garvefen.base.ext.format
import com.garvefen.base.ext.toast
import com.jalmezo.base.data.response.Resource
import com.jalmezo.base.data.response.Status
import com.jalmezo.base.ext.getWeightUnit
import com.jalmezo.base.ext.toWeightUnit
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.LossWeightRecordResponse
import com.jalmezo.sport.ui.plan.WeightRecordActivity
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class WeightRecordObserver<T>(
    private val activity: WeightRecordActivity
) : Observer<T> {
    override fun onChanged(it: T) {
        it as Resource<*>
        when (it.status) {
            Status.SUCCESS -> {
                val response = (it.data as LossWeightRecordResponse?)
                response?.run {
                    // The refresh spinner stops for any non-null payload, even when success is
                    // false.
                    activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                            false
                    if (success == true) {
                        activity.recordAdapter.loadMoreModule.isEnableLoadMore = true
                        // This observer only increments paging.page and never resets it, so the
                        // list is replaced only while the page value is 0.
                        if (activity.paging.page == 0) {
                            activity.recordAdapter.setList(record_list)
                        } else {
                            activity.recordAdapter.addData(record_list)
                        }
                        // With a pageSize of 20, a page of 12 records calls loadMoreEnd and stops
                        // further loading, while a full page of 20 calls loadMoreComplete and
                        // allows another request.
                        if (record_list.size < activity.pageSize) {
                            activity.recordAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            activity.recordAdapter.loadMoreModule.loadMoreComplete()
                        }
                        activity.paging.page++
                        // 7700 kcal per kilogram
                        val lossKg = DecimalFormat("0.00", DecimalFormatSymbols(Locale.ENGLISH)).format(total_calorie / 7700)
                        activity.findViewById<TextView>(R.id.text_loss_total).text = activity.getString(R.string.total_loss_kg, lossKg.toDouble().toWeightUnit().format(2), activity.getWeightUnit())
                    } else {
                        // With a false success flag, the response's own message is shown, and
                        // neither the list nor the page counter changes.
                        message.toast()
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
