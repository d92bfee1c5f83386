/*
 * Click handler for the create-plan back button. It only calls goBack on the fragment, with no
 * checks or state of its own.
 */
package app.sport.plan.observer;

import android.view.View;

import com.jalmezo.sport.ui.plan.CreatePlanFragment;

public final class CreatePlanBackClickListener2 implements View.OnClickListener {
    public final CreatePlanFragment createPlanFragment;

    public CreatePlanBackClickListener2(CreatePlanFragment createPlanFragment) {
        this.createPlanFragment = createPlanFragment;
    }

    @Override public final void onClick(View view) {
        createPlanFragment.goBack();
    }
}
