/*
 * Fetches the daily plan from the sport data service inside a coroutine and hands the calorie
 * value and target calorie value back through the callback as floats.
 */
package com.garvefen.result.ui.vm

import androidx.lifecycle.ViewModel
import com.garvefen.base.ext.launch
import com.garvefen.net.bean.Request
import com.garvefen.result.data.response.PlanDailyResponse
import com.garvefen.result.data.service.SportDataService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@HiltViewModel
class ResultViewModel @Inject constructor(private val apiService: SportDataService) : ViewModel() {
    fun getDailyPlan(cb: (calorie: Float, targetCalorie: Float) -> Unit) {
        launch {
            // getPlanDaily receives the coroutine's continuation directly. The callback fires only
            // when the response data is a PlanDailyResponse; otherwise nothing is reported.
            val dailyResponse = suspendCoroutineUninterceptedOrReturn { apiService.getPlanDaily(Request(), it) }
            (dailyResponse.data as? PlanDailyResponse)?.apply { cb(calorie.toFloat(), target_calorie.toFloat()) }
        }
    }
}
