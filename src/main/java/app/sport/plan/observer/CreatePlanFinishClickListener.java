/*
 * Closes the whole hosting activity when the finish button on the create-plan screen is clicked.
 */
package app.sport.plan.observer;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalmezo.sport.ui.plan.CreatePlanFragment;

//CreatePlanFragment
public final class CreatePlanFinishClickListener implements View.OnClickListener {

    public final CreatePlanFragment fragment;

    public CreatePlanFinishClickListener(CreatePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Fragment fragment = this.fragment;
        int initialIndex = CreatePlanFragment.INITIAL_INDEX;
        // requireActivity throws IllegalStateException if the fragment is not attached; finish
        // ends the activity rather than going back one screen as the back listener does.
        fragment.requireActivity().finish();
    }


}
