/*
 * Click handler for cancel on the create-plan screen. It leaves through the fragment's goBack,
 * exactly as the back button does.
 */
package app.sport.plan.observer;

import android.view.View;

import com.jalmezo.sport.ui.plan.CreatePlanFragment;

public final class CreatePlanCancelClickListener implements View.OnClickListener {
    public final CreatePlanFragment createPlanFragment;

    public CreatePlanCancelClickListener(CreatePlanFragment createPlanFragment) {
        this.createPlanFragment = createPlanFragment;
    }

    @Override public final void onClick(View view) {
        createPlanFragment.goBack();
    }
}
