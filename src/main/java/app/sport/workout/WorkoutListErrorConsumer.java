/*
 * RxJava error consumer that prints the received Throwable's stack trace and does nothing else.
 */
package app.sport.workout;

import io.reactivex.functions.Consumer;

public final class WorkoutListErrorConsumer implements Consumer {
    /**
     * It holds no state, so this single instance can serve any number of subscriptions.
     */
    public static final WorkoutListErrorConsumer INSTANCE = new WorkoutListErrorConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
    }
}
