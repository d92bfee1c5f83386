/*
 * Injection entry point that BikeEaseHiltFragment.inject calls on its cast component.
 */
package app.bike.ease.inject;

import com.jalmezo.sport.ui.main.bike.ease.BikeEaseFragment;

public interface BikeEaseInjector {
    void injectBikeEaseFragment(BikeEaseFragment fragment);
}
