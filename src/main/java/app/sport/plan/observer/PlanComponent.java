/*
 * Declares the call that supplies dependencies to a PlanFragment instance.
 */
package app.sport.plan.observer;

import com.jalmezo.sport.ui.plan.PlanFragment;

public interface PlanComponent {
    void injectPlanFragment(PlanFragment planFragment);
}
