/*
 * Handles a tap on an ActionDialogFragment's done view by dismissing its dialog when there is one
 * and then calling onDoneClicked, which runs even if no dialog was found.
 */
package app.base.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DoneClickListener implements View.OnClickListener {
    public final ActionDialogFragment owner;

    public DoneClickListener(ActionDialogFragment actionDialogFragment) {
        this.owner = actionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ActionDialogFragment actionDialogFragment = this.owner;
        Intrinsics.checkNotNullParameter(actionDialogFragment, "this$0");
        Dialog dialog = actionDialogFragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        actionDialogFragment.onDoneClicked();
    }
}
