/*
 * Added by HiltBasePlanActivity's constructor; when the context becomes available, it injects the
 * activity as a PlanDetailActivity through the PlanDetailComponent cast of its component.
 */
package app.sport.plan.observer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmezo.sport.ui.plan.PlanDetailActivity;

public class PlanDetailContextListener implements OnContextAvailableListener {
	public final HiltBasePlanActivity activity;

	public PlanDetailContextListener(HiltBasePlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onContextAvailable(Context context) {
		HiltBasePlanActivity activity = this.activity;
		if (!activity.injected) {
			// Marking the activity first makes any later context callback skip injection.
			activity.injected = true;
			((PlanDetailComponent) activity.generatedComponent())
					.injectPlanDetailActivity((PlanDetailActivity) activity);
		}
	}
}
