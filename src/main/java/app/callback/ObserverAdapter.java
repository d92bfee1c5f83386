/*
 * Lets a Kotlin one-argument function serve as an androidx Observer; onChanged passes each
 * non-null value on and drops null emissions, so the function never receives null.
 */
package app.callback;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer {
    public final Function1 observer;

    @Override
    public final void onChanged(Object value) {
        Function1 callback = this.observer;
        Intrinsics.checkNotNullParameter(callback, "$observer");
        if (value != null) {
            callback.invoke(value);
        }
    }

    public ObserverAdapter(Function1 observer) {
        this.observer = observer;
    }
}
