/*
 * Shows a TopStatusPopup below the clicked view, preselected with the current rowing mode, after
 * its click handler is wired through the fragment's builder lambda.
 */
package app.sport.competition2;

import android.content.Context;
import android.view.View;

import app.sport.rowing.widget.TopStatusPopup;
import com.jalmezo.sport.ui.main.BaseSportModeFragment;
import com.jalmezo.sport.ui.main.BaseSportModeFragment$initTopStatus$4$1$1;

public final class ModeDropdownClickListener implements View.OnClickListener {
    public final BaseSportModeFragment fragment;

    public ModeDropdownClickListener(BaseSportModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Nothing happens when the fragment has no sportActivity or the view is null.
        if (fragment.sportActivity != null && v != null) {
            Context mContext = fragment.getMContext();
            Integer mode = (Integer) fragment.getSportViewModel().rowingMode.getValue();
            // A rowing mode that has not been set yet falls back to 0.
            if (mode == null) {
                mode = 0;
            }
            TopStatusPopup topStatusPopup = new TopStatusPopup(mContext, mode.intValue());
            BaseSportModeFragment$initTopStatus$4$1$1 listenerBuilder = new BaseSportModeFragment$initTopStatus$4$1$1(fragment);
            // The ClickHandler is an inner instance of this popup; the builder fills it before it
            // is assigned, so the popup is shown with its handlers already in place.
            TopStatusPopup.ClickHandler clickHandler = topStatusPopup.new ClickHandler();
            listenerBuilder.invoke(clickHandler);
            topStatusPopup.clickHandler = clickHandler;
            // The x offset is minus the screen width, which shifts the popup left of the anchor; y
            // stays 0.
            topStatusPopup.showAsDropDown(v, -common.util.BikeSportHelper.getScreenWidth() + 0, 0);
        }
    }
}
