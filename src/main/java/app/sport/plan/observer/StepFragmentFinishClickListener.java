/*
 * Finish click on the step screen. It closes the whole host activity, or does nothing when the
 * fragment is not attached to one.
 */
package app.sport.plan.observer;

import android.app.Activity;
import android.view.View;

import com.jalmezo.sport.ui.plan.StepFragment;

public final class StepFragmentFinishClickListener implements View.OnClickListener {
    public final StepFragment stepFragment;

    public StepFragmentFinishClickListener(StepFragment stepFragment) {
        this.stepFragment = stepFragment;
    }

    @Override public final void onClick(View view) {
        Activity activity = stepFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
