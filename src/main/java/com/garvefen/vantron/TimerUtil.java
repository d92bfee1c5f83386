/*
 * Runs a callback repeatedly on the Android main thread. interval() starts an RxJava interval
 * stream and cancel() stops it. The only shared state is the subscription handle, which is stored
 * when the subscription starts so that cancel() can dispose of it later.
 */
package com.garvefen.vantron;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class TimerUtil {
    private Disposable mDisposable;

    /**
     * The first tick comes after one full period, so 500 gives ticks at 500, 1000 and 1500 ms. A
     * second call overwrites the stored handle, after which cancel() stops only the newest timer.
     */
    public final void interval(long milliseconds, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "rxAction");
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "disposable");
                // Saved when the subscription starts, so cancel() can stop the timer even before
                // its first tick.
                TimerUtil.this.mDisposable = disposable;
            }

            @Override
            public void onNext(Long value) {
                // Runs on the main thread because of observeOn above, so the action may update
                // views.
                action.invoke();
            }

            @Override
            public void onError(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "e");
                // An error ends the stream, and the stored handle is disposed through cancel().
                TimerUtil.this.cancel();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Does nothing if interval() has not been called or the handle is already disposed, so calling
     * it more than once has no further effect.
     */
    public final void cancel() {
        Disposable disposable = this.mDisposable;
        if (disposable != null) {
            if (disposable == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (!disposable.isDisposed()) {
                Disposable it = this.mDisposable;
                if (it == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                it.dispose();
            }
        }
    }
}
