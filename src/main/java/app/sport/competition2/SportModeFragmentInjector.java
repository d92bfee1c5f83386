/*
 * Cast target for generatedComponent() in HiltSportModeFragmentBase.inject, which receives the
 * fragment as BaseSportModeFragment.
 */
package app.sport.competition2;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;

/**
 * Hilt注入接口
 */
public interface SportModeFragmentInjector {
    void injectBaseSportModeFragment(BaseSportModeFragment baseSportModeFragment);
}
