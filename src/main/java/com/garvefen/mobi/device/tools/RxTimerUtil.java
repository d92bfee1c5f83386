/*
 * Schedules millisecond timers with RxJava and delivers each tick to an RxAction on the Android
 * main thread. Every subscription stores its Disposable in the single mDisposable field when it
 * starts, so cancel stops only the most recently started timer or interval, and an earlier
 * interval keeps running. A null action is allowed and simply ignores the ticks.
 */
package com.garvefen.mobi.device.tools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxTimerUtil {
    /**
     * Handle of the latest subscription; it is not cleared after dispose, so a repeated cancel
     * sees isDisposed and does nothing.
     */
    private Disposable mDisposable;

    public interface RxAction {
        void action(long tick);
    }

    public void cancel() {
        Disposable disposable = this.mDisposable;
        if (disposable == null || disposable.isDisposed()) {
            return;
        }
        this.mDisposable.dispose();
    }

    /**
     * The first tick arrives after period ms, and ticks count 0, 1, 2 and so on until cancel; this
     * stream never completes by itself.
     */
    public void interval(long period, final RxAction rxAction) {
        io.reactivex.Observable.interval(period, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override // io.reactivex.Observer
            public void onComplete() {
            }

            @Override // io.reactivex.Observer
            public void onError(Throwable e) {
                RxTimerUtil.this.cancel();
            }

            @Override // io.reactivex.Observer
            public void onSubscribe(Disposable disposable) {
                RxTimerUtil.this.mDisposable = disposable;
            }

            @Override // io.reactivex.Observer
            public void onNext(Long l) {
                RxAction rxAction2 = rxAction;
                if (rxAction2 != null) {
                    rxAction2.action(l.longValue());
                }
            }
        });
    }

    /**
     * Fires once after delay ms with tick 0, then completes.
     */
    public void timer(long delay, final RxAction rxAction) {
        io.reactivex.Observable.timer(delay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            // Remembers this timer's own handle so completion can tell whether a newer
            // subscription has since replaced it.
            private Disposable mOwn;

            @Override // io.reactivex.Observer
            public void onComplete() {
                // Only cancel when no newer timer or interval took over mDisposable, otherwise
                // finishing this timer would stop that newer one.
                if (RxTimerUtil.this.mDisposable == mOwn) {
                    RxTimerUtil.this.cancel();
                }
            }

            @Override // io.reactivex.Observer
            public void onError(Throwable e) {
                RxTimerUtil.this.cancel();
            }

            @Override // io.reactivex.Observer
            public void onSubscribe(Disposable disposable) {
                mOwn = disposable;
                RxTimerUtil.this.mDisposable = disposable;
            }

            @Override // io.reactivex.Observer
            public void onNext(Long l) {
                RxAction rxAction2 = rxAction;
                if (rxAction2 != null) {
                    rxAction2.action(l.longValue());
                }
            }
        });
    }

    /**
     * Like interval(period, action), but the first tick waits initialDelay ms instead of period.
     */
    public void interval(long initialDelay, long period, final RxAction rxAction) {
        io.reactivex.Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override // io.reactivex.Observer
            public void onComplete() {
            }

            @Override // io.reactivex.Observer
            public void onError(Throwable e) {
                RxTimerUtil.this.cancel();
            }

            @Override // io.reactivex.Observer
            public void onSubscribe(Disposable disposable) {
                RxTimerUtil.this.mDisposable = disposable;
            }

            @Override // io.reactivex.Observer
            public void onNext(Long l) {
                RxAction rxAction2 = rxAction;
                if (rxAction2 != null) {
                    rxAction2.action(l.longValue());
                }
            }
        });
    }
}
