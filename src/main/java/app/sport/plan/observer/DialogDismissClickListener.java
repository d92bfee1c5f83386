/*
 * Closes an AbandonPlanDialog and then runs its optional onConfirm callback. Because dismiss comes
 * first, the callback runs after the dialog has been asked to close.
 */
package app.sport.plan.observer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final AbandonPlanDialog dialog;

    public DialogDismissClickListener(AbandonPlanDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        dialog.dismiss();
        Function0<Unit> callback = dialog.onConfirm;
        if (callback != null) {
            callback.invoke();
        }
    }
}
