/*
 * Closes a PersonalInformationDialog whenever the observed data emits, whatever the value.
 */
package app.sport.competition;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.competition.PersonalInformationDialog;

public final class DialogDismissObserver implements Observer {
    public final PersonalInformationDialog dialog;

    public DialogDismissObserver(PersonalInformationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        // Clears isRequesting first, so the flag is already false when dismiss runs.
        dialog.isRequesting = false;
        dialog.dismiss();
    }
}
