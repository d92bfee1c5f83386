/*
 * Declares injection of dependencies into a CompetitionListFragment instance.
 */
package app.sport.competition;

import com.jalmezo.sport.ui.competition.CompetitionListFragment;

public interface CompetitionListInjector {
    void injectCompetitionListFragment(CompetitionListFragment instance);
}
