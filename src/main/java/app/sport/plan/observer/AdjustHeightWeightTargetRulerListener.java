/*
 * Listener for the target-weight ruler: every change, whatever the flag, is posted as a double to
 * the fragment's targetWeightLiveData, with no other effect.
 */
package app.sport.plan.observer;

import com.jalmezo.sport.ui.widget.RulerView;

/**
 * 目标体重
 */
public final class AdjustHeightWeightTargetRulerListener implements RulerView.OnValueChangeListener {

    public final AdjustHeightWeightFragment fragment;

    @Override
    public void onValueChanged(float v, boolean b) {
        fragment.targetWeightLiveData.postValue((double) v);
    }

    public AdjustHeightWeightTargetRulerListener(AdjustHeightWeightFragment fragment) {
        this.fragment = fragment;
    }
}
