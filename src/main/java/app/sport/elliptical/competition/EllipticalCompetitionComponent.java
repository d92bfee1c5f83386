/*
 * Hilt injection entry point that fills the dependencies of an elliptical competition fragment.
 */
package app.sport.elliptical.competition;

import com.jalmezo.sport.ui.main.elliptical.competition.EllipticalCompetitionFragment;

public interface EllipticalCompetitionComponent {
    void injectEllipticalCompetitionFragment(EllipticalCompetitionFragment ellipticalCompetitionFragment);
}
