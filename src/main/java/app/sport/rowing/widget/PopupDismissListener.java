package app.sport.rowing.widget;

import android.view.View;

/**
 * Any click dismisses the popup, whichever view was clicked.
 */
public final class PopupDismissListener implements View.OnClickListener {
    public final TopStatusPopup popup;

    @Override
    public final void onClick(View it) {
        TopStatusPopup popup = this.popup;
        popup.dismiss();
    }

    public PopupDismissListener(TopStatusPopup popup) {
        this.popup = popup;
    }
}
