/*
 * Weight ruler listener that posts each value to weightLiveData and, only when the flag argument
 * is true, refreshes the target-weight block.
 */
package app.sport.plan.observer;

import com.jalmezo.sport.ui.widget.RulerView;

public final class WeightRulerListener implements RulerView.OnValueChangeListener {
    public final AdjustHeightWeightFragment fragment;

    public WeightRulerListener(AdjustHeightWeightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChanged(float v, boolean b) {
        fragment.weightLiveData.postValue((double) v);
        if (b) {
            // Passes the new value directly because the posted weight has not been delivered yet;
            // a null height makes the refresh do nothing.
            fragment.updateTargetWeightVisibility(
                    fragment.heightLiveData.getValue(),
                    (double) v);
        }
    }
}
