/*
 * Confirm click on the create-plan screen. It does no saving here and only calls the fragment's
 * goBack.
 */
package app.sport.plan.observer;

import android.view.View;

import com.jalmezo.sport.ui.plan.CreatePlanFragment;

public final class CreatePlanConfirmClickListener implements View.OnClickListener {
    public final CreatePlanFragment createPlanFragment;

    public CreatePlanConfirmClickListener(CreatePlanFragment createPlanFragment) {
        this.createPlanFragment = createPlanFragment;
    }

    @Override public final void onClick(View view) {
        createPlanFragment.goBack();
    }
}
