package app.sport.plan.observer;

import com.jalmezo.sport.ui.widget.RulerView;

public final class RulerValueChangeListener implements RulerView.OnValueChangeListener {
    public final WeightSelectFragment fragment;

    public RulerValueChangeListener(WeightSelectFragment weightSelectFragment) {
        this.fragment = weightSelectFragment;
    }

    @Override
    public void onValueChanged(float value, boolean isFinished) {
        // Posts every move, truncating the float, e.g. 170.9 becomes 170; the recommendation is
        // recomputed only once the drag finishes.
        fragment.height.postValue((int) value);
        if (isFinished) {
            WeightSelectFragment host = fragment;
            host.updateRecommendedWeight(host.height.getValue(), fragment.weight.getValue());
        }
    }
}
