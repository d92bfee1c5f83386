/*
 * XPopup cancel listener whose action is optional: onCancel runs it when present and does nothing
 * when it was built with null.
 */
package app.callback;

import com.lxj.xpopup.interfaces.OnCancelListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableActionRunnable implements OnCancelListener {
    public final Function0<Unit> action;

    @Override
    public final void onCancel() {
        Function0 action = this.action;
        if (action != null) {
            action.invoke();
        }
    }

    public NullableActionRunnable(Function0<Unit> action) {
        this.action = action;
    }
}
