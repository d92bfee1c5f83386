/*
 * Builds and shows a picker dialog for recording body fat percentage from the weight management
 * activity. It fills the title and tip texts from string resources, limits the range to 5–50 in
 * steps of 1, and preselects the activity's current value. The chosen value goes to a callback
 * that is bound to the same activity.
 */
package app.sport.plan.observer;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.plan.MineWeightActivity;
import com.jalmezo.sport.ui.plan.FatRateInputCallback;

import app.base.ui.BaseDialogFragment;
import app.sport.rowing.widget.WeightPickerDialog;

// 体脂率编辑按钮的点击监听器，弹出体脂率选择 Dialog
public final class MineWeightBodyFatClickListener implements View.OnClickListener {
    // 对 MineWeightActivity 的引用，用于获取体脂率数据和显示 Dialog
    public final MineWeightActivity activity;

    public MineWeightBodyFatClickListener(MineWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MineWeightActivity activity = this.activity;
        WeightPickerDialog.Builder builder = new WeightPickerDialog.Builder();
        String title = activity.getString(R.string.bfr_record);
        builder.setTitle(title);
        builder.setUnit("%");
        String subtitle = activity.getString(R.string.keep_track_fat_rate);
        builder.setTipTitle(subtitle);
        String description = activity.getString(R.string.fat_rate_record_detail);
        builder.setTipContent(description);
        // Range 5 to 50 with step 1 gives 46 selectable values: 5, 6, and so on up to 50.
        builder.minValue = 5.0F;
        builder.maxValue = 50.0F;
        // A stored rate of exactly 0.0 counts as no record. Any other value is narrowed to float
        // and preselected unchanged, with no clamping here; for example, 23.5 preselects 23.5.
        double bodyFatRate = activity.bodyFatRate;
        // 尚无体脂率记录时默认选中 20
        builder.selectedValue = bodyFatRate == 0.0 ? 20.0F : (float) bodyFatRate;
        builder.step = 1.0F;
        // FatRateInputCallback holds the activity, so the value picked in the dialog flows back to
        // it.
        builder.setAction(new FatRateInputCallback(activity));
        BaseDialogFragment dialog = new WeightPickerDialog(builder);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // showNow adds the dialog synchronously on the activity's support fragment manager under a
        // fixed tag.
        dialog.showNow(supportFragmentManager, "javaClass");
    }
}
