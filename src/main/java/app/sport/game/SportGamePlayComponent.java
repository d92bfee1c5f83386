/*
 * Component contract through which SportGameActivityInjector injects the play activity.
 */
package app.sport.game;

import com.jalmezo.sport.ui.game.SportGamePlayActivity;

public interface SportGamePlayComponent {
    void injectSportGamePlayActivity(SportGamePlayActivity sportGamePlayActivity);
}
