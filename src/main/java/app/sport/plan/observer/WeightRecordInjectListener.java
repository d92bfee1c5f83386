/*
 * Context-available callback that injects a WeightRecordActivity once, using the component of the
 * activity it was registered on.
 */
package app.sport.plan.observer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmezo.sport.ui.plan.WeightRecordActivity;

public class WeightRecordInjectListener implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public WeightRecordInjectListener(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so any later context callback does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((WeightRecordActivityInjector) activity.generatedComponent()).injectWeightRecordActivity((WeightRecordActivity) activity);
        }
    }
}
