package com.garvefen.mobi.device.heart

import com.garvefen.base.event.RxBus
import com.garvefen.mobi.device.event.HeartRateData
import com.garvefen.mobi.device.tools.RxTimerUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.properties.Delegates
import timber.log.Timber

object HeartRateRecord {
    /**
     * Each assignment posts HeartRateData, even when unchanged, under HeartRateRecord's qualified
     * class name: MotionData takes it, and the listener below matches it to no interceptor, so it
     * never feeds back.
     */
    var heartRate: Int by Delegates.observable(-1) { _, oldValue, newValue -> RxBus.post(HeartRateData(newValue, HeartRateRecord::class.java.name)) }

    private var compositeDisposable = CompositeDisposable()
    private val rxTimer = RxTimerUtil()
    internal val heartRateBandInterceptor = HeartRateBandInterceptor()
    internal val heartRateMonitorInterceptor = HeartRateMonitorInterceptor()
    internal val heartRateMachineInterceptor = HeartRateMachineInterceptor()

    private val heartRateChain by lazy {
        // Interceptors are consulted in this order, starting at index 0.
        RealHeartInterceptorChain(ArrayList<HeartRateInterceptor>().apply {
            add(heartRateBandInterceptor)
            add(heartRateMonitorInterceptor)
            add(heartRateMachineInterceptor)
        }, 0)
    }

    // Routes incoming heart rate data to the interceptor named by its source class
    private var heartRateDataListener = subscribeHeartRateData()

    private fun subscribeHeartRateData() = RxBus.toObservable(HeartRateData::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            // Data from any other source class is ignored.
            when (it.className) {
                HeartRateBandInterceptor::class.java.simpleName -> heartRateBandInterceptor.setHeartRate(it.heartRate)
                HeartRateMonitorInterceptor::class.java.simpleName -> heartRateMonitorInterceptor.setHeartRate(it.heartRate)
                HeartRateMachineInterceptor::class.java.simpleName -> heartRateMachineInterceptor.setHeartRate(it.heartRate)
            }
        }

    fun init() {
        Timber.d("HeartRateRecord---init")
        // The subscription is recreated if unInit disposed it; adding it here lets unInit dispose it.
        if (heartRateDataListener.isDisposed) heartRateDataListener = subscribeHeartRateData()
        compositeDisposable.add(heartRateDataListener)
        // Every second, the chain's result becomes heartRate; a timer from an earlier init is
        // stopped first.
        rxTimer.cancel()
        rxTimer.interval(1000) {
            heartRate = heartRateChain.proceed()
        }
    }

    fun unInit() {
        Timber.d("HeartRateRecord---unInit")
        compositeDisposable.clear()
        rxTimer.cancel()
    }
}
