/*
 * Reacts to ruler value changes on the plan-adjust screen. It dims the daily consumption block
 * when the value is not valid and publishes the value with its validity flag to the fragment's
 * targetWeightData.
 */
package app.sport.plan.observer;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.plan.AdjustPlanFragment;
import com.jalmezo.sport.ui.widget.RulerView;

import kotlin.Pair;

public final class AdjustPlanRulerListener implements RulerView.OnValueChangeListener {

    public final AdjustPlanFragment fragment;

    public AdjustPlanRulerListener(AdjustPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChanged(float currentValue, boolean isCorrect) {
        ConstraintLayout dailyConsumption = (ConstraintLayout)fragment._$_findCachedViewById (R.id.cl_daily_consumption);
        // A valid value gets full opacity and any other gets 0.3, so the block stays visible but
        // faded.
        dailyConsumption.setAlpha(isCorrect ? 1.0F : 0.3F);
        // The float is widened to a Double, e.g. 62.5F becomes 62.5, and paired with isCorrect so
        // observers get both in one update.
        fragment.targetWeightData.postValue(new Pair((double) currentValue, isCorrect));
    }
}
