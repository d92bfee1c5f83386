/*
 * RxJava consumer that casts each value to Throwable and hands it to a Kotlin function, so a
 * lambda can serve as an error callback.
 */
package app.rx.handlers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements Consumer {
    public final Function1 onError ;

    public ErrorConsumer(Function1 onError){
        this.onError = onError ;
    }

    @Override
    public final void accept(Object throwable) {
        Function1 tmp0 = onError;
        // A non-Throwable value throws ClassCastException here, and a null one fails the not-null
        // check below before the function runs.
        Throwable it = (Throwable) throwable;
        Intrinsics.checkNotNullParameter(tmp0, "$onError");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        tmp0.invoke(it);
    }
}
