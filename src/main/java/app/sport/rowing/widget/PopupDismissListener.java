/*
 * Closes the given popup host whenever the view it is attached to is clicked; the clicked view
 * itself is ignored.
 */
package app.sport.rowing.widget;

import android.view.View;

public final class PopupDismissListener implements View.OnClickListener {
    public final OptionPopupHost popup;

    @Override
    public final void onClick(View it) {
        OptionPopupHost popup = this.popup;
        popup.dismiss();
    }

    public PopupDismissListener(OptionPopupHost popup) {
        this.popup = popup;
    }
}
