/*
 * Observer that renders each weight update in tv_selected_weight, converting it with toWeightUnit
 * and then formatting it with UIKt.format using argument 1.
 */
package app.sport.plan.observer;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garvefen.base.ext.UIKt;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;

public final class SelectedWeightObserver<T> implements Observer {
    public final AdjustHeightWeightFragment host;

    public SelectedWeightObserver(AdjustHeightWeightFragment weightSelectFragment) {
        this.host = weightSelectFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value arrives as a Double; the view is fetched through the fragment's cached-view
        // lookup on each change.
        Double weight = (Double) obj;
        TextView view = (TextView) host._$_findCachedViewById(R.id.tv_selected_weight);
        view.setText(UIKt.format(ExtKt.toWeightUnit(weight), 1));
    }
}
