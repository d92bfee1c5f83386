/*
 * Wraps RxJava timers so a callback runs on the Android main thread, either once after a delay in
 * seconds or repeatedly at a fixed period. Both starters store their subscription in one shared
 * field, so cancel() and isDisposed() act only on whichever timer was started last.
 */
package com.garvefen.mobi.motionData

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RxTimer {
    private var disposable: Disposable? = null

    fun timer(delay: Long, action: () -> Unit) {
        Observable.timer(delay, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: Long) {
                    action()
                }

                override fun onError(e: Throwable) {
                    cancel()
                }

                // A one-shot timer emits once and then completes, so the subscription is disposed
                // right after the action runs.
                override fun onComplete() {
                    cancel()
                }

            })
    }

    fun cancel() {
        disposable?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    fun interval(period: Long, unit: TimeUnit = TimeUnit.SECONDS, action: () -> Unit) {
        Observable.interval(period, unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                // The interval never completes on its own; it runs until cancel() or an error.
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: Long) {
                    action()
                }

                override fun onError(e: Throwable) {
                    cancel()
                }

            })
    }

    /**
     * True when no timer was ever started or the latest one is disposed.
     */
    fun isDisposed() = disposable?.let {
        if (!it.isDisposed) it.isDisposed else true
    } ?: true
}
