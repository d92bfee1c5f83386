/*
 * Component method that performs field injection into a WeightRecordActivity.
 */
package app.sport.plan.observer;

import com.jalmezo.sport.ui.plan.WeightRecordActivity;

public interface WeightRecordActivityInjector {
	void injectWeightRecordActivity(WeightRecordActivity activity);
}
