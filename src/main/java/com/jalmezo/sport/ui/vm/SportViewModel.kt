/*
 * Holds a workout screen's live state in LiveData fields and drives the pre-start phase.
 * prepareStart sets the shared MotionStateMachine state, picks and starts a countdown, and
 * subscribes to a blink timer and to completion events. Rx subscriptions go through
 * subscribeSafely into one CompositeDisposable, which onCleared disposes. gameUpload sends a game
 * result in a coroutine and reports the outcome through gameUploaded.
 */
package com.jalmezo.sport.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mars.rover.MarsEventHitTest
import app.mars.rover.MarsSprite
import app.rx.handlers.ErrorConsumer
import app.rx.handlers.FunctionConsumer
import app.rx.handlers.ResponseCheckConsumer
import common.util.BikeSportHelper
import com.garvefen.base.data.SportMode
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getString
import com.garvefen.base.util.LOG
import com.garvefen.base.util.SpeechUtil
import com.garvefen.base.widget.CountDownDialog
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.event.JumpResultEvent
import com.jalmezo.base.ext.getPreference
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.GamePlayUpload
import com.jalmezo.sport.data.api.response.SportDataModelEnum
import com.jalmezo.sport.data.api.service.SportService
import com.jalmezo.sport.data.event.RealCompleteEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class SportViewModel @Inject constructor(private val sportService: SportService) : ViewModel() {
    /**
     * Countdown length in milliseconds, posted together with countDownSeconds.
     */
    val countDownMillis = MutableLiveData<Int>()
    /**
     * Receives 0 when the countdown finishes or is skipped.
     */
    val countDownEnd = MutableLiveData<Int>()
    val countDownSeconds = MutableLiveData<Int>()
    val elapsedTime = MutableLiveData<Int>()
    val distance = MutableLiveData<Double>()
    val calorie = MutableLiveData<Double>()
    val heartRate = MutableLiveData<Int>()
    val speed = MutableLiveData<Double>()
    val sportDescription = MutableLiveData<String>()
    val distanceGoal = MutableLiveData<Double>()
    val started = MutableLiveData<Boolean>()
    val sportDataState = MutableLiveData<MarsSprite?>()
    val sportStatus = MutableLiveData<Int>()
    val avgSpeed = MutableLiveData<Double>()
    val maxSpeed = MutableLiveData<Double>()
    val progress = MutableLiveData<Int?>()
    val avgPace = MutableLiveData<Double>()
    val stepCount = MutableLiveData<Int>()
    /**
     * Owns every subscription made through subscribeSafely. Once it is disposed in onCleared,
     * anything added later is disposed immediately.
     */
    val disposables = CompositeDisposable()
    /**
     * While auto-paused, this alternates true and false every 500 ms; otherwise it stays false.
     */
    val pauseBlink = MutableLiveData<Boolean?>()
    val sportType = MutableLiveData<Int>()

    val gameUploaded = MutableLiveData<Boolean>()

    val jumpResult = MutableLiveData<JumpResultEvent?>()

    var sportDataModels = mutableListOf<SportDataModelEnum>()

    var defaultCount: Int = 4

    val targetCount = MutableLiveData<Int?>()

    // The Mars game (SportGamePlayActivity): the event the rover reached, the result (null while
    // playing), energy left, score, play time in seconds, jump input (1 jump, 2 small lift) and the
    // screen's data refresh.
    val gameEvent = MutableLiveData<MarsEventHitTest?>()
    val gameResult = MutableLiveData<Boolean?>()
    val energy = MutableLiveData<Double?>()
    val score = MutableLiveData<Int>()
    val gameTime = MutableLiveData<Int>()
    val jetEvent = MutableLiveData<Int>()
    val sportData = MutableLiveData<Int>()

    // The rowing force curve point of the stroke in progress (null between strokes).
    val graphValue = MutableLiveData<Double?>()

    /**
     * Each emission passes through ResponseCheckConsumer before onNext, and errors go to
     * CommitErrorHandler. The subscription is kept in disposables so that onCleared ends it.
     */
    fun <T> subscribeSafely(
        observable: Observable<T>,
        onNext: (T) -> Unit
    ) {
        val disposable = observable
            .doOnNext(ResponseCheckConsumer(true))

            .subscribe(
                FunctionConsumer(onNext),
                ErrorConsumer(CommitErrorHandler)
            )
        disposables.add(disposable)
    }

    /**
     * Posts the countdown length first. It then either shows a dialog that ends the countdown, or
     * ends it at once when seconds is zero or negative.
     */
    fun startCountDown(seconds: Int) {
        countDownSeconds.postValue(seconds)
        countDownMillis.postValue(seconds * 1000)

        if (seconds > 0) {
            val dialog = CountDownDialog(BikeSportHelper.getTopActivity(), seconds * 1000L) {
                // The dialog's end only takes effect if the state is still PRE_START. If the
                // workout left that state meanwhile, there is no spoken start and no countDownEnd.
                if (MotionStateMachine.sportStatus == SportState.PRE_START) {
                    SpeechUtil.speak(getString(R.string.start), BikeSportHelper.getTopActivity())
                    countDownEnd.postValue(0)
                }
            }
            dialog.show()
        } else {
            countDownEnd.postValue(0)
        }
    }

    fun prepareStart(auto: Boolean) {
        if (MotionStateMachine.deviceType != DeviceType.TREADMILL.value &&
            MotionStateMachine.sportStatus != SportState.STOP
        ) {
            MotionStateMachine.sportStatus = SportState.PRE_START
        }

        sportStatus.value = when (MotionStateMachine.sportMode) {
            SportMode.LIVE.value -> 2
            else -> 0
        }

        // Net effect: every non-treadmill device ends in PRE_START. A treadmill moves to PRE_START
        // only from STOP, so a running or paused treadmill keeps its state.
        if (MotionStateMachine.deviceType != DeviceType.TREADMILL.value) {
            MotionStateMachine.sportStatus = SportState.PRE_START
        } else {
            if (MotionStateMachine.sportStatus == SportState.STOP) {
                MotionStateMachine.sportStatus = SportState.PRE_START
            }
        }
        // Competition mode always counts 5 s. Otherwise, auto or a preference of 0 ends the
        // countdown at once, and any other value is used as is; for example, 3 gives a 3 s dialog.
        val countDownNumber = getPreference().getPrepareTime()
        // Dumbbell workouts skip the automatic countdown
        if (!(MotionStateMachine.deviceType == DeviceType.DUMBBELL.value && MotionStateMachine.sportMode == SportMode.WORKOUT.value)) {
            if (MotionStateMachine.sportMode == SportMode.COMPETITION.value) {
                startCountDown(5)
            } else {
                if (auto || countDownNumber == 0) {
                    startCountDown(0)
                } else {
                    startCountDown(countDownNumber)
                }
            }
        } else {
            // No startCountDown call happens on this path, so countDownEnd is not posted here.
            LOG.E("123", "不自动倒计时")
        }
        // Ticks start at 0, so during AUTO_PAUSE pauseBlink reads true on ticks 0, 2, 4 and false
        // on odd ticks.
        subscribeSafely(Observable.interval(500, TimeUnit.MILLISECONDS)) { time ->
            pauseBlink.postValue(MotionStateMachine.sportStatus == SportState.AUTO_PAUSE && time % 2 == 0L)
        }
        sportDescription.postValue(getPreference().getSportDescription())
        subscribeSafely(RxBus.toObservable(RealCompleteEvent::class.java)) {
            sportStatus.postValue(2)
        }
        // Resets the displayed totals; heartRate is cleared to null rather than 0.
        elapsedTime.postValue(0)
        distance.postValue(0.0)
        calorie.postValue(0.0)
        heartRate.postValue(null)
    }

    /**
     * Ends all Rx subscriptions; viewModelScope coroutines are cancelled by ViewModel itself.
     */
    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * A thrown error reaches GameUploadErrorHandler, which posts false.
     */
    fun gameUpload(gamePlayUpload: GamePlayUpload) {
        val onError = GameUploadErrorHandler(this)
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> onError(error) }) {
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { sportService.gameUpload(gamePlayUpload, it) }
            // The result is not inspected: any return, including null, posts true.
            result.let {
                gameUploaded.postValue(true)
            }
        }
    }


}
