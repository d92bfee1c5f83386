/*
 * Declares the injection entry point that fills a SportActivity's dependencies.
 */
package app.sport.competition2;

import com.jalmezo.sport.ui.main.SportActivity;

public interface SportActivityInjector {
  void injectSportActivity(SportActivity unsafeCastToSportActivity);
}
