/*
 * Declares the single method that injects the rowing ease fragment's dependencies.
 */
package app.sport.rowing.ease.di;

import com.jalmezo.sport.ui.main.rowing.ease.RowingEaseFragment;

public interface RowingEaseComponent {
    void injectRowingEaseFragment(RowingEaseFragment rowingEaseFragment);
}
