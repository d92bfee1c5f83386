/*
 * Member-injection entry point that GalneNiaLiveActionFragmentBase.inject casts its component to.
 */
package app.galnenia.ui;

import com.jalmezo.sport.ui.galnenia.GalneNiaLiveActionFragment;

public interface GalneNiaLiveActionInjector {
    public void injectGalneNiaLiveActionFragment(GalneNiaLiveActionFragment galneNiaLiveActionFragment);
}
