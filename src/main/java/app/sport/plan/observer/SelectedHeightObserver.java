/*
 * Observer that shows each new height in tv_selected_height, formatted through ExtKt.formatValue.
 */
package app.sport.plan.observer;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;

public final class SelectedHeightObserver<T> implements Observer {
    public final AdjustHeightWeightFragment host;

    public SelectedHeightObserver(AdjustHeightWeightFragment weightSelectFragment) {
        this.host = weightSelectFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes the observed LiveData carries Integer values; any other type throws
        // ClassCastException.
        Integer height = (Integer) obj;
        TextView view = (TextView) host._$_findCachedViewById(R.id.tv_selected_height);
        view.setText(ExtKt.formatValue(height));
    }
}
