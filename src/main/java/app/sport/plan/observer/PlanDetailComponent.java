/*
 * Declares one injection entry point that takes a PlanDetailActivity.
 */
package app.sport.plan.observer;

import com.jalmezo.sport.ui.plan.PlanDetailActivity;

public interface PlanDetailComponent {

     void injectPlanDetailActivity(PlanDetailActivity activity);

}
