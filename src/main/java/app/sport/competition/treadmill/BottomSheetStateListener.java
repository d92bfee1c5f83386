/*
 * Reacts to bottom sheet state changes for a SportDataView. Expanded shows the data list and hides
 * the other layouts; collapsed hides the data and clears the selection; hidden shows the show
 * button. Each case then pushes the panel state to its view model. Slide events are ignored.
 */
package app.sport.competition.treadmill;

import android.view.View;

import com.garvefen.base.ext.ExtKt;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final SportDataView panel;

    public BottomSheetStateListener(SportDataView view) {
        this.panel = view;
    }

    @Override
    public void onSlide(View view, float slideOffset) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
    }

    @Override
    public void onStateChanged(View view, int state) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        // 3 is STATE_EXPANDED; visibility 0 is VISIBLE and 8 is GONE.
        if (state == 3) {
            this.panel.enabled = true;
            this.panel.dataLayout.setVisibility(0);
            this.panel.showButton.setVisibility(8);
            this.panel.optionLayout.setVisibility(8);
            this.panel.adjustLayout.setVisibility(8);
            this.panel.rebuildDataViews();
            SportDataView.updateViewModelState(this.panel);
        } else if (state == 4) {
            this.panel.sheetBehavior.M(ExtKt.getDp(140), false);
            this.panel.showButton.setVisibility(8);
            this.panel.dataLayout.setVisibility(4);
            // -1 marks no selection and is set before rebuildDataViews runs.
            this.panel.selectedIndex = -1;
            this.panel.rebuildDataViews();
            SportDataView.updateViewModelState(this.panel);
        } else if (state == 5) {
            this.panel.enabled = true;
            this.panel.showButton.setVisibility(0);
            SportDataView.updateViewModelState(this.panel);
        }
    }
}
