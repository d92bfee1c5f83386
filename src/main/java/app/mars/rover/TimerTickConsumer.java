/*
 * Handles each tick of IntervalResetTimer's interval by setting the timer's ready flag to false.
 * The emitted value must be a Long, or the cast throws.
 */
package app.mars.rover;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TimerTickConsumer implements Consumer {
    public final IntervalResetTimer timer;

    public TimerTickConsumer(IntervalResetTimer intervalResetTimer) {
        this.timer = intervalResetTimer;
    }

    @Override
    public final void accept(Object obj) {
        IntervalResetTimer intervalResetTimer = this.timer;
        Long tick = (Long) obj;
        Intrinsics.checkNotNullParameter(intervalResetTimer, "this$0");
        intervalResetTimer.ready = false;
    }
}
