/*
 * Confirm button of the calendar dialog: it runs the dialog's action callback and then dismisses
 * the dialog.
 */
package app.inject.screens;

import android.view.View;

public final class CalendarDialogConfirmListener implements View.OnClickListener {
    public final CalendarDialog dialog;

    @Override
    public final void onClick(View view) {
        CalendarDialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The action runs before dismiss, while the dialog is still showing.
        dialog.onActionClick.invoke();
        dialog.dialog.dismiss();
    }

    public CalendarDialogConfirmListener(CalendarDialog dialog) {
        this.dialog = dialog;
    }
}
