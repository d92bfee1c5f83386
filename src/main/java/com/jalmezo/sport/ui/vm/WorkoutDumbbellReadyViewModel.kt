/*
 * Prepares a dumbbell workout before it starts. downloadResource fetches the video play list for
 * the chosen actions, checks it against the video file records in the local database, and
 * downloads any video that has no record or whose recorded file is gone from disk. Progress and
 * errors are posted to LiveData fields for the screen. Once every video has a local path,
 * attachVideos writes those paths into the workout beans and doTrainCreate registers the training
 * with the server. doTrainCreate reads levelData, so the level should be set before
 * downloadResource is called.
 */
package com.jalmezo.sport.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.RouteProvider
import com.garvefen.base.ext.toJson
import com.garvefen.base.util.LOG
import com.garvefen.database.db.api.IDatabaseService
import com.garvefen.database.db.entity.FileEntity
import com.garvefen.base.ext.launch
import com.jalmezo.base.ext.preference
import com.jalmezo.base.util.DownloadUtil
import com.jalmezo.sport.data.api.request.DumbbellActionContentBean
import com.jalmezo.sport.data.api.request.DumbbellActionPlayListRequest
import com.jalmezo.sport.data.api.request.TrainingCreateRequest
import com.jalmezo.sport.data.api.response.DumbbellActionPlayListResponse
import com.jalmezo.sport.data.api.service.DownloadService
import com.jalmezo.sport.data.api.service.DumbbellService
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.garvefen.net.bean.BaseResult
import com.garvefen.net.bean.ListBean
import com.jalmezo.sport.data.api.response.TrainingCreateResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@HiltViewModel
class WorkoutDumbbellReadyViewModel @Inject constructor(
    private val apiService: DumbbellService,
    private val downloadService: DownloadService,
    private val dbService: IDatabaseService,
    private val mSportSrv: RouteProvider
) : ViewModel() {

    /**
     * Feeds the "done/total" progress text: it is set to 1 when a download batch starts and goes
     * up by one as each file finishes.
     */
    private var downloadedCount = AtomicInteger(0)

    /**
     * The level number and its label; doTrainCreate sends the number with the create request and
     * uses 1 while no value is set.
     */
    val levelData = MutableLiveData<Pair<Int, String>>()

    val progressText = MutableLiveData<String>()
    /**
     * Average percent over every URL of the current download batch.
     */
    val progressPercent = MutableLiveData<Int>()

    /**
     * Posted by doTrainCreate with the server's training id and the actions, whose videoList
     * entries now carry local paths.
     */
    val trainingResult = MutableLiveData<Pair<Int, List<DumbbellWorkoutBean>>>()

    /**
     * Receives the message of each failed download.
     */
    val errorMessage = MutableLiveData<String>()

    data class DumbbellReadyViewState(
        val level: Pair<Int, String> = Pair(0, "")
    )

    /**
     * Only initialised here, to level 0 with an empty label.
     */
    val viewState = MutableLiveData(DumbbellReadyViewState())

    /**
     * Builds the create request from the actions and suspends until the server answers; nothing is
     * posted when the response has no data.
     */
    suspend fun doTrainCreate(actions: List<DumbbellWorkoutBean>) {

        val finishes = actions.sumOf { it.group }
        // For each action this is count × group × 2 plus rest between groups but not after the
        // last; for example, count 10, group 3, rest 30 gives 60 + 60 = 120.
        val duration = actions.sumOf { it.count * it.group * 2 + it.rest * (it.group - 1) }

        // The current time in milliseconds makes names from separate calls differ.
        val name = "dumbbell train ${System.currentTimeMillis()}"
        val gameActionList = actions.map {
            DumbbellActionContentBean.Content(it.title).apply {
                setDumbbellOption(
                    it.actionId.toInt(),
                    it.group,
                    it.count,
                    it.rest,
                    it.body
                )
            }
        }
        val actionBeanList = DumbbellActionContentBean(gameActionList).list
        val body = TrainingCreateRequest(
            name,
            null,
            finishes,
            duration,
            actionBeanList,
            false,
            null,
            preference.deviceType,
            levelData.value?.first ?: 1
        )
        // Hands the current continuation to the callback-style createTraining, so this coroutine
        // resumes with its result.
        val response = suspendCoroutineUninterceptedOrReturn<BaseResult<TrainingCreateResponse>> { apiService.createTraining(body, it) }.data
        response?.let {
            mSportSrv.setTag(actions.toJson())
            trainingResult.postValue(Pair(it.trainingId, actions))
        }
    }

    /**
     * Runs inside launch and returns early when the play list response has no list2.
     */
    fun downloadResource(actionList: List<DumbbellWorkoutBean>) {
        launch {
            // distinct makes an action that appears twice in the workout be requested only once.
            val actions = actionList.map { it.actionId.toInt() }.distinct()
            val localFileList = dbService.getVideoFiles()
            val dumbbellActionPlayList: BaseResult<ListBean<DumbbellActionPlayListResponse>> =
                suspendCoroutineUninterceptedOrReturn { apiService.getActionPlayList(DumbbellActionPlayListRequest(actions), it) }
            val actionPlayList = dumbbellActionPlayList.data?.list2 ?: return@launch
            val actionVideoList = ArrayList<DumbbellActionPlayListResponse.VideoObject>()
            // Flattens every action's videos into one list and tags each video with the id of the
            // action that owns it.
            actionPlayList.forEach {
                it.videoObjectList.forEach { video ->
                    video.actionId = it.id
                    actionVideoList.add(video)
                }
            }
            // Videos that have no local file record at all
            val needDownloadList = ArrayList(actionVideoList.filter { video ->
                localFileList.none { file ->
                    file.uri == video.videoUrl
                }
            })
            // Maps a video URL to its local path. It grows as downloads finish, and its size is
            // compared with actionVideoList to decide when every video is local.
            val noNeedDownload = HashMap<String, String>()
            val dbRemoveFile = ArrayList<FileEntity>()
            val dbRemoveVideo = ArrayList<DumbbellActionPlayListResponse.VideoObject>()
            // Recorded files that are missing on disk are dropped from the database and downloaded again
            actionVideoList.forEach { video ->
                localFileList.firstOrNull { it.uri == video.videoUrl }?.let { file ->
                    val f = File(file.path)
                    val fOk = f.exists() && f.isFile
                    LOG.I("123", "file is not ok?  ${file.path}  ${!fOk}")
                    if (!fOk) {
                        dbRemoveFile.add(file)
                        dbRemoveVideo.add(video)
                    } else {
                        noNeedDownload[file.uri] = file.path
                    }
                }
            }
            if (dbRemoveVideo.isNotEmpty()) {
                LOG.I("123", "已下载但错误 it=$dbRemoveVideo")
                withContext(Dispatchers.IO) {
                    val res = dbService.removeFile(dbRemoveFile.toTypedArray())
                    LOG.I("123", "db remove File res=$res")
                }
                // Videos whose stale records were just removed are queued for download along with
                // the unrecorded ones.
                needDownloadList.addAll(dbRemoveVideo)
            }

            if (needDownloadList.isNotEmpty()) {
                downloadedCount.set(1)
                progressText.postValue("${downloadedCount.get()}/${needDownloadList.size}")

                val urls = needDownloadList.map { it.videoUrl }

                // Finished downloads join the files already present; the training is created once all videos are local
                val downloadFinish: suspend (String, String, String) -> Unit = { url, path, name ->
                    dbService.insertFile(name, path, url)
                    noNeedDownload[url] = path
                    progressText.postValue("${downloadedCount.incrementAndGet()}/${needDownloadList.size}")
                    if (noNeedDownload.size == actionVideoList.size) {
                        // Only the finish callback that brings the map to full size gets here, so
                        // the training is created after the last download.
                        val workoutDumbbellBeans =
                            attachVideos(actionList, actionPlayList, noNeedDownload)
                        doTrainCreate(workoutDumbbellBeans)
                    }
                }

                downloadResource(urls, downloadFinish)

            } else {
                LOG.I("123", "noNeed Download $noNeedDownload   allVideo=${actionVideoList}")
                // Keys are URLs, so the sizes match only when every video has its own URL and a
                // valid local file; otherwise no training is created.
                if (noNeedDownload.size == actionVideoList.size) {
                    val workoutDumbbellBeans =
                        attachVideos(actionList, actionPlayList, noNeedDownload)
                    doTrainCreate(workoutDumbbellBeans)
                }
            }
        }
    }

    /**
     * Starts one DownloadUtil batch for all URLs. Each finished file runs the suspend onFinished
     * in its own coroutine through launch.
     */
    private fun downloadResource(
        ids: List<String>,
        onFinished: suspend (String, String, String) -> Unit
    ) {
        // Each URL starts at 0, so files that have not started still count in the average; for
        // example, two URLs at 50 and 0 give 25.
        val percentData = HashMap<String, Int>()
        ids.forEach {
            percentData[it] = 0
        }

        // On error, the failed URL's task is deleted and the message goes to errorMessage.
        DownloadUtil.getInstance().downloadMore(ids,
            downloadProgress = { url, percent, _ ->
                percentData[url] = percent.toInt()
                progressPercent.postValue(percentData.values.sum() / percentData.size)
            },
            downloadFinish = { url, path, name ->
                launch { onFinished(url, path, name) }
            },
            downloadError = { url, msg ->
                LOG.E("123", "onError  url=$url   msg=$msg")
                DownloadUtil.getInstance().deleteTasks(listOf(url))
                errorMessage.postValue(msg)
            }
        )
    }

    /**
     * For each action, finds its play list entry by action id and sets videoList to one
     * ActionVideo per video. videoPath is the local path from downloadFinishData, or an empty
     * string if none is known. An action with no play list entry gets a null videoList.
     */
    private fun attachVideos(
        actionList: List<DumbbellWorkoutBean>,
        actionPlayList: List<DumbbellActionPlayListResponse>,
        downloadFinishData: HashMap<String, String>
    ) = actionList.map { action ->
        actionPlayList.find { it.id == action.actionId.toInt() }?.let { actionPlay ->
            actionPlay.videoObjectList?.map { video ->
                var path = downloadFinishData[video.videoUrl] ?: ""
                DumbbellWorkoutBean.ActionVideo(
                    actionNum = video.actionNums,
                    angleType = video.angleType,
                    videoUrl = video.videoUrl,
                    videoPath = path
                )
            }
        }.apply { action.videoList = this }
        // The same action objects are returned, changed in place rather than copied.
        action
    }
}
