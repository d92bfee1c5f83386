/*
 * Hilt injection entry point filling an elliptical ease fragment's dependencies.
 */
package app.sport.elliptical.ease;

import com.jalmezo.sport.ui.main.elliptical.ease.EllipticalEaseFragment;

public interface EllipticalEaseComponent {
    void injectEllipticalEaseFragment(EllipticalEaseFragment ellipticalEaseFragment);
}
