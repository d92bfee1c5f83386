/*
 * Emits a pull event and then a return event for each rowing stroke, timed from the current stroke
 * rate. startRowing builds a state-1 RowingInstantData from MotionData, sends it on both buses and
 * calls onPull. After half a stroke period stopRowing marks it state 3 and onBack is called, and
 * after another half the helper is free again. A call that comes during a stroke is held as one
 * pending restart.
 */
package com.garvefen.mobi.motionData

import com.garvefen.base.util.LOG
import com.garvefen.core.bus.sendEvent
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object RowingInstantHelper {

    private var isRowing = false
    private var nextRowing: RowingInstantData? = null

    fun init() {
        isRowing = false
        nextRowing = null
    }

    /**
     * Synchronized protects the check and set of isRowing; the restart from subscribe also comes
     * through here, on the main thread.
     */
    @Synchronized
    fun startRowing(onPull: (RowingInstantData) -> Unit, onBack: (RowingInstantData) -> Unit) {
        LOG.I("123", "startRowing rowing=$isRowing  speed=${MotionData.speed}  spm=${MotionData.spm}")
        // When spm is zero no stroke is sent at all.
        if (MotionData.spm == 0.0) return
        // t is half a stroke in seconds: at spm 30, 60 / 30 / 2 = 1, so each phase lasts 1000 ms.
        val t = 60 / MotionData.spm / 2
        val startRowingPara = RowingInstantData(
                1,
                MotionData.speed,
                MotionData.spm,
                0.0, 0.0, 0.0, 0.0,
                MotionData.power.toDouble(),
                0.0, 0.0, 0.0, 0.0, 0.0
        )
        if (isRowing) {
            // Only one pending stroke is kept, and later calls overwrite it; its data is only
            // checked for null, since the restart builds new values from MotionData.
            nextRowing = startRowingPara
            return
        } else {
            nextRowing = null
            isRowing = true
            SportStateMachineBus.send(startRowingPara)
            sendEvent(startRowingPara)
        }
        LOG.I("123", "t=${t * 1000}ms")
        // The first timer waits t and then sends the stop, and delay waits another t before
        // isRowing is cleared, so one stroke takes 60 / spm seconds in all.
        Observable.timer((t * 1000).toLong(), TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    val data = stopRowing(startRowingPara)
                    onBack(data)
                }
                .delay((t * 1000).toLong(), TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isRowing = false
                    if (nextRowing != null) startRowing(onPull, onBack)
                }, {
                    it.printStackTrace()
                })

        // onPull runs at once on the caller's thread, after the timers are scheduled.
        onPull(startRowingPara)
    }

    fun stopRowing(data: RowingInstantData? = null): RowingInstantData {
        // Given data is changed in place to state 3; without data, a new state-3 object is built
        // from the current MotionData.
        val stopRowingPara = data?.apply {
            state = 3
        } ?: RowingInstantData(
                3,
                MotionData.speed,
                MotionData.spm,
                0.0, 0.0, 0.0, 0.0,
                MotionData.power.toDouble(),
                0.0, 0.0, 0.0, 0.0, 0.0
        )
        SportStateMachineBus.send(stopRowingPara)
        sendEvent(stopRowingPara)
        return stopRowingPara
    }

}
