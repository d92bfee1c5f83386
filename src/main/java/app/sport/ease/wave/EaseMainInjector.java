/*
 * Component contract that BaseEaseFragment.inject calls to inject an EaseMainFragment.
 */
package app.sport.ease.wave;

import com.jalmezo.sport.ui.ease.EaseMainFragment;

public interface EaseMainInjector {
    void injectEaseMainFragment(EaseMainFragment easeMainFragment);
}
