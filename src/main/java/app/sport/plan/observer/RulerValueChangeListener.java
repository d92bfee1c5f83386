/*
 * On every ruler change, pushes the height into the fragment's height LiveData; when the drag
 * finishes, it asks the fragment to recheck target-weight visibility.
 */
package app.sport.plan.observer;

import com.jalmezo.sport.ui.widget.RulerView;

public final class RulerValueChangeListener implements RulerView.OnValueChangeListener {
    public final AdjustHeightWeightFragment fragment;

    public RulerValueChangeListener(AdjustHeightWeightFragment weightSelectFragment) {
        this.fragment = weightSelectFragment;
    }

    @Override
    public void onValueChanged(float value, boolean isFinished) {
        // The float reading is truncated, so 172.8 is posted as 172.
        fragment.heightLiveData.postValue((int) value);
        if (isFinished) {
            AdjustHeightWeightFragment host = fragment;
            // Passes the weight LiveData's current value, which is null if none has been set yet.
            host.updateTargetWeightVisibility((int) value, fragment.weightLiveData.getValue());
        }
    }
}
