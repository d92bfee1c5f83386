package app.callback;

import b.q.b.d.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmActionRunnable implements c_2 {
    public final Function0<Unit> action;

    @Override
    public final void a() {
        Function0 action = this.action;
        Intrinsics.checkNotNullParameter(action, "$confirmAction");
        action.invoke();
    }

    public ConfirmActionRunnable(Function0<Unit> action) {
        this.action = action;
    }
}
