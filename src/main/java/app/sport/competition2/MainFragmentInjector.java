/*
 * Declares the injection entry point that fills a MainFragment's dependencies.
 */
package app.sport.competition2;

import com.jalmezo.sport.ui.main.MainFragment;

public interface MainFragmentInjector {
  void injectMainFragment(MainFragment unsafeCastToMainFragment);
}
