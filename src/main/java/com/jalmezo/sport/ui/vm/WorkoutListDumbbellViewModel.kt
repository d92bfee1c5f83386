/*
 * Holds the state behind the dumbbell workout screens: it loads the action catalogue and the
 * training history through DumbbellService, builds one workout's detail, and remembers the chosen
 * workout. Each loader runs inside launch, maps the network beans into DumbbellWorkoutBean or
 * HistoryGroup values, and posts them to its own LiveData for the UI to observe. Small UI events
 * go through commandLiveData as a map whose cmd key is 1 for a selection, 2 for a history reload
 * and 3 for a removal. pendingWorkouts, selectedWorkout and the other plain fields are public and
 * mutable, so callers read and write them directly.
 */
package com.jalmezo.sport.ui.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garvefen.base.ext.toJson
import androidx.lifecycle.ViewModel
import app.sport.workout.WorkoutHistoryListAdapter
import com.garvefen.net.bean.BaseResult
import com.garvefen.net.bean.ListBean
import com.jalmezo.sport.data.api.response.DumbbellActionResponse
import com.jalmezo.sport.data.api.response.DumbbellHistoryResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.garvefen.base.ext.launch
import com.jalmezo.sport.data.api.request.DumbbellHistoryRequest
import com.jalmezo.sport.data.api.response.DumbbellWorkoutDetailRes
import com.jalmezo.sport.data.api.service.DumbbellService
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean
import com.jalmezo.sport.data.bean.DumbbellWorkoutDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@HiltViewModel
class WorkoutListDumbbellViewModel @Inject constructor(private val dumbbellService: DumbbellService) : ViewModel() {
    /**
     * The last action catalogue from getWorkList; it stays null until a response carries a list.
     */
    var workList: List<DumbbellWorkoutBean>? = null
    /** The dumbbell workout picked last through selectWorkout */
    var selectedWorkout: DumbbellWorkoutBean? = null
    /**
     * No method in this class reads or writes this flag.
     */
    var selectionMode = false
    /** The history workout and record picked last; no screen sets them yet, so they stay null. */
    var curHistoryWorkoutId: String? = null
    var curHistoryId: String? = null
    /** The action list loads in one page. */
    var isLoadMore = false
    val workoutListLiveData: MutableLiveData<List<DumbbellWorkoutBean>> = MutableLiveData<List<DumbbellWorkoutBean>>()
    val historyListLiveData: MutableLiveData<List<WorkoutHistoryListAdapter.HistoryGroup>> = MutableLiveData<List<WorkoutHistoryListAdapter.HistoryGroup>>()
    /**
     * postValue hands the value to the main thread later, so two commands posted before it runs
     * reach observers only as the last one.
     */
    val commandLiveData = MutableLiveData<Map<String, Any>>()
    val workoutDetailLiveData: MutableLiveData<DumbbellWorkoutDetailBean> = MutableLiveData<DumbbellWorkoutDetailBean>()
    /**
     * reloadHistory clears this list; no other method here adds to it or reads it.
     */
    var pendingWorkouts = ArrayList<DumbbellWorkoutBean>()

    /**
     * Clears the pending workouts, emits command 2 and loads the history again.
     */
    fun reloadHistory() {
        pendingWorkouts.clear()
        commandLiveData.postValue(mapOf("cmd" to 2))
        loadHistoryList()
    }

    fun loadHistoryList() {
        launch {
        // The service takes the continuation as its callback and resumes it with the result. Only
        // the first page, with 20 records, is requested. If data or its list is null, nothing is
        // posted and the old history stays on screen.
        suspendCoroutineUninterceptedOrReturn<BaseResult<ListBean<DumbbellHistoryResponse>>> { dumbbellService.getDumbbellServiceHistory(DumbbellHistoryRequest(num = 20, page = 0), it) }.data?.list?.let {
            // Each history record becomes one group. Each item in its content becomes a bean with
            // no image or info, and a missing group, count or rest becomes 0.
            val historyGroups = it.map { response ->
                val workoutList = response.content.map { s ->
                    DumbbellWorkoutBean(
                        actionId = s.getDumbbellActionId().toString(),
                        title = s.title ?: "",
                        bkUrl = null,
                        info = null,
                        body = s.getMuscleList(),
                        group = s.getDumbbellGroup() ?: 0,
                        count = s.getDumbbellCount() ?: 0,
                        rest = s.getDumbbellRest() ?: 0
                    )
                }
                // The group id is the trainingId as text, so 42 becomes "42".
                WorkoutHistoryListAdapter.HistoryGroup(
                    id = response.trainingId.toString(),
                    workouts = workoutList,
                    time= response.endTime
                )
            }
            historyListLiveData.postValue(historyGroups)
        }

        }
    }

    /**
     * Stores the selected dumbbell workout and emits command 1.
     */
    fun selectWorkout(tmp: DumbbellWorkoutBean) {
        selectedWorkout = tmp
        commandLiveData.postValue(mapOf("cmd" to 1))
    }

    fun getWorkList() {
        launch {
        // This uses the same callback bridge as loadHistoryList, and the whole catalogue comes
        // back in one call.
        val response = suspendCoroutineUninterceptedOrReturn<BaseResult<ListBean<DumbbellActionResponse>>> { dumbbellService.getAllActionList(it) }
        response.data?.list?.let {
            // Catalogue entries carry no plan yet, so group, count and rest start at 0, and every
            // entry gets kcal 0.5.
            val workoutList = it.map { response ->
                DumbbellWorkoutBean(
                    actionId = response.id.toString(), title = response.name,
                    bkUrl = response.imageUrl, info = null,
                    body = response.muscleType, group = 0, count = 0, rest = 0, kcal = 0.5
                )
            }
            // The list is cached before it is posted, so code that reads workList sees the same
            // list the observers receive.
            workList = workoutList
            workoutListLiveData.postValue(workoutList)
        }
        }
    }

    fun getWorkoutDetail(id: String) {
        launch {
        // The detail is built locally from fixed values on the IO dispatcher, not through
        // dumbbellService. Only id comes from the caller, so every id shows the same counts,
        // images, video and sections.
        val result = withContext(Dispatchers.IO) {
            DumbbellWorkoutDetailRes(
                id = id,
                title = "坐姿哑铃推肩",
                countNum=268,
                avatar1 = "https://unsplash.it/83/83/?random",
                avatar2 = "https://unsplash.it/84/84/?random",
                videoUrl="https://media.w3.org/2010/05/sintel/trailer.mp4",
                content = mutableListOf<DumbbellWorkoutDetailRes.DetailContent>().apply {
                    add(
                        DumbbellWorkoutDetailRes.DetailContent(
                            title = "要点",
                            desc = listOf(
                                "躺于垫上，手臂伸直放于头部两侧，腹肌发力",
                                "起身时腿与上身同时抬起，后背卷曲，手触碰",
                                "下放时保持全身紧张，不能一下子放松"
                            )
                        )
                    )
                    add(
                        DumbbellWorkoutDetailRes.DetailContent(
                            title = "呼吸",
                            desc = listOf(
                                "起身的瞬间腹肌突然绷紧收缩",
                                "腰部始终放松，不应有紧绷感"
                            )
                        )
                    )
                    add(
                        DumbbellWorkoutDetailRes.DetailContent(
                            title = "动作感觉",
                            desc = listOf("手脚下落时，腹部出现紧绷感，幅度越大紧绷")
                        )
                    )
                    add(
                        DumbbellWorkoutDetailRes.DetailContent(
                            title = "常见错误",
                            desc = listOf(
                                "错误：甚至腿时腰部离地，导致疼痛",
                                "解决：控制腿下落的幅度，不必下的过低，腹"
                            )
                        )
                    )
                }
            )
        }
        // Each detail section becomes one entry: title -> lines
        val detail = DumbbellWorkoutDetailBean(
            result.id,
            result.countNum,
            result.avatar1,
            result.avatar2,
            result.videoUrl,
            result.content.associate { it.title to it.desc }
        )
        // associate keeps the last desc when two sections share a title. Here the four distinct
        // titles give four keys.
        workoutDetailLiveData.postValue(detail)
        }
    }

    /**
     * Keeps the pending workouts, with their group, count and rest, in the app's preferences.
     */
    suspend fun saveWorkoutConfig(context: Context, workouts: List<DumbbellWorkoutBean>) = withContext(Dispatchers.IO) {
        // apply writes in the background and replaces any earlier value under workout_config, so
        // only the latest list is kept.
        context.getSharedPreferences("dumbbell_workout", Context.MODE_PRIVATE).edit()
            .putString("workout_config", workouts.toJson()).apply()
    }

    fun removeWorkout(){
        launch {
        // This waits 200 ms and then only emits command 3; no list in this ViewModel changes here.
        delay(200L)
       commandLiveData.postValue(mapOf("cmd" to 3))
        }
    }


}
