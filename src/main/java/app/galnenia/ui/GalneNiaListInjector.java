/*
 * Member-injection entry point that GalneNiaListFragmentBase.inject casts its component to.
 */
package app.galnenia.ui;

import com.jalmezo.sport.ui.galnenia.GalneNiaListFragment;

public interface GalneNiaListInjector {
    public void injectGalneNiaListFragment(GalneNiaListFragment galneNiaListFragment);
}
