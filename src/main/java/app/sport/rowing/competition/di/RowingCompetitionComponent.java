/*
 * Declares the one method through which the rowing competition fragment receives its injected
 * dependencies.
 */
package app.sport.rowing.competition.di;

import com.jalmezo.sport.ui.main.rowing.competition.RowingCompetitionFragment;

public interface RowingCompetitionComponent {
    void injectRowingCompetitionFragment(RowingCompetitionFragment rowingCompetitionFragment);
}
