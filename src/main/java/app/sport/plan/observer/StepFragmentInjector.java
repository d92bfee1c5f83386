/*
 * Injection method a component implements to fill a StepFragment's fields.
 */
package app.sport.plan.observer;

import com.jalmezo.sport.ui.plan.StepFragment;

public interface StepFragmentInjector {
    void injectStepFragment(StepFragment fragment);
}
