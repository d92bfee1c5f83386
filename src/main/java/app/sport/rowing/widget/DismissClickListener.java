/*
 * Click handler that only closes its WeightPickerDialog, without reading selectedValue or calling
 * onValueChange as ConfirmClickListener does.
 */
package app.sport.rowing.widget;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public DismissClickListener(WeightPickerDialog weightPickerDialog) {
        this.owner = weightPickerDialog;
    }


    public final WeightPickerDialog owner;

    @Override
    public final void onClick(View v) {
        WeightPickerDialog weightPickerDialog = (WeightPickerDialog) this.owner;
        Intrinsics.checkNotNullParameter(weightPickerDialog, "this$0");

        weightPickerDialog.dismiss();
    }
}
