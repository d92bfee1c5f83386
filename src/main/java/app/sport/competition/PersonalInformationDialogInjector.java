/*
 * Declares one injection hook that receives a PersonalInformationDialog to populate.
 */
package app.sport.competition;

import com.jalmezo.sport.ui.competition.PersonalInformationDialog;

public interface PersonalInformationDialogInjector {
    void injectPersonalInformationDialog(PersonalInformationDialog personalInformationDialog);
}
