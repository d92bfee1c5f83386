/*
 * Reacts to the second ruler on the plan-adjust screen. It dims the target weight block when the
 * value is not valid and publishes the value, cut to whole months, with its validity flag to
 * monthsData.
 */
package app.sport.plan.observer;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.plan.AdjustPlanFragment;
import com.jalmezo.sport.ui.widget.RulerView;

import kotlin.Pair;

/**
 * AdjustPlanFragment
 */
public final class TargetWeightRulerListener implements RulerView.OnValueChangeListener{


    public final AdjustPlanFragment fragment;

    public TargetWeightRulerListener(AdjustPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChanged(float currentValue, boolean isCorrect) {
        ConstraintLayout targetWeight = (ConstraintLayout)fragment._$_findCachedViewById(R.id.cl_target_weight);
        targetWeight.setAlpha(isCorrect ? 1.0F : 0.3F);
        // The cast truncates toward zero, so 5.9F becomes 5 before boxing.
        fragment.monthsData.postValue(new Pair(Integer.valueOf((int)currentValue), isCorrect));
    }

}
