/*
 * Back click on the step screen. It forwards to the host activity's back handling and does nothing
 * when the fragment has no activity.
 */
package app.sport.plan.observer;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalmezo.sport.ui.plan.StepFragment;

public final class StepFragmentBackClickListener implements View.OnClickListener {
    public final StepFragment stepFragment;

    public StepFragmentBackClickListener(StepFragment stepFragment) {
        this.stepFragment = stepFragment;
    }

    @Override public final void onClick(View view) {
        FragmentActivity activity = stepFragment.getActivity();
        // getActivity is null while the fragment is detached, so the click is ignored then.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
