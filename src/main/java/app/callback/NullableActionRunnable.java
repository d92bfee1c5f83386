package app.callback;

import b.q.b.d.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableActionRunnable implements a {
    public final Function0<Unit> action;

    @Override
    public final void a() {
        Function0 action = this.action;
        if (action != null) {
            action.invoke();
        }
    }

    public NullableActionRunnable(Function0<Unit> action) {
        this.action = action;
    }
}
