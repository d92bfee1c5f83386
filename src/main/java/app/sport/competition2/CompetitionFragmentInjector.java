/*
 * Cast target for generatedComponent() in BaseHiltCompetitionFragment.inject, which passes the
 * fragment as BaseCompetitionFragment.
 */
package app.sport.competition2;

import com.jalmezo.sport.ui.main.BaseCompetitionFragment;

/**
 * Hilt注入接口
 */
public interface CompetitionFragmentInjector {
    void injectBaseCompetitionFragment(BaseCompetitionFragment baseCompetitionFragment);
}
