/*
 * Click handler that toggles the adjust panel for incline. If the panel is GONE, it calls M on the
 * sheet with 156dp, hides the option list, loads the bar with the current incline and binds the
 * step buttons to incline listeners. Otherwise it closes the panel and calls M with 140dp.
 */
package app.sport.competition.treadmill;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.marker.AppUtils;
import com.garvefen.mobi.device.TreadmillConstant;
import com.garvefen.mobi.motionData.MotionData;
import kotlin.jvm.internal.Intrinsics;

public final class InclineToggleListener implements View.OnClickListener {
    public final SportDataView panel;
    public final TextView textView;

    @Override
    public final void onClick(View view) {
        SportDataView panel = this.panel;
        TextView textView = this.textView;
        Intrinsics.checkNotNullParameter(panel, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$textContent");
        // 8 is GONE, so any other visibility, INVISIBLE included, closes the panel.
        if (panel.adjustLayout.getVisibility() == 8) {
            // enabled stays false while adjusting and is set back to true on close.
            panel.enabled = false;
            panel.sheetBehavior.M(AppUtils.dpToPx(panel.context, 156), false);
            panel.optionLayout.setVisibility(8);
            panel.adjustLayout.setVisibility(0);
            // Both labels are cleared; the step listeners write the count into the passed
            // textView.
            panel.adjustTitle.setText("");
            panel.adjustValue.setText("");
            ProgressBar progressBar = panel.adjustProgress;
            TreadmillConstant treadmillConstant = TreadmillConstant.INSTANCE;
            // The bar spans 0 to the maximum incline. For example, max 15 gives 15 steps.
            progressBar.setMax(treadmillConstant.getInclineMax());
            panel.adjustProgress.setSecondaryProgress(MotionData.INSTANCE.getIncline());
            // lastIncline starts at the same live incline as the bar.
            panel.lastIncline = MotionData.INSTANCE.getIncline();
            // This replaces any earlier listeners on the shared buttons, such as the resistance
            // ones, so each opening rebinds them to incline.
            panel.increaseButton.setOnClickListener(new InclineIncreaseListener(panel, textView));
            panel.decreaseButton.setOnClickListener(new InclineStepListener(panel, textView));
        } else {
            panel.enabled = true;
            panel.optionLayout.setVisibility(8);
            panel.adjustLayout.setVisibility(8);
            panel.sheetBehavior.M(AppUtils.dpToPx(panel.context, 140), false);
        }
    }

    public InclineToggleListener(SportDataView view, TextView textView) {
        this.panel = view;
        this.textView = textView;
    }
}
