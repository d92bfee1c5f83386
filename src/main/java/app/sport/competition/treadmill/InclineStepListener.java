/*
 * Click handler that lowers the treadmill incline by one step. When a current device entity
 * exists, it decrements the bar's secondary progress without going below the minimum, then shows,
 * stores and sends the value.
 */
package app.sport.competition.treadmill;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvefen.mobi.device.MobiDeviceInfo;
import com.garvefen.mobi.device.MobiDeviceModule;
import com.garvefen.mobi.device.TreadmillConstant;
import kotlin.jvm.internal.Intrinsics;

public final class InclineStepListener implements View.OnClickListener {
    public final SportDataView panel;
    public final TextView textView;

    @Override
    public final void onClick(View view) {
        SportDataView panel = this.panel;
        TextView textView = this.textView;
        Intrinsics.checkNotNullParameter(panel, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$textContent");
        // With no current device entity, a click does nothing.
        if (MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity() != null) {
            // At the minimum, the value stays unchanged but is still shown and sent again; for
            // example, with min 0 and progress 0 it stays 0.
            if (panel.adjustProgress.getSecondaryProgress() > TreadmillConstant.INSTANCE.getInclineMin()) {
                ProgressBar progressBar = panel.adjustProgress;
                progressBar.setSecondaryProgress(progressBar.getSecondaryProgress() - 1);
            }
            // The assignment inside the call stores lastIncline, and the same value becomes the
            // text.
            textView.setText(String.valueOf(panel.lastIncline = panel.adjustProgress.getSecondaryProgress()));
            MobiDeviceModule.INSTANCE.controlTreadmillIncline(panel.lastIncline);
        }
    }

    public InclineStepListener(SportDataView view, TextView textView) {
        this.panel = view;
        this.textView = textView;
    }
}
