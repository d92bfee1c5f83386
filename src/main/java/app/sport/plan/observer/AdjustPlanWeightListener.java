/*
 * Reacts to ruler changes on the adjust-plan screen. It dims or restores the target-weight row and
 * posts the value and flag to the fragment's dailyConsumptionData.
 */
package app.sport.plan.observer;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.plan.AdjustPlanFragment;
import com.jalmezo.sport.ui.widget.RulerView;

import kotlin.Pair;

public final class AdjustPlanWeightListener implements RulerView.OnValueChangeListener {
    public final AdjustPlanFragment adjustPlanFragment;

    public AdjustPlanWeightListener(AdjustPlanFragment adjustPlanFragment) {
        this.adjustPlanFragment = adjustPlanFragment;
    }

    @Override public void onValueChanged(float num, boolean b) {
        ((ConstraintLayout) adjustPlanFragment._$_findCachedViewById(R.id.cl_target_weight)).setAlpha(b ? 1.0F : 0.3F);
        // postValue hands the pair to the main thread, so it is delivered later rather than inside
        // this callback.
        adjustPlanFragment.dailyConsumptionData.postValue(new Pair<>((double) num, b));
    }
}
