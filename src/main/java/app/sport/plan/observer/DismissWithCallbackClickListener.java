/*
 * Confirm-button handler that dismisses the AbandonPlanDialog first and then runs the dialog's
 * onConfirm callback, if one was set.
 */
package app.sport.plan.observer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissWithCallbackClickListener implements View.OnClickListener {
    public final AbandonPlanDialog dialog;

    public DismissWithCallbackClickListener(AbandonPlanDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        AbandonPlanDialog dialog = this.dialog;
        dialog.dismiss();
        Function0<Unit> onConfirm = dialog.onConfirm;
        // The callback is optional: with a null onConfirm, the click only closes the dialog.
        if (onConfirm != null) {
            onConfirm.invoke();
        }
    }
}
