/*
 * Injection entry point that BikeCompetitionHiltFragment.inject calls on its cast component.
 */
package app.bike.competition.inject;

import com.jalmezo.sport.ui.main.bike.competition.BikeCompetitionFragment;

public interface BikeCompetitionInjector {
    void injectBikeCompetitionFragment(BikeCompetitionFragment fragment);
}
