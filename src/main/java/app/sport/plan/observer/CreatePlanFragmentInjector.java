/*
 * Declares the method that injects dependencies into a CreatePlanFragment instance.
 */
package app.sport.plan.observer;

import com.jalmezo.sport.ui.plan.CreatePlanFragment;

public interface CreatePlanFragmentInjector {
  void injectCreatePlanFragment(CreatePlanFragment createPlanFragment);
}
