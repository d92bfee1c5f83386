/*
 * Injection entry point that BikeSmartHiltFragment.inject calls on its cast component.
 */
package app.bike.smart.inject;

import com.jalmezo.sport.ui.main.bike.smart.BikeSmartFragment;

public interface BikeSmartInjector {
    void injectBikeSmartFragment(BikeSmartFragment fragment);
}
