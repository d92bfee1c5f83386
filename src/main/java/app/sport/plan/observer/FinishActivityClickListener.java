/*
 * On click, finishes the activity hosting the given HistoryPlanFragment, which closes the whole
 * screen rather than only the fragment.
 */
package app.sport.plan.observer;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalmezo.sport.ui.plan.HistoryPlanFragment;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final HistoryPlanFragment fragment;

    public FinishActivityClickListener(HistoryPlanFragment historyPlanFragment) {
        this.fragment = historyPlanFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int classInit = HistoryPlanFragment.DEFAULT_VALUE;
        Activity activity = fragment.getActivity();
        // getActivity() returns null once the fragment is detached, so a late click after
        // detachment does nothing instead of throwing.
        if (activity != null) {
            activity.finish();
        }
    }
}
