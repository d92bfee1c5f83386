package app.sport.plan.observer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissWithCallbackClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public DismissWithCallbackClickListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialog dialog = this.dialog;
        // Dismisses first, then runs onConfirm if set; a null callback just closes the dialog.
        dialog.dismiss();
        Function0<Unit> onConfirm = dialog.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke();
        }
    }
}
