/*
 * RxJava consumer for skin change events from ISkin.SkinBus. It logs each change and rebinds every
 * row of WorkoutListFragment's adapter.
 */
package app.sport.workout;

import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.base.spi.ISkin;
import com.garvefen.base.util.LOG;
import com.jalmezo.sport.ui.workout.WorkoutListFragment;

import io.reactivex.functions.Consumer;

public final class WorkoutListSkinConsumer implements Consumer {
    public final WorkoutListFragment fragment;

    public WorkoutListSkinConsumer(WorkoutListFragment workoutListFragment) {
        this.fragment = workoutListFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        WorkoutListFragment fragment = this.fragment;
        ISkin.SkinBus skinBus = (ISkin.SkinBus) obj;
        LOG.INSTANCE.I("123", "skin change");
        RecyclerView.Adapter adapter = fragment.adapter;
        // Before the adapter exists, the event is only logged.
        if (adapter != null) {
            // A full data-set change makes all rows bind again after the skin switch.
            adapter.notifyDataSetChanged();
        }
    }
}
