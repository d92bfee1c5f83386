/*
 * Click handler that toggles the same adjust panel for resistance. Opening sets the bar's maximum
 * to the resistance maximum, loads the current resistance and binds the increase and decrease
 * buttons to resistance listeners. Closing hides the panel and calls M again with 140dp.
 */
package app.sport.competition.treadmill;

import android.view.View;
import android.widget.TextView;

import app.marker.AppUtils;
import com.garvefen.mobi.device.ResistanceConstant;
import com.garvefen.mobi.motionData.MotionData;
import kotlin.jvm.internal.Intrinsics;

public final class ResistanceToggleListener implements View.OnClickListener {
    public final SportDataView panel;
    public final TextView descriptionView;
    public final TextView contentView;

    @Override
    public final void onClick(View view) {
        SportDataView panel = this.panel;
        TextView descriptionView = this.descriptionView;
        TextView contentView = this.contentView;
        Intrinsics.checkNotNullParameter(panel, "this$0");
        Intrinsics.checkNotNullParameter(descriptionView, "$textDes");
        Intrinsics.checkNotNullParameter(contentView, "$textContent");
        // GONE (8) means the panel is closed; any other visibility leads to the closing branch.
        if (panel.adjustLayout.getVisibility() == 8) {
            panel.enabled = false;
            // M gets 156dp converted to pixels, 16dp more than the 140dp used on close.
            panel.sheetBehavior.M(AppUtils.dpToPx(panel.context, 156), false);
            panel.optionLayout.setVisibility(8);
            panel.adjustLayout.setVisibility(0);
            panel.adjustProgress.setMax(ResistanceConstant.INSTANCE.getResistanceMax());
            // The value is stored first and then seeds the bar, so the field and the bar start out
            // equal.
            panel.lastResistance = MotionData.INSTANCE.getResistance();
            panel.adjustProgress.setSecondaryProgress(panel.lastResistance);
            // This overwrites whatever listeners the shared buttons had, incline ones included.
            panel.increaseButton.setOnClickListener(new ResistanceIncreaseListener(panel, descriptionView, contentView));
            panel.decreaseButton.setOnClickListener(new ResistanceDecreaseListener(panel, descriptionView, contentView));
        } else {
            // Closing re-enables the panel, undoing the false set when it opened.
            panel.enabled = true;
            panel.optionLayout.setVisibility(8);
            panel.adjustLayout.setVisibility(8);
            panel.sheetBehavior.M(AppUtils.dpToPx(panel.context, 140), false);
        }
    }

    public ResistanceToggleListener(SportDataView panel, TextView descriptionView, TextView contentView) {
        this.panel = panel;
        this.descriptionView = descriptionView;
        this.contentView = contentView;
    }
}
