/*
 * Exposes plan, weight and sport-calendar server calls to the UI through one ViewModel. Each
 * public action method launches a coroutine, calls the injected PlanRepository, and on success
 * posts Resource.success with the payload into a private MutableLiveData. Screens observe the
 * read-only LiveData properties, each of which returns one private holder, so a call's outcome
 * reaches whoever observes the matching property. When a response is not a success nothing is
 * posted, so observers keep the previous value and never see a loading or error state from these
 * calls. getSportOfMonth instead posts a loading state first and posts its result without a
 * success check, while getMonths and getYears return lists synchronously.
 */
package com.jalmezo.sport.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvefen.base.ext.launch
import com.garvefen.base.ui.AutoDisposeViewModel
import com.garvefen.net.bean.BaseDataRes
import com.jalmezo.base.data.response.Resource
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
import com.jalmezo.sport.data.api.response.WeightRecordBean
import com.jalmezo.sport.data.repository.PlanRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this with the repository injected, and every action runs its repository call inside
 * the base library's launch rather than returning a value to the caller.
 */
@HiltViewModel
class PlanViewModel @Inject constructor(private val repository: PlanRepository) : AutoDisposeViewModel() {

    /**
     * Each private holder is written only from inside this class. Each public property is declared
     * next to a different holder, so match a property to its holder by the name after get(), not
     * by its position.
     */
    private val planDaily = MutableLiveData<Resource<PlanDailyResponse>>()
    val planDailyLive: LiveData<Resource<PlanDailyResponse>> get() = planDaily

    private val overviewPlan = MutableLiveData<Resource<CreatePlanResponse>>()
    val overviewPlanLive: LiveData<Resource<CreatePlanResponse>> get() = overviewPlan

    private val continuePlan = MutableLiveData<Resource<BaseDataRes>>()
    val abandonPlanLive: LiveData<Resource<BaseDataRes>> get() = abandonPlan

    private val finishPlan = MutableLiveData<Resource<BaseDataRes>>()
    val planDetailLive: LiveData<Resource<PlanDetailResponse>> get() = planDetail

    private val abandonPlan = MutableLiveData<Resource<BaseDataRes>>()
    val previewPlanLive: LiveData<Resource<PreviewPlanResponse>> get() = previewPlan

    private val planDetail = MutableLiveData<Resource<PlanDetailResponse>>()
    val editPlanLive: LiveData<Resource<BaseDataRes>> get() = editPlan

    private val previewPlan = MutableLiveData<Resource<PreviewPlanResponse>>()
    val addCalorieLive: LiveData<Resource<BaseDataRes>> get() = addCalorie

    private val editPlan = MutableLiveData<Resource<BaseDataRes>>()
    val planStepDetailLive: LiveData<Resource<PlanStepDetailResponse>> get() = planStepDetail

    private val addCalorie = MutableLiveData<Resource<BaseDataRes>>()
    val addWeightLive: LiveData<Resource<BaseDataRes>> get() = addWeight

    private val planStepDetail = MutableLiveData<Resource<PlanStepDetailResponse>>()
    val addFatRateLive: LiveData<Resource<BaseDataRes>> get() = addFatRate

    private val addWeight = MutableLiveData<Resource<BaseDataRes>>()
    val weightRecordLive: LiveData<Resource<List<WeightRecordBean>>> get() = weightRecord

    private val addFatRate = MutableLiveData<Resource<BaseDataRes>>()
    val lossWeightRecordLive: LiveData<Resource<LossWeightRecordResponse>> get() = lossWeightRecord

    private val weightRecord = MutableLiveData<Resource<List<WeightRecordBean>>>()
    val historyPlanLive: LiveData<Resource<List<CreatePlanResponse>>> get() = historyPlan

    private val lossWeightRecord = MutableLiveData<Resource<LossWeightRecordResponse>>()
    val createPlanLive: LiveData<Resource<CreatePlanResponse>> get() = createPlan

    private val historyPlan = MutableLiveData<Resource<List<CreatePlanResponse>>>()
    val planInfoLive: LiveData<Resource<PlanInfoResponse>> get() = planInfo

    private val createPlan = MutableLiveData<Resource<CreatePlanResponse>>()
    private val planInfo = MutableLiveData<Resource<PlanInfoResponse>>()

    private val sportOfMonth = MutableLiveData<Resource<List<SportDateDayBean>>>()
    /**
     * This property is assigned once instead of using a getter like the others, but both forms
     * hand out the same holder instance.
     */
    val sportOfMonthLive: LiveData<Resource<List<SportDateDayBean>>> = sportOfMonth

    /**
     * 计划目录
     */
    fun planDaily() {
        // If planDaily() does not report success, nothing is posted, and planDailyLive keeps its
        // last value or stays unset.
        launch {
            val planDailyRequest = repository.planDaily()
            if (planDailyRequest.isSuccess()) {
                planDaily.postValue(Resource.success(planDailyRequest.data))
            }
        }
    }

    /**
     * 阶段计划详情
     */
    fun planDetail(request: PlanDetailRequest) {
        // The caller-built request is forwarded unchanged, and only a successful response's data
        // reaches planDetailLive.
        launch {
            val planDetailRequest = repository.planDetail(request)
            if (planDetailRequest.isSuccess()) {
                planDetail.postValue(Resource.success(planDetailRequest.data))
            }
        }
    }

    /**
     * 每日任务详情
     */
    fun planStepDetail(request: PlanStepDetailRequest) {
        launch {
            val planStepDetailRequest = repository.planStepDetail(request)
            if (planStepDetailRequest.isSuccess()) {
                planStepDetail.postValue(Resource.success(planStepDetailRequest.data))
            }
        }
    }

    /**
     * 计划首页概览
     */
    fun overviewPlan(planId: Int) {
        launch {
            // Wraps the bare id in PlanIdRequest. continuePlan, finishPlan and abandonPlan build
            // the same request type for their calls.
            val overviewPlanRequest = repository.overviewPlan(PlanIdRequest(planId))
            if (overviewPlanRequest.isSuccess()) {
                overviewPlan.postValue(Resource.success(overviewPlanRequest.data))
            }
        }
    }

    /**
     * 继续计划
     */
    fun continuePlan(planId: Int) {
        launch {
            val continuePlanRequest = repository.continuePlan(PlanIdRequest(planId))
            if (continuePlanRequest.isSuccess()) {
                continuePlan.postValue(Resource.success(continuePlanRequest.data))
            }
        }
    }

    /**
     * 完成计划
     */
    fun finishPlan(planId: Int) {
        launch {
            val finishPlanRequest = repository.finishPlan(PlanIdRequest(planId))
            if (finishPlanRequest.isSuccess()) {
                finishPlan.postValue(Resource.success(finishPlanRequest.data))
            }
        }
    }

    /**
     * 历史计划
     */
    fun historyPlan() {
        launch {
            val result = repository.historyPlan()
            if (result.isSuccess()) {
                // Only the list inside the response is posted. If data is null, observers receive
                // success holding null rather than an empty list.
                historyPlan.postValue(Resource.success(result.data?.list))
            }
        }
    }

    /**
     * 放弃计划
     */
    fun abandonPlan(planId: Int) {
        launch {
            val abandonPlanRequest = repository.abandonPlan(PlanIdRequest(planId))
            if (abandonPlanRequest.isSuccess()) {
                abandonPlan.postValue(Resource.success(abandonPlanRequest.data))
            }
        }
    }

    /**
     * 试用计划
     */
    fun previewPlan(weightLoss: Double) {
        launch {
            // Sends type 0 and leaves the request's default values for the remaining fields.
            // adjustPreviewPlan posts to the same holder, so previewPlanLive shows whichever of
            // the two responses was posted last.
            val abandonPlanRequest = repository.previewPlan(PreviewPlanRequest(weightLoss, 0))
            if (abandonPlanRequest.isSuccess()) {
                previewPlan.postValue(Resource.success(abandonPlanRequest.data))
            }
        }
    }

    /**
     * 调整试用计划
     */
    fun adjustPreviewPlan(weightLoss: Double, type: Int, month: Int, calorie: Double) {
        launch {
            // All four adjustment values are passed positionally, so their order must match
            // PreviewPlanRequest's constructor.
            val abandonPlanRequest = repository.previewPlan(
                PreviewPlanRequest(
                    weightLoss,
                    type,
                    month,
                    calorie
                )
            )
            if (abandonPlanRequest.isSuccess()) {
                previewPlan.postValue(Resource.success(abandonPlanRequest.data))
            }
        }
    }

    /**
     * 编辑计划
     */
    fun editPlan(request: EditPlanRequest) {
        launch {
            val response = repository.editPlan(request)
            if (response.isSuccess()) {
                editPlan.postValue(Resource.success(response.data))
            }
        }
    }

    /**
     * 增加热量
     */
    fun addCalorie(request: AddCalorieRequest) {
        launch {
            // The response goes to addCalorieLive as BaseDataRes. editPlan, addWeight and
            // addFatRate follow the same pattern with their own holders, so each screen must
            // observe the matching property to learn its call succeeded.
            val response = repository.addCalorie(request)
            if (response.isSuccess()) {
                addCalorie.postValue(Resource.success(response.data))
            }
        }
    }

    /**
     * 记录体重
     */
    fun addWeight(request: AddWeightRequest) {
        launch {
            val response = repository.addWeight(request)
            if (response.isSuccess()) {
                addWeight.postValue(Resource.success(response.data))
            }
        }
    }

    /**
     * 获取月份的运动时间和运动数据
     */
    fun getSportOfMonth(year: Int, mouth: Int, userId: String) {
        launch {
            // Loading is posted before the request so observers can show progress. postValue
            // delivers only the latest value if several are posted before the main thread runs, so
            // a fast response can replace loading before it is ever observed.
            sportOfMonth.postValue(Resource.loading(null))
            // Year and month are sent as plain decimal strings, so month 3 becomes "3" with no
            // leading zero. The repository's return value is posted as it stands, with no
            // isSuccess check and no unwrapping of data.
            val response = repository.getSportOfMouth(SportMonthRequest(0, 0, "$year", "$mouth", userId))
            sportOfMonth.postValue(Resource.success(response))
        }
    }

    /**
     * 记录体脂率
     */
    fun addFatRate(request: AddFatRateRequest) {
        launch {
            val response = repository.addFatRate(request)
            if (response.isSuccess()) {
                addFatRate.postValue(Resource.success(response.data))
            }
        }
    }

    /**
     * 体重记录列表
     */
    fun getWeightRecord(request: WeightRecordRequest) {
        launch {
            val result = repository.weightRecord(request)
            if (result.isSuccess()) {
                // toList() copies the received list into a new read-only List before posting. A
                // null data or null list yields success(null).
                weightRecord.postValue(Resource.success(result.data?.list?.toList()))
            }
        }
    }

    /**
     * 减重记录列表
     */
    fun lossWeightRecord(request: LossWeightRecordRequest) {
        launch {
            // The whole response object is posted, not just a list inside it as in
            // getWeightRecord.
            val createPlanRequest = repository.lossWeightRecord(request)
            if (createPlanRequest.isSuccess()) {
                lossWeightRecord.postValue(Resource.success(createPlanRequest.data))
            }
        }
    }

    /**
     * 创建计划
     */
    fun createPlan(request: CreatePlanRequest) {
        launch {
            // createPlanLive and overviewPlanLive carry the same response type but are separate
            // holders, so a newly created plan does not appear in overviewPlanLive unless
            // overviewPlan is called.
            val createPlanRequest = repository.createPlan(request)
            if (createPlanRequest.isSuccess()) {
                createPlan.postValue(Resource.success(createPlanRequest.data))
            }
        }
    }

    /**
     * 获取计划信息
     */
    fun planInfo() {
        launch {
            // planInfo takes no request argument, so the repository alone decides which plan's
            // information is returned.
            val planInfoRequest = repository.planInfo()
            if (planInfoRequest.isSuccess()) {
                planInfo.postValue(Resource.success(planInfoRequest.data))
            }
        }
    }

    /**
     * Returns the repository's month labels directly on the calling thread, with no LiveData or
     * coroutine involved.
     */
    fun getMonths(): List<String> {
        return repository.getMouth()
    }

    /**
     * Passes the year range to the repository unchanged and returns its labels synchronously, so
     * any range checks belong to the repository.
     */
    fun getYears(startYear: Int, endYear: Int): List<String> {
        return repository.getYear(startYear, endYear)
    }

}
