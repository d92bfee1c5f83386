/*
 * A click dismisses the held AbandonPlanDialog and does nothing else; the view argument is
 * ignored, so one instance can serve several buttons.
 */
package app.sport.plan.observer;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissDialogClickListenerAlt implements View.OnClickListener {
    public final AbandonPlanDialog dialog;

    public DismissDialogClickListenerAlt(AbandonPlanDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = this.dialog;
        dialog.dismiss();
    }
}
