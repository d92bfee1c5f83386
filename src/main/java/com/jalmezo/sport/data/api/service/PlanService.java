/*
 * Retrofit interface for training-plan calls, covering the plan's lifecycle, body records, views
 * and history. Each method is a Kotlin suspend function seen from Java, taking a Continuation and
 * returning Object, and each result comes wrapped in BaseResult. Every path sits under tartarus
 * plan except getSportMonth, which uses an ares path. Several calls share request or response
 * types: abandon, continue, finish and overview all send a PlanIdRequest, and create, history and
 * overview all return CreatePlanResponse data.
 */
package com.jalmezo.sport.data.api.service;

import com.garvefen.net.bean.BaseDataRes;
import com.garvefen.net.bean.BaseResult;
import com.garvefen.net.bean.ListBean;
import com.garvefen.net.bean.Request;
import com.jalmezo.sport.data.api.request.AddCalorieRequest;
import com.jalmezo.sport.data.api.request.AddFatRateRequest;
import com.jalmezo.sport.data.api.request.AddWeightRequest;
import com.jalmezo.sport.data.api.request.CreatePlanRequest;
import com.jalmezo.sport.data.api.request.EditPlanRequest;
import com.jalmezo.sport.data.api.request.LossWeightRecordRequest;
import com.jalmezo.sport.data.api.request.PlanDetailRequest;
import com.jalmezo.sport.data.api.request.PlanIdRequest;
import com.jalmezo.sport.data.api.request.PlanStepDetailRequest;
import com.jalmezo.sport.data.api.request.PreviewPlanRequest;
import com.jalmezo.sport.data.api.request.SportMonthRequest;
import com.jalmezo.sport.data.api.request.WeightRecordRequest;
import com.jalmezo.sport.data.api.response.CreatePlanResponse;
import com.jalmezo.sport.data.api.response.LossWeightRecordResponse;
import com.garvefen.result.data.response.PlanDailyResponse;
import com.jalmezo.sport.data.api.response.PlanDetailResponse;
import com.jalmezo.sport.data.api.response.PlanInfoResponse;
import com.jalmezo.sport.data.api.response.PlanStepDetailResponse;
import com.jalmezo.sport.data.api.response.PreviewPlanResponse;
import com.jalmezo.sport.data.api.response.SportMonthResponse;
import com.jalmezo.sport.data.api.response.WeightRecordBean;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PlanService {

    /**
     * abandonPlan, continuePlan and finishPlan send the same PlanIdRequest and differ only by
     * path; none of them returns a payload beyond BaseDataRes.
     */
    @POST("/tartarus/plan/plan_abandon/")
    Object abandonPlan(@Body PlanIdRequest planIdRequest, Continuation<? super BaseResult<BaseDataRes>> continuation);

    /**
     * addCalorie, addFatRate and addWeight each post one kind of body record and get back only
     * base response data.
     */
    @POST("/tartarus/plan/plan_add_calorie/")
    Object addCalorie(@Body AddCalorieRequest addCalorieRequest, Continuation<? super BaseResult<BaseDataRes>> continuation);

    @POST("/tartarus/plan/plan_add_fat_rate/")
    Object addFatRate(@Body AddFatRateRequest addFatRateRequest, Continuation<? super BaseResult<BaseDataRes>> continuation);

    @POST("/tartarus/plan/plan_add_weight/")
    Object addWeight(@Body AddWeightRequest addWeightRequest, Continuation<? super BaseResult<BaseDataRes>> continuation);

    @POST("/tartarus/plan/plan_continue/")
    Object continuePlan(@Body PlanIdRequest planIdRequest, Continuation<? super BaseResult<BaseDataRes>> continuation);

    /**
     * The created plan comes back as a CreatePlanResponse, the same type that historyPlan lists
     * and overviewPlan returns.
     */
    @POST("/tartarus/plan/plan_create/")
    Object createPlan(@Body CreatePlanRequest createPlanRequest, Continuation<? super BaseResult<CreatePlanResponse>> continuation);

    @POST("/tartarus/plan/plan_edit/")
    Object editPlan(@Body EditPlanRequest editPlanRequest, Continuation<? super BaseResult<BaseDataRes>> continuation);

    @POST("/tartarus/plan/plan_finish/")
    Object finishPlan(@Body PlanIdRequest planIdRequest, Continuation<? super BaseResult<BaseDataRes>> continuation);

    /**
     * This is the only method here outside the tartarus plan paths, and it returns month results
     * as a ListBean.
     */
    @POST("/ares/sport_month_times/")
    Object getSportMonth(@Body SportMonthRequest sportMonthRequest, Continuation<? super BaseResult<ListBean<SportMonthResponse>>> continuation);

    /**
     * Takes the generic Request type rather than a plan-specific one, as planDaily and planInfo
     * also do.
     */
    @POST("/tartarus/plan/plan_history/")
    Object historyPlan(@Body Request request, Continuation<? super BaseResult<ListBean<CreatePlanResponse>>> continuation);

    @POST("/tartarus/plan/plan_record_list/")
    Object lossWeightRecord(@Body LossWeightRecordRequest lossWeightRecordRequest, Continuation<? super BaseResult<LossWeightRecordResponse>> continuation);

    @POST("/tartarus/plan/plan_overview/")
    Object overviewPlan(@Body PlanIdRequest planIdRequest, Continuation<? super BaseResult<CreatePlanResponse>> continuation);

    /**
     * The response type comes from the com.garvefen.result package rather than this module's
     * response package.
     */
    @POST("/tartarus/plan/plan_daily/")
    Object planDaily(@Body Request request, Continuation<? super BaseResult<PlanDailyResponse>> continuation);

    /**
     * planDetail and planStepDetail take separate request types and return separate detail
     * responses.
     */
    @POST("/tartarus/plan/plan_detail/")
    Object planDetail(@Body PlanDetailRequest planDetailRequest, Continuation<? super BaseResult<PlanDetailResponse>> continuation);

    @POST("/tartarus/plan/plan_info/")
    Object planInfo(@Body Request request, Continuation<? super BaseResult<PlanInfoResponse>> continuation);

    @POST("/tartarus/plan/plan_step_detail/")
    Object planStepDetail(@Body PlanStepDetailRequest planStepDetailRequest, Continuation<? super BaseResult<PlanStepDetailResponse>> continuation);

    @POST("/tartarus/plan/plan_preview/")
    Object previewPlan(@Body PreviewPlanRequest previewPlanRequest, Continuation<? super BaseResult<PreviewPlanResponse>> continuation);

    /**
     * Weight entries come back as a ListBean of WeightRecordBean, while lossWeightRecord returns
     * one LossWeightRecordResponse.
     */
    @POST("/tartarus/plan/plan_weight_record/")
    Object weightRecord(@Body WeightRecordRequest weightRecordRequest, Continuation<? super BaseResult<ListBean<WeightRecordBean>>> continuation);
}
