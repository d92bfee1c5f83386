/*
 * Next click on the create-plan screen. Like the back, cancel and confirm listeners shown, it only
 * calls goBack.
 */
package app.sport.plan.observer;

import android.view.View;

import com.jalmezo.sport.ui.plan.CreatePlanFragment;

public final class CreatePlanNextClickListener implements View.OnClickListener {
    public final CreatePlanFragment createPlanFragment;

    public CreatePlanNextClickListener(CreatePlanFragment createPlanFragment) {
        this.createPlanFragment = createPlanFragment;
    }

    @Override public final void onClick(View view) {
        createPlanFragment.goBack();
    }
}
