/*
 * Click handler for a WeightPickerDialog's confirm action: it closes the dialog, then hands the
 * dialog's current selectedValue to its onValueChange callback.
 */
package app.sport.rowing.widget;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {

    public final WeightPickerDialog owner;

    public ConfirmClickListener(WeightPickerDialog weightPickerDialog) {
        this.owner = weightPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        WeightPickerDialog weightPickerDialog = this.owner;
        Intrinsics.checkNotNullParameter(weightPickerDialog, "this$0");
        weightPickerDialog.dismiss();
        // With no callback set the click only dismisses; the value passed is whatever
        // selectedValue held at click time.
        Function1<Integer, Unit> callback = weightPickerDialog.onValueChange;
        if (callback != null) {
            callback.invoke(Integer.valueOf(weightPickerDialog.selectedValue));
        }
    }
}
