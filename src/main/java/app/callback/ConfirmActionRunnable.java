/*
 * Adapts a Kotlin no-argument action to an XPopup confirm listener; onConfirm runs it, and a null
 * action fails the null check only when confirm fires.
 */
package app.callback;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmActionRunnable implements OnConfirmListener {
    public final Function0<Unit> action;

    @Override
    public final void onConfirm() {
        Function0 action = this.action;
        Intrinsics.checkNotNullParameter(action, "$confirmAction");
        action.invoke();
    }

    public ConfirmActionRunnable(Function0<Unit> action) {
        this.action = action;
    }
}
