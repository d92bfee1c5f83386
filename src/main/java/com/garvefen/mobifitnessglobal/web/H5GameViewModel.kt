/*
 * Tracks one H5 game session: init stores the game, chapter, start time and type and resets the
 * counters, and each action from the page then goes to updateGameAction or updateGameActionDb.
 * Both add play seconds and calories, update the scores and send a chapter upload through
 * AppService in a coroutine. updateGameAction stops the motion state machine when play ends.
 * updateGameActionDb keeps the best scores per chapter in the database and moves mChapterId
 * forward through GameResources.levelIds. finish emits "finished" when the page should close, and
 * init must run first because both update paths read its fields.
 */
package com.garvefen.mobifitnessglobal.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.sport.game.GameResources
import com.garvefen.base.ext.asLiveData
import com.garvefen.base.ext.launch
import com.garvefen.base.ext.preferences
import com.garvefen.base.ext.toInt
import com.garvefen.base.util.LOG
import com.garvefen.database.db.api.IDatabaseService
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachine.data.SportUpload
import com.garvefen.mobi.sportstatemachine.format
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobifitnessglobal.data.api.response.H5GameActionResponse
import com.garvefen.mobifitnessglobal.service.AppService
import com.jalmezo.sport.data.api.request.GamePlayUpload
import com.jalmezo.sport.ui.game.H5GameType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import org.threeten.bp.LocalDateTime

@HiltViewModel
class H5GameViewModel @Inject constructor(private val apiService: AppService,private val dbSrv: IDatabaseService):ViewModel() {
    private var mGameId:Int = 0
    private var mChapterId:Int=0
    private var time:Int=0
    private var mStartDate: LocalDateTime?=null
    private var mStartTime: Long =0
    private var calories=0f
    private var mTotalScore=0
    private var mLastChapterScore=0
    private var mGameName = ""
    private val _finish=MutableLiveData<String>()
    val finish:LiveData<String> get() = _finish.asLiveData()
    private var mGameType=0

    /**
     * The chapter id is copied before launch so that a later mChapterId++ cannot change which
     * chapter this upload reports; failures are only printed.
     */
    private fun fetchGameUpload(finish:Int,score:Int) {
        val chapterId = mChapterId
        launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            // Hands the coroutine continuation to gameUpload so it is called as a suspend
            // function, and its result is discarded.
            suspendCoroutineUninterceptedOrReturn<Any?> { apiService.gameUpload(GamePlayUpload(chapterId,  score, finish), it) }

        }
    }

    fun init(gameId: Int,chapterId:Int,gameName:String,type:Int){
        mGameId=gameId
        mChapterId=chapterId
        mGameName=gameName
        mStartDate= LocalDateTime.now()
        mStartTime=System.currentTimeMillis()
        calories=0f
        time=0
        mLastChapterScore=0
        mGameType=type
        // game exercise mode
        MotionStateMachine.sportMode= 7
        // Clears the last stored upload so that nothing from an earlier session carries over.
        MotionData.upLastUpload(null)
        if (mGameType==H5GameType.SHIP_GAME.type){
            MotionStateMachine.setSportStatus(SportState.START)
        }

    }

    fun updateGameAction(gameBean: H5GameActionResponse) {
        // Integer division runs before the multiply, so 2500 ms becomes 2 s, which gives 2/12 ≈
        // 0.167 calories, and any part under a second is dropped.
        calories += gameBean.time.toInt() / 1000 * (1f / 12)//0.0833333333
        time += gameBean.time.toInt() / 1000

        val currentScore = gameBean.score
        // On this path the score is per chapter and is added to the total, while
        // updateGameActionDb treats the score as cumulative.
        mTotalScore += gameBean.score
        mLastChapterScore = currentScore

        if (gameBean.cmd!= "exit"){
            fetchGameUpload(gameBean.finish.toInt(),currentScore)
        }
        // Runs when the chapter ended unfinished or on exit, and an exit has already skipped the
        // upload above.
        if (!gameBean.finish || gameBean.cmd == "exit") {
            //游戏退出
            MotionStateMachine.setDeviceSubType(mGameId)
            MotionStateMachine.setExtras(mTotalScore.toString())
            MotionStateMachine.setSportStatus(SportState.STOP)
            launch {
                // After a 250 ms wait, the value is posted only if finish is still empty, so the
                // close signal is sent once.
                delay(250)
                if (_finish.value.isNullOrEmpty()){
                    _finish.postValue("finished")
                }
            }
        }
    }


    fun updateGameActionDb(h5Action: H5GameActionResponse) {
        calories += h5Action.time.toInt() / 1000 * (1f / 12)//0.0833333333
        time += h5Action.time.toInt() / 1000

        // The page reports a running total, so the chapter score is the difference: 200 now minus
        // 120 before gives 80.
        val currentScore = h5Action.score - mLastChapterScore

        mTotalScore = h5Action.score
        mLastChapterScore = h5Action.score

        fetchGameUpload(h5Action.finish.toInt(),currentScore)

        LOG.E("123","updateGameAction " +
                " action="+h5Action.toString()+
                "  mChapterId="+mChapterId+
                "  bossChapterId="+GameResources.levelIds[mGameId]!!.last())
        LOG.E("123","chapterMap = "+GameResources.levelIds[mGameId])

        // While play is unfinished, progress goes to MotionData, best scores are saved, and then
        // the page is told to finish.
        if (!h5Action.finish) {
            //游戏过程中的一些数据
            upload2MotionData(calories.toDouble(),mTotalScore, true)

            launch(Dispatchers.IO) {
                val data=dbSrv.getGame(mGameId,mChapterId)
                val score = data?.score?:0
                val totalScore =data?.totalScore?:0
                // Writes only when the chapter or total score beats the stored row, and
                // coerceAtLeast keeps the higher of each; it passes the found row id, or null when
                // there is none.
                if (currentScore>score||mTotalScore>totalScore){
                    dbSrv.insertGame(mGameId,mGameName,mChapterId,score.coerceAtLeast(currentScore),totalScore.coerceAtLeast(mTotalScore),data?.id)
                }
                _finish.postValue("finished")

            }

        } else {
            // A finished chapter moves on only while the next id does not pass the last level id
            // of this game.
            if (mChapterId+1 <= GameResources.levelIds[mGameId]!!.last()) {//下一关
                // The id is taken before the increment so the IO coroutine saves the chapter that
                // was just completed.
                val chapterId = mChapterId
                mChapterId++
                val nextChapterId = mChapterId
                launch(Dispatchers.IO) {
                    val data=dbSrv.getGame(mGameId,chapterId)
                    val score = data?.score?:0
                    val totalScore =data?.totalScore?:0
                    if (currentScore>score||mTotalScore>totalScore){
                        dbSrv.insertGame(mGameId,mGameName,chapterId,score.coerceAtLeast(currentScore),totalScore.coerceAtLeast(mTotalScore),data?.id)

                    }
                    // The chapter advances before the IO coroutine, and the next row is read
                    // after the current chapter is saved; a missing next row is created with zero scores.
                    val nextData=dbSrv.getGame(mGameId,nextChapterId)
                    val nextScore = nextData?.score?:0
                    val nextTotalScore =nextData?.totalScore?:0
                    val nextId=nextData?.id?:dbSrv.insertGame(mGameId,mGameName,nextChapterId,nextScore,nextTotalScore)
                    LOG.I("123","nextId = $nextId")
                }

            }

        }
    }
    fun upload2MotionData(calories: Double, score: Int,partScore:Boolean = false) {
        //游戏过程中总时长
        time = if (time == 0 && mStartTime > 0) ((System.currentTimeMillis() - mStartTime) / 1000).toInt() else time
        // Without init, the start falls back to now, which makes start and end almost the same.
        val startTime= (mStartDate?: LocalDateTime.now()).format()
        val now = LocalDateTime.now()
        val endTime= now.format()
       val upload= SportUpload(
            startTime = startTime,
            endTime = endTime,
            deviceType= preferences.deviceType,
            mode = com.garvefen.base.data.SportMode.GAME.exerciseMode,
            extras = score.toString(),
            duration = time,
            calorie = calories,
            deviceSubType = mGameId,
        )
        MotionData.upLastUpload( upload)
    }

}
