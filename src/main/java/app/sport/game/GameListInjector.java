/*
 * Declares the injection entry point that fills a GameListFragment's dependencies.
 */
package app.sport.game;

import com.jalmezo.sport.ui.game.GameListFragment;

public interface GameListInjector {
  void injectGameListFragment(GameListFragment unsafeCastToGameListFragment);
}
