/*
 * LiveData observer that sets the dialog's followed flag to true and redraws its follow view on
 * every emission. The Boolean payload is not read, so a false value also marks the dialog as
 * followed.
 */
package app.sport.competition;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.competition.PersonalInformationDialog;

public final class PersonalFollowObserver implements Observer<Boolean> {
    public final PersonalInformationDialog dialog;

    public PersonalFollowObserver(PersonalInformationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Boolean bool) {
        PersonalInformationDialog receiver = this.dialog;
        receiver.followed = true;
        receiver.updateConcernView();
    }
}
