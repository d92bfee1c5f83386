/*
 * Declares the injection entry point that fills a GameDetailActivity's dependencies.
 */
package app.sport.game;

import com.jalmezo.sport.ui.game.GameDetailActivity;

public interface GameDetailInjector {
  void injectGameDetailActivity(GameDetailActivity unsafeCastToGameDetailActivity);
}
