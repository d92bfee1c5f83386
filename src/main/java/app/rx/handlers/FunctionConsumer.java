/*
 * RxJava consumer that passes each value unchanged to a one-argument Kotlin function and ignores
 * the function's result.
 */
package app.rx.handlers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final Function1 function ;
    public FunctionConsumer (Function1 function){
        this.function = function ;
    }

    @Override
    public final void accept(Object obj) {
        Function1 tmp0 = function;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }
}
