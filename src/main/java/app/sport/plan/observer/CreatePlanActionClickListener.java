/*
 * Forwards a click on the create-plan action to the fragment's navigateToAdjustHeightWeight, with
 * no checks of its own.
 */
package app.sport.plan.observer;

import android.view.View;

import com.jalmezo.sport.ui.plan.CreatePlanFragment;

//CreatePlanFragment
public final class CreatePlanActionClickListener implements View.OnClickListener {


    public final CreatePlanFragment fragment;

    public CreatePlanActionClickListener(CreatePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CreatePlanFragment fragment = this.fragment;
        int initialIndex = CreatePlanFragment.INITIAL_INDEX;
        fragment.navigateToAdjustHeightWeight();
    }
}
