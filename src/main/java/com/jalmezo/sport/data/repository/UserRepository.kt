/*
 * Wraps the injected user service as suspend calls and turns sport-record dates into a month grid.
 * Most methods hand the current continuation to one service method and return its BaseResult
 * unchanged. getSportOfMouth instead queries one month's records, then handleDate and getCalendar
 * turn the returned date strings into day cells flagged as sport days. getMouth and getYear supply
 * picker values as strings.
 */
package com.jalmezo.sport.data.repository

import com.garvefen.base.data.UserInfo
import com.garvefen.net.bean.BaseDataRes
import com.garvefen.net.bean.BaseResult
import com.garvefen.net.bean.ListBean
import com.jalmezo.base.data.request.PageNumRequest
import com.garvefen.user.data.api.request.SettingRequest
import com.jalmezo.base.data.response.SettingResponse
import com.jalmezo.sport.data.api.request.AddFollowingRequest
import com.jalmezo.sport.data.api.request.SearchUserRequest
import com.jalmezo.sport.data.api.request.SportCalorieRequest
import com.jalmezo.sport.data.api.request.SportMonthListReq
import com.jalmezo.sport.data.api.request.SportMonthRequest
import com.jalmezo.sport.data.api.request.TotalMileageRequest
import com.jalmezo.sport.data.api.request.UserProfileRequest
import com.jalmezo.sport.data.api.request.UserScoreRequest
import com.jalmezo.sport.data.api.response.FolloweingsResponse
import com.jalmezo.sport.data.api.response.FollowerResponse
import com.jalmezo.sport.data.api.response.SearchUserResponse
import com.jalmezo.sport.data.api.response.SportCalorieResponse
import com.jalmezo.sport.data.api.response.SportDateDayBean
import com.jalmezo.sport.data.api.response.SportMonthListRes
import com.jalmezo.sport.data.api.response.TotalMileageResponse
import com.jalmezo.sport.data.api.response.UserProfile
import com.jalmezo.sport.data.api.response.UserScoreResponse
import com.jalmezo.sport.data.api.service.UserService
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.threeten.bp.LocalDate

class UserRepository @Inject constructor(private val userService: UserService) {

    /**
     * Each wrapper passes its continuation to the service, which either returns a result at once
     * or suspends and resumes the caller later; the response is not inspected here.
     */
    suspend fun getUserInfo() = suspendCoroutineUninterceptedOrReturn<BaseResult<UserInfo>> { userService.getUserInfo(it) }

    suspend fun getSetting() = suspendCoroutineUninterceptedOrReturn<BaseResult<SettingResponse>> { userService.getSetting(it) }

    suspend fun setSetting(request: SettingRequest) = suspendCoroutineUninterceptedOrReturn<BaseResult<BaseDataRes>> { userService.setSetting(request, it) }

    suspend fun getSportOfMonthList(req: SportMonthListReq): List<String> {
        // A null data or a null records field both yield an empty list rather than an error.
        val records = suspendCoroutineUninterceptedOrReturn<BaseResult<SportMonthListRes>> { userService.getSportMonthList(req, it) }.data?.records ?: emptyList()
        return records
    }

    /**
     * Expects year and month as plain integer strings; month is compared with the literal "12",
     * which matches the unpadded values from getMouth.
     */
    suspend fun getSportOfMouth(request: SportMonthRequest): List<SportDateDayBean> {
        val startTime = request.year + "-" + request.month
        // The range ends at the following month: year N with month "5" gives start "N-5" and end
        // "N-6", while month "12" moves the end to year N+1 with month "1".
        val endYear = if (request.month == "12") {
            (request.year.toInt() + 1).toString()
        } else {
            request.year
        }
        val endMonth =
            if (request.month == "12") "1" else (request.month.toInt() + 1).toString()
        val endTime = "$endYear-$endMonth"
        val req = SportMonthListReq(
            startTime,
            endTime,
            request.user_id
        )
        val data = suspendCoroutineUninterceptedOrReturn<BaseResult<SportMonthListRes>> { userService.getSportMonthList(req, it) }.data?.records ?: emptyList()
        return handleDate(request.year.toInt(), request.month.toInt(), data)
    }

    /**
     * Marks each grid cell whose day number appears in the records; each record must split on "-"
     * into at least three parts with an integer third part, so a record ending in "-07" marks day
     * 7.
     */
    private fun handleDate(year: Int, month: Int, dataList: List<String>): List<SportDateDayBean> {
        val calendar = getCalendar(year, month)
        val date = dataList.map {
            val tmp = it.split("-")[2]
            tmp.toInt()
        }
        // Duplicate record days mark the same cell once, and days beyond the month's length match
        // no cell.
        calendar.forEach { dateDayBean ->
            if (date.contains(dateDayBean.day))
                dateDayBean.sport = true
        }
        return calendar
    }

    suspend fun getFollowerList(request: PageNumRequest) = suspendCoroutineUninterceptedOrReturn<BaseResult<FollowerResponse>> { userService.getFollowerList(request, it) }

    suspend fun getFollowingsList(request: PageNumRequest) = suspendCoroutineUninterceptedOrReturn<BaseResult<FolloweingsResponse>> { userService.getFollowingsList(request, it) }

    suspend fun addFollowing(request: AddFollowingRequest) = suspendCoroutineUninterceptedOrReturn<BaseResult<BaseDataRes>> { userService.addFollowing(request, it) }

    suspend fun removeFollowing(request: AddFollowingRequest) = suspendCoroutineUninterceptedOrReturn<BaseResult<BaseDataRes>> { userService.removeFollowing(request, it) }

    suspend fun searchUser(request: SearchUserRequest) = suspendCoroutineUninterceptedOrReturn<BaseResult<SearchUserResponse>> { userService.searchUser(request, it) }

    suspend fun getTotalMileage(request: TotalMileageRequest) = suspendCoroutineUninterceptedOrReturn<BaseResult<TotalMileageResponse>> { userService.getTotalMileage(request, it) }

    suspend fun userScore(request: UserScoreRequest) = suspendCoroutineUninterceptedOrReturn<BaseResult<ListBean<UserScoreResponse>>> { userService.userScore(request, it) }

    suspend fun getProfile(request: UserProfileRequest) = suspendCoroutineUninterceptedOrReturn<BaseResult<UserProfile>> { userService.getProfile(request, it) }

    suspend fun getSportCalorie(request: SportCalorieRequest) = suspendCoroutineUninterceptedOrReturn<BaseResult<SportCalorieResponse>> { userService.getSportCalorie(request, it) }

    fun getMouth(): List<String> = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")

    /**
     * Returns years from startYear up to the current calendar year inclusive, oldest first, as
     * strings; the list is empty if the device year is earlier.
     */
    fun getYear(): List<String> {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val startYear = 2016
        val listYear = arrayListOf<String>()
        for (i in startYear..currentYear) {
            listYear.add(i.toString())
        }
        return listYear
    }

    /**
     * Builds one month grid: blank cells first, then one cell per day with sport false.
     */
    private fun getCalendar(year: Int, month: Int): List<SportDateDayBean> {
        // LocalDate.of throws for a month outside 1 to 12.
        val date = LocalDate.of(year, month, 1)
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so firstDay % 7 maps Sunday to 0
        // and Monday to 1.
        val firstDay = date.dayOfWeek.value
        val count = date.lengthOfMonth()

        // Leading empty cells so the first day lands on its weekday column (Sunday first)
        val temp = firstDay % 7
        val calendarList = mutableListOf<SportDateDayBean>()
        // For a 30-day month starting on Wednesday, temp is 3, so 33 cells are made: cells 1 to 3
        // are blank, cell 4 holds day 1 and cell 33 holds day 30.
        for (i in 1..(count + temp)) {
            if (i > temp) {
                calendarList.add(SportDateDayBean(i - temp, false))
            } else {
                calendarList.add(SportDateDayBean())
            }
        }
        return calendarList
    }
}
