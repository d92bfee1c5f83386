/*
 * Supplies data for the plan and sport screens: labels for month and year pickers, a month
 * calendar grid marked with days that have sport records, and suspend wrappers over PlanService
 * calls for plans, weight, fat rate and calories. Each wrapper hands the caller's continuation
 * straight to the service method and returns its BaseResult unchanged. Only getSportOfMouth
 * post-processes a response: it fetches the month's records, builds the Sunday-first grid with
 * getCalendar, then flags matching days in handleDate.
 */
package com.jalmezo.sport.data.repository

import com.garvefen.net.bean.BaseDataRes
import com.garvefen.net.bean.BaseResult
import com.garvefen.net.bean.ListBean
import com.garvefen.net.bean.Request
import com.jalmezo.sport.data.api.request.AddCalorieRequest
import com.jalmezo.sport.data.api.request.AddFatRateRequest
import com.jalmezo.sport.data.api.request.AddWeightRequest
import com.jalmezo.sport.data.api.request.CreatePlanRequest
import com.jalmezo.sport.data.api.request.EditPlanRequest
import com.jalmezo.sport.data.api.request.LossWeightRecordRequest
import com.jalmezo.sport.data.api.request.PlanDetailRequest
import com.jalmezo.sport.data.api.request.PlanIdRequest
import com.jalmezo.sport.data.api.request.PlanStepDetailRequest
import com.jalmezo.sport.data.api.request.PreviewPlanRequest
import com.jalmezo.sport.data.api.request.SportMonthRequest
import com.jalmezo.sport.data.api.request.WeightRecordRequest
import com.jalmezo.sport.data.api.response.CreatePlanResponse
import com.jalmezo.sport.data.api.response.LossWeightRecordResponse
import com.garvefen.result.data.response.PlanDailyResponse
import com.jalmezo.sport.data.api.response.PlanDetailResponse
import com.jalmezo.sport.data.api.response.PlanInfoResponse
import com.jalmezo.sport.data.api.response.PlanStepDetailResponse
import com.jalmezo.sport.data.api.response.PreviewPlanResponse
import com.jalmezo.sport.data.api.response.SportDateDayBean
import com.jalmezo.sport.data.api.response.SportMonthResponse
import com.jalmezo.sport.data.api.response.WeightRecordBean
import com.jalmezo.sport.data.api.service.PlanService

import org.threeten.bp.temporal.TemporalAdjusters

import org.threeten.bp.LocalDate
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PlanRepository @Inject constructor(private val apiService: PlanService) {


    /***************************************** 日期选择 *****************************************/
    fun getMouth(): List<String> {
        // Month labels run from "1" through "12", without zero padding.
        return (1..12).map { it.toString() }
    }

    /**
     * Both bounds are inclusive, so rangeStart 2020 and rangeEnd 2022 give three labels; a start
     * after the end gives an empty list.
     */
    fun getYear(rangeStart: Int, rangeEnd: Int): List<String> {
        val data = ArrayList<String>()
        for (year in rangeStart..rangeEnd) {
            data.add(year.toString())
        }
        return data
    }
    private fun getCalendar(year: Int, mouth: Int): List<SportDateDayBean> {
        // LocalDate.of throws a DateTimeException for a month outside 1..12.
        val currentMonth = LocalDate.of(year,mouth, 1).withYear(year)
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday.
        var startDay = currentMonth.with(TemporalAdjusters.firstDayOfMonth()).dayOfWeek.value
        // 月总天数
        var allDay = currentMonth.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
        // 每周日历第一天从星期日开始
        startDay %= 7
        // The grid length is the leading blanks plus the month's days. A 30-day month starting on
        // Wednesday gives startDay 3 and 33 entries, with the first three blank and the fourth
        // holding day 1. A month starting on Sunday has no blanks.
        var allSize = allDay + startDay
        val list: MutableList<SportDateDayBean> = mutableListOf()
        for (day in 1..allSize) {
            list.add(if (day > startDay) SportDateDayBean(day - startDay, false) else SportDateDayBean())
        }
        return list
    }

    suspend fun getSportOfMouth(body: SportMonthRequest): List<SportDateDayBean> {
        // The service method takes the continuation itself, so
        // suspendCoroutineUninterceptedOrReturn passes it through; the call either returns the
        // result directly or suspends until the service resumes it.
        val daresponse: BaseResult<ListBean<SportMonthResponse>> =
            suspendCoroutineUninterceptedOrReturn { apiService.getSportMonth(body, it) }
        // A response with null data throws a NullPointerException here. The request's year and
        // month choose the grid, so they must describe the month the records belong to.
        return handleDate(body.year.toInt(), body.month.toInt(), daresponse.data!!.list)
    }

    /**
     * 处理日历数据
     * @param year Int
     * @param month Int
     * @param list List<SportMonthResponse>
     */
    private fun handleDate(
        year: Int,
        month: Int,
        list: List<SportMonthResponse>
    ): List<SportDateDayBean> {
        val calendar = getCalendar(year, month)
        val localList = mutableListOf<Int>()
        list.forEach {
            val localtime = it.record_list
            // Each record_list value is split on "-" and its third part is parsed as the day of
            // month, so a third part of "07" gives 7. A value with fewer than three parts, or with
            // a non-numeric third part, throws.
            val dateArr = localtime.split("-")
            localList.add(dateArr[2].toInt()) // dd
        }
        // Matching uses the day number alone and ignores the other parts of each record; a
        // repeated day just sets the flag again.
        calendar.forEach { itemDay ->
            if (localList.contains(itemDay.day)) itemDay.sport = true
        }
        return calendar
    }
    /***************************************** 日期选择 *****************************************/


    suspend fun planInfo(body: Request = Request()):
            BaseResult<PlanInfoResponse> {
        // This method and the ones below share one pattern: the request body and continuation go
        // straight to the same-named service call, and its BaseResult comes back without checks or
        // mapping.
        return suspendCoroutineUninterceptedOrReturn { apiService.planInfo(body, it) }
    }

    /**
     * When a caller passes no body, a fresh default Request is sent, as in planInfo and
     * historyPlan.
     */
    suspend fun planDaily(body: Request = Request()): BaseResult<PlanDailyResponse> {
        return suspendCoroutineUninterceptedOrReturn { apiService.planDaily(body, it) }
    }

    suspend fun overviewPlan(body: PlanIdRequest): BaseResult<CreatePlanResponse> {
        return suspendCoroutineUninterceptedOrReturn { apiService.overviewPlan(body, it) }
    }

    /**
     * The history arrives wrapped in a ListBean inside the BaseResult's data.
     */
    suspend fun historyPlan(body: Request = Request()): BaseResult<ListBean<CreatePlanResponse>> {
        return suspendCoroutineUninterceptedOrReturn { apiService.historyPlan(body, it) }
    }

    suspend fun editPlan(body: EditPlanRequest): BaseResult<BaseDataRes> {
        return suspendCoroutineUninterceptedOrReturn { apiService.editPlan(body, it) }
    }

    suspend fun addFatRate(body: AddFatRateRequest): BaseResult<BaseDataRes> {
        return suspendCoroutineUninterceptedOrReturn { apiService.addFatRate(body, it) }
    }

    suspend fun addCalorie(body: AddCalorieRequest): BaseResult<BaseDataRes> {
        return suspendCoroutineUninterceptedOrReturn { apiService.addCalorie(body, it) }
    }

    suspend fun addWeight(body: AddWeightRequest): BaseResult<BaseDataRes> {
        return suspendCoroutineUninterceptedOrReturn { apiService.addWeight(body, it) }
    }

    suspend fun createPlan(body: CreatePlanRequest): BaseResult<CreatePlanResponse> {
        return suspendCoroutineUninterceptedOrReturn { apiService.createPlan(body, it) }
    }

    suspend fun finishPlan(body: PlanIdRequest): BaseResult<BaseDataRes> {
        return suspendCoroutineUninterceptedOrReturn { apiService.finishPlan(body, it) }
    }

    suspend fun previewPlan(body: PreviewPlanRequest): BaseResult<PreviewPlanResponse> {
        return suspendCoroutineUninterceptedOrReturn { apiService.previewPlan(body, it) }
    }

    suspend fun planDetail(body: PlanDetailRequest): BaseResult<PlanDetailResponse> {
        return suspendCoroutineUninterceptedOrReturn { apiService.planDetail(body, it) }
    }

    suspend fun planStepDetail(body: PlanStepDetailRequest):
            BaseResult<PlanStepDetailResponse> {
        return suspendCoroutineUninterceptedOrReturn { apiService.planStepDetail(body, it) }
    }

    suspend fun continuePlan(body: PlanIdRequest): BaseResult<BaseDataRes> {
        return suspendCoroutineUninterceptedOrReturn { apiService.continuePlan(body, it) }
    }

    suspend fun abandonPlan(body: PlanIdRequest): BaseResult<BaseDataRes> {
        return suspendCoroutineUninterceptedOrReturn { apiService.abandonPlan(body, it) }
    }

    suspend fun lossWeightRecord(body: LossWeightRecordRequest):
            BaseResult<LossWeightRecordResponse> {
        return suspendCoroutineUninterceptedOrReturn { apiService.lossWeightRecord(body, it) }
    }

    suspend fun weightRecord(body: WeightRecordRequest):
            BaseResult<ListBean<WeightRecordBean>> {
        // Weight records come back as a ListBean of WeightRecordBean entries, the same list
        // wrapper that getSportOfMouth unwraps.
        return suspendCoroutineUninterceptedOrReturn { apiService.weightRecord(body, it) }
    }


}
