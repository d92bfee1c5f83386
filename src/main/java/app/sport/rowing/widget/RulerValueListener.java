/*
 * Mirrors each ruler movement into the weight picker dialog. The new value becomes the dialog's
 * selection, and the selected-weight label is reformatted with the same step flag that setupViews
 * uses.
 */
package app.sport.rowing.widget;

import com.jalmezo.sport.R;
import android.widget.TextView;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.ui.widget.RulerView;

public final class RulerValueListener implements RulerView.OnValueChangeListener {
    public final WeightPickerDialog dialog;

    public RulerValueListener(WeightPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onValueChanged(float value, boolean fromUser) {
        // This stored value is what the confirm button later hands to onValueChange.
        dialog.selectedValue = value;
        ((TextView) dialog._$_findCachedViewById(R.id.text_selected_weight))
                .setText(ExtKt.format(value, dialog.step != 100.0F));
    }
}
