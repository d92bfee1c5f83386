/*
 * Closes the dialog of the LayoutDialogFragment it was created for when the view is tapped; if the
 * fragment has no dialog at that moment the tap does nothing.
 */
package app.base.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final LayoutDialogFragment owner;

    public DismissClickListener(LayoutDialogFragment layoutDialogFragment) {
        this.owner = layoutDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
