/*
 * Injection hook that HiltAdjustPlanFragment.inject calls on its generated component.
 */
package app.sport.plan.observer;

import com.jalmezo.sport.ui.plan.AdjustPlanFragment;

public interface AdjustPlanFragmentInjector {
  void injectAdjustPlanFragment(AdjustPlanFragment adjustPlanFragment);
}
