package app.base.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.inject.screens.SeekBarDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a SeekBarDialog's selectedValue and switchChecked to onDone, then closes the dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final LayoutDialogFragment owner;

    public ConfirmClickListener(LayoutDialogFragment layoutDialogFragment) {
        this.owner = layoutDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The owner must be a SeekBarDialog, otherwise this cast throws ClassCastException.
        SeekBarDialog seekBarDialog = (SeekBarDialog) fragment;
        // onDone runs before dismiss, while the dialog is still showing.
        seekBarDialog.onDone.invoke(seekBarDialog.selectedValue, seekBarDialog.switchChecked);
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
