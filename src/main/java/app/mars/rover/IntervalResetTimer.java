/*
 * Holds two flags and a 2-second RxJava interval, observed on the Android main thread. Each tick
 * clears the ready flag through TimerTickConsumer.
 */
package app.mars.rover;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class IntervalResetTimer {
    public boolean running;
    /**
     * The subscription starts as soon as an instance is created.
     */
    public Disposable timer = Observable.interval(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new TimerTickConsumer(this));
    public boolean ready;
}
