/*
 * Sends a back-button click on the create-plan screen to the hosting activity's onBackPressed, so
 * it behaves like the system back key.
 */
package app.sport.plan.observer;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.jalmezo.sport.ui.plan.CreatePlanFragment;

//CreatePlanFragment
public final class CreatePlanBackClickListener implements View.OnClickListener {


    public final CreatePlanFragment fragment;

    public CreatePlanBackClickListener(CreatePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Fragment fragment = this.fragment;
        int initialIndex = CreatePlanFragment.INITIAL_INDEX;
        // This is null once the fragment is detached from its activity, and the click is then
        // ignored.
        final ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
