/*
 * Debounces clicks across all views through state shared in ExtKt: unitIndex holds the hash code
 * of the last clicked view and lastUpdateTime the time of its last accepted click.
 */
package app.callback;

import android.view.View;

import com.jalmezo.base.ext.ExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDelayListener implements View.OnClickListener {
    public final Function0<Unit> clickAction;
    public final View view;

    // Runs the action unless the same view was clicked again within the debounce interval
    @Override
    public final void onClick(View view) {
        View target = this.view;
        Function0 action = this.clickAction;
        Intrinsics.checkNotNullParameter(target, "$this_clickDelay");
        Intrinsics.checkNotNullParameter(action, "$clickAction");
        // A click on a different view always runs and restarts the window; with a debounceInterval
        // of 500, a repeat click on the same view 300 ms later is dropped and one 600 ms later
        // runs, since dropped clicks leave lastUpdateTime unchanged.
        if (target.hashCode() != ExtKt.unitIndex) {
            ExtKt.unitIndex = target.hashCode();
            ExtKt.lastUpdateTime = System.currentTimeMillis();
            action.invoke();
        } else if (System.currentTimeMillis() - ExtKt.lastUpdateTime > ExtKt.debounceInterval) {
            ExtKt.lastUpdateTime = System.currentTimeMillis();
            action.invoke();
        }
    }

    public ClickDelayListener(View view, Function0<Unit> clickAction) {
        this.view = view;
        this.clickAction = clickAction;
    }
}
