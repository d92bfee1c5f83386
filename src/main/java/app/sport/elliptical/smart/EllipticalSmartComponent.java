/*
 * Hilt injection entry point filling an elliptical smart fragment's dependencies.
 */
package app.sport.elliptical.smart;

import com.jalmezo.sport.ui.main.elliptical.smart.EllipticalSmartFragment;

public interface EllipticalSmartComponent {
    void injectEllipticalSmartFragment(EllipticalSmartFragment ellipticalSmartFragment);
}
