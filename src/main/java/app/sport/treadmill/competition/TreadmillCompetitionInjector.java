/*
 * Contract that the generated component must implement so the competition base fragment can inject
 * its fields.
 */
package app.sport.treadmill.competition;

import com.jalmezo.sport.ui.main.treadmill.competition.TreadmillCompetitionFragment;

public interface TreadmillCompetitionInjector {
    void injectTreadmillCompetitionFragment(TreadmillCompetitionFragment treadmillCompetitionFragment);
}
