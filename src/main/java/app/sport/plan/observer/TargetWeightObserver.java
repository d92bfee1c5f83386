/*
 * Observer that shows a new target weight in two places: the selected-target text view and a
 * recommendation sentence built from a format string resource.
 */
package app.sport.plan.observer;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.garvefen.base.ext.UIKt;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;

public final class TargetWeightObserver<T> implements Observer {
    public final AdjustHeightWeightFragment host;

    public TargetWeightObserver(AdjustHeightWeightFragment weightSelectFragment) {
        this.host = weightSelectFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Double weight = (Double) obj;
        // Formatted once and reused for both views, so they always show the same number.
        String text = UIKt.format(ExtKt.toWeightUnit(weight), 1);
        ((TextView) this.host._$_findCachedViewById(R.id.tv_selected_target_weight)).setText(text);
        TextView view = (TextView) this.host._$_findCachedViewById(R.id.tv_recommended_target_weight);
        Fragment fragment = this.host;
        int formatResId = R.string.course_recommended_target_weight;
        // Format arguments: the formatted weight first, then the unit label taken from the
        // fragment's context.
        Object[] args = new Object[2];
        args[0] = text;
        // requireContext throws if the fragment is not attached, so updates must arrive while it
        // is attached.
        Context context = fragment.requireContext();
        args[1] = ExtKt.getWeightUnit(context);
        view.setText(fragment.getString(formatResId, args));
    }
}
