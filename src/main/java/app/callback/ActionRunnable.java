/*
 * Adapts a Kotlin no-argument action to an XPopup cancel listener, running it each time the popup
 * reports a cancel; a null action fails the null check only when cancel fires, not at
 * construction.
 */
package app.callback;

import com.lxj.xpopup.interfaces.OnCancelListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements OnCancelListener {
    public final Function0<Unit> action;

    @Override
    public final void onCancel() {
        Function0 action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        action.invoke();
    }

    public ActionRunnable(Function0<Unit> action) {
        this.action = action;
    }
}
