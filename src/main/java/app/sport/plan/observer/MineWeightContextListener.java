/*
 * Registered by HiltBaseVBActivity's constructor; once the activity's context is available, it
 * injects the activity, cast to MineWeightActivity, through the MineWeightInjector component.
 */
package app.sport.plan.observer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmezo.sport.ui.plan.MineWeightActivity;

public class MineWeightContextListener implements OnContextAvailableListener {
	public final HiltBaseVBActivity activity;

	public MineWeightContextListener(HiltBaseVBActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onContextAvailable(Context context) {
		HiltBaseVBActivity activity = this.activity;
		if (!activity.injected) {
			// The flag is set before injecting, so repeated context callbacks inject only once.
			activity.injected = true;
			((MineWeightInjector) activity.generatedComponent())
					.injectMineWeightActivity((MineWeightActivity) activity);
		}
	}
}
