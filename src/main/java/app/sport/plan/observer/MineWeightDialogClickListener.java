/*
 * On click, opens a weight picker preset from the stored weight and hands the picked value to a
 * WeightInputCallback built on the activity.
 */
package app.sport.plan.observer;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.plan.MineWeightActivity;
import com.jalmezo.sport.ui.plan.WeightInputCallback;

import app.base.ui.BaseDialogFragment;
import app.sport.rowing.widget.WeightPickerDialog;

/**
 * 我的体重
 */
public final class MineWeightDialogClickListener implements View.OnClickListener {

    public final MineWeightActivity activity;

    @Override
    public final void onClick(View view) {
        MineWeightActivity activity = this.activity;
        WeightPickerDialog.Builder builder = new WeightPickerDialog.Builder();
        String title = activity.getString(R.string.weight_record);
        builder.setTitle(title);
        builder.setUnit(ExtKt.getWeightUnit(activity));
        String tipTitle = activity.getString(R.string.record_daily);
        builder.setTipTitle(tipTitle);
        String tipContent = activity.getString(R.string.historical_weight_data_detail);
        builder.setTipContent(tipContent);
        // The picker spans 1 to 250 in steps of 1, like the weight ruler in
        // AdjustHeightWeightFragment. It starts at the stored preference weight, converted to the
        // display unit and narrowed to float.
        builder.minValue = 1.0F;
        builder.maxValue = 250.0F;
        builder.selectedValue = (float) ExtKt.toWeightUnit(ExtKt.getPreference().getWeight());
        builder.step = 1.0F;
        builder.setAction(new WeightInputCallback(activity));
        BaseDialogFragment dialog = new WeightPickerDialog(builder);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // showNow commits the dialog transaction immediately, under the tag "javaClass", instead
        // of queuing it.
        dialog.showNow(supportFragmentManager, "javaClass");
    }

    public MineWeightDialogClickListener(MineWeightActivity activity) {
        this.activity = activity;
    }
}
