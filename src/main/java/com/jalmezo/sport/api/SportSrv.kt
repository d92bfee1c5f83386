/*
 * A routed service that turns a stored dumbbell workout JSON into a new training on the server and
 * then opens the sport screen for it. A caller must call init first, since getIcon and trainAgain
 * read the context, and setTag supplies the JSON that trainAgain parses. trainAgain launches a
 * coroutine that sums the workout figures and sends one createTraining request through a Retrofit
 * service built on first use. Only when the response carries data does it navigate to the main
 * sport route and run the callback once that route arrives.
 */
package com.jalmezo.sport.api

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import app.env.EnvironmentConfig
import app.net.NetProviderImpl
import app.net.RouteProvider
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getGson
import com.garvefen.base.ext.toJson
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.tools.launch
import com.garvefen.net.NetManager
import com.google.gson.reflect.TypeToken
import com.jalmezo.base.ext.preference
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.DumbbellActionContentBean
import com.jalmezo.sport.data.api.request.TrainingCreateRequest
import com.jalmezo.sport.data.api.service.DumbbellService
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean
import common.util.BikeSportHelper
import kotlin.math.roundToInt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.garvefen.net.bean.BaseResult
import com.jalmezo.sport.data.api.response.TrainingCreateResponse

@Route(path = "/sport/srv")
class SportSrv : RouteProvider {
    /**
     * Built on first use, so the base URL read at that moment is kept for the rest of this
     * instance's life.
     */
    private val apiService: DumbbellService by lazy {
        val baseUrl = EnvironmentConfig.getCurrentUrl()
        val dumbbellService =
            NetManager.getRetrofit(baseUrl, NetProviderImpl(BikeSportHelper.getApp()))
                .create(DumbbellService::class.java)
        dumbbellService
    }

    private lateinit var mContext: Context

    /**
     * Holds the workout list as JSON and stays null until setTag or a successful trainAgain stores
     * it; trainAgain does nothing while it is null.
     */
    private var trainJson: String?=null

    override fun init(context: Context?) {
        // A null context throws here, and every later read of mContext relies on this call having
        // run.
        this.mContext = context!!
    }

    private var onDismiss: (() -> Unit)? = null

    override fun setOnDismiss(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }

    override fun setTag(json: String) {
        trainJson = json
    }

    override fun getIcon(level: Int): Drawable? {
       // Levels 0 to 2 each pick their own dumbbell icon; any other level, negative ones included,
       // falls back to the level-0 icon.
       return when(level){
            0->AppCompatResources.getDrawable(mContext, R.drawable.sport_dumbbell_11)
            1->AppCompatResources.getDrawable(mContext, R.drawable.sport_dumbbell_22)
            2->AppCompatResources.getDrawable(mContext, R.drawable.sport_dumbbell_33)
            else ->AppCompatResources.getDrawable(mContext, R.drawable.sport_dumbbell_11)
        }
    }

    override fun trainAgain(cb: () -> Unit) {
        var json = trainJson
        if (json!=null) {
            // Gson can yield null, for example for the JSON text null, and the check below turns
            // that into a no-op.
            var trainList = getGson().fromJson<List<DumbbellWorkoutBean>>(
                json,
                TrainListToken().type
            )

            if (trainList != null) {
                LOG.I("123","trainAgain  trainList=$trainList")

                launch {
                    // Total sets across all entries, sent as numOfBars.
                    val group = trainList.sumOf { it.group }
                    // Each entry counts two seconds per rep plus rest between sets: 3 sets of 10
                    // reps with 30 s rest give 60 + 60 = 120.
                    val sportSecond = trainList.sumOf {
                        (it.group * it.count * 2) + it.rest * (it.group - 1)
                    }

                    // Half a unit per rep, so the same entry adds 15.0. The rounded total picks
                    // the level: 100 matches the first range and gives 1, 101 to 300 give 2, and
                    // anything higher or negative gives 3.
                    val weight = trainList.sumOf { it.group * it.count * 0.5 }
                    // Hands the coroutine's continuation straight to the suspend createTraining
                    // call, so resp is whatever that call resumes with.
                    val resp: BaseResult<TrainingCreateResponse> = suspendCoroutineUninterceptedOrReturn { c -> apiService.createTraining(
                        TrainingCreateRequest(
                            "dumbbell train ${System.currentTimeMillis()}",
                            null,
                            numOfBars = group,
                            duration = sportSecond,
                            content = DumbbellActionContentBean(trainList.map {
                                // Each workout entry maps to one content item, in the same order
                                // as the parsed list.
                                val content = DumbbellActionContentBean.Content(it.title)
                                content.setDumbbellOption(
                                    it.actionId.toInt(), it.group, it.count, it.rest, it.body
                                )
                                content
                            }).list,
                            isOfficial = false,
                            extras = null,
                            deviceType = preference.deviceType,
                            level =  when (weight.roundToInt()) {
                                in 0..100 -> 1
                                in 100..300 -> 2
                                else -> 3
                            }
                        ), c
                    ) }
                    // With null data nothing is stored, no navigation happens and cb is never
                    // called.
                    resp.data?.let {
                        // Re-serializes the parsed list so the stored JSON matches the workout
                        // just created.
                        trainJson = trainList.toJson()
                        ARouter.getInstance().build("/sport/main")
                            .withBoolean("bottom_layout", false)
                            .withBoolean("auto_sport", false)
                            // SportMode.WORKOUT
                            .withInt("extra_sport_mode", 2)
                            .withInt("id", it.trainingId)
                            .withSerializable("user_list", ArrayList(trainList))
                            .navigation(mContext, object : NavCallback() {
                                // cb runs only after the router reports arrival at the sport
                                // route.
                                override fun onArrival(postcard: Postcard) {
                                    cb()
                                }
                            })
                    }
                }


            }
        }
    }

    /**
     * Captures the generic list type so Gson rebuilds DumbbellWorkoutBean elements rather than
     * untyped maps.
     */
    class TrainListToken : TypeToken<List<DumbbellWorkoutBean>>()
}
