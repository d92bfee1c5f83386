/*
 * Watches the command maps for DumbbellWorkoutSelectedFragment and calls its initData() only when
 * "cmd" equals the Integer 2. Other values, non-Integer numbers or a missing key are ignored.
 */
package app.sport.workout;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.workout.DumbbellWorkoutSelectedFragment;

import java.util.Map;
import java.util.Objects;

public final class DumbbellSelectedObserver implements Observer {
    public final DumbbellWorkoutSelectedFragment fragment;

    public DumbbellSelectedObserver(DumbbellWorkoutSelectedFragment dumbbellWorkoutSelectedFragment) {
        this.fragment = dumbbellWorkoutSelectedFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Map map = (Map) obj;
        if (Objects.equals(map.get("cmd"), 2)) {
            this.fragment.initData();
        }
    }
}
