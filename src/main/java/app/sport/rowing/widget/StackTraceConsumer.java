/*
 * Shared stateless RxJava consumer that casts each value to Throwable and prints its stack trace.
 */
package app.sport.rowing.widget;

import io.reactivex.functions.Consumer;

public final class StackTraceConsumer implements Consumer {
    public static final StackTraceConsumer INSTANCE = new StackTraceConsumer();

    @Override
    public final void accept(Object obj) {
        ((Throwable)obj).printStackTrace();
    }
}
