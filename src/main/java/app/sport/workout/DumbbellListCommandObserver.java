/*
 * Handles command maps from the dumbbell workout list, branching on the "cmd" entry. One branch
 * opens the config bottom sheet. Another rebuilds the selection summary from the view model's
 * selectedWorkouts: count, calorie total, body part counts and front and back highlights. A third
 * acts on the bottom sheet behavior. Any other cmd value, or a missing key, does nothing.
 */
package app.sport.workout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean;
import com.jalmezo.sport.databinding.FragmentWorkoutListDumbbellBinding;
import com.jalmezo.sport.ui.workout.DumbbellWorkoutConfigFragment;
import com.jalmezo.sport.ui.workout.WorkoutListDumbbellFragment;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class DumbbellListCommandObserver implements Observer {
    public final WorkoutListDumbbellFragment fragment;

    public DumbbellListCommandObserver(WorkoutListDumbbellFragment workoutListDumbbellFragment) {
        this.fragment = workoutListDumbbellFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WorkoutListDumbbellFragment fragment = this.fragment;
        Map map = (Map) obj;
        Object cmd = map.get("cmd");
        // Objects.equals compares against a boxed Integer, so only an Integer cmd matches; a Long
        // 1 would not.
        if (Objects.equals(cmd, 1)) {
            FrameLayout bottomSheetConfigParent = ((FragmentWorkoutListDumbbellBinding) fragment.getMBinding()).bottomSheetConfigParent;
            fragment.showBottomSheet(bottomSheetConfigParent, new DumbbellWorkoutConfigFragment(), R.id.bottom_sheet_config_parent);
        } else if (Objects.equals(cmd, 2)) {
            ArrayList<DumbbellWorkoutBean> selectedWorkouts = fragment.getViewModel().selectedWorkouts;
            String count = String.valueOf(selectedWorkouts.size());
            String selectedText = fragment.getString(R.string.sport_dumbbell_workout_sel, count);
            fragment.setSelectedText(selectedText, count);
            TextView workoutDumbbellConsumeTv = ((FragmentWorkoutListDumbbellBinding) fragment.getMBinding()).workoutDumbbellConsumeTv;
            double kcal = 0.0;
            for (DumbbellWorkoutBean bean : selectedWorkouts) {
                // Each workout adds kcal × group × count. For example, 5.0 × 3 × 10 = 150.0 plus
                // 2.0 × 2 × 5 = 20.0 gives 170.0, shown as "170.0". An empty selection shows
                // "0.0".
                kcal += bean.getKcal() * bean.getGroup() * bean.getCount();
            }
            workoutDumbbellConsumeTv.setText(fragment.getString(R.string.sport_dumbbell_workout_consume, String.valueOf(kcal)));

            // Reset all body part counters and highlights
            BodyPartAdapter adapter = fragment.getBodyPartAdapter();
            // Counts are set to zero before the recount; without this, each emission would add to
            // the totals of the previous one. A null list skips the reset.
            Iterable items = adapter.getMList();
            if (items != null) {
                for (Object item : items) {
                    ((BodyPartAdapter.Item) item).count = 0;
                }
            }
            adapter.notifyDataSetChanged();
            // Every front and back image is deselected first, so only parts in the current
            // selection stay highlighted.
            for (Object view : ((Map) fragment.frontBodyViews.getValue()).values()) {
                ((ImageView) view).setSelected(false);
            }
            for (Object view : ((Map) fragment.backBodyViews.getValue()).values()) {
                ((ImageView) view).setSelected(false);
            }

            // Count how often each body part is trained by the selection and highlight it
            for (DumbbellWorkoutBean bean : selectedWorkouts) {
                Iterable body = bean.getBody();
                if (body != null) {
                    for (Number number : (Iterable<Number>) body) {
                        int bodyIndex = number.intValue();
                        // The body index picks a DumbbellWorkoutBean.Body entry by position, and
                        // its string text is the key shared by bodyPartIndexes, frontBodyViews and
                        // backBodyViews. Indexes must lie within Body.values().
                        String bodyName = fragment.getString(DumbbellWorkoutBean.Body.values()[bodyIndex].getStrResId());
                        Integer partIndex = (Integer) ((Map) fragment.bodyPartIndexes.getValue()).get(bodyName);
                        // A name with no part index is neither counted nor highlighted.
                        if (partIndex != null) {
                            int partId = partIndex;
                            Iterable partItems = fragment.getBodyPartAdapter().getMList();
                            if (partItems != null) {
                                BodyPartAdapter.Item matched = null;
                                for (Object item : partItems) {
                                    // Only the first item whose id equals the part index is
                                    // incremented. For example, two selected workouts that both
                                    // list a part raise its count to 2, and a duplicate index
                                    // within one workout also counts twice.
                                    if (((BodyPartAdapter.Item) item).id == partId) {
                                        matched = (BodyPartAdapter.Item) item;
                                        break;
                                    }
                                }
                                if (matched != null) {
                                    matched.count++;
                                }
                            }
                            // A part may have a front image, a back image or both; each one
                            // present is highlighted.
                            ImageView frontView = (ImageView) ((Map) fragment.frontBodyViews.getValue()).get(bodyName);
                            if (frontView != null) {
                                frontView.setSelected(true);
                            }
                            ImageView backView = (ImageView) ((Map) fragment.backBodyViews.getValue()).get(bodyName);
                            if (backView != null) {
                                backView.setSelected(true);
                            }
                        }
                    }
                }
            }
            // The adapter is refreshed once after all counts have changed, and the confirm button
            // is then enabled even when the selection is empty.
            fragment.getBodyPartAdapter().notifyDataSetChanged();
            ((FragmentWorkoutListDumbbellBinding) fragment.getMBinding()).workoutDumbbellConfirmSelBtn.setEnabled(true);
        } else if (Objects.equals(cmd, 3)) {
            BottomSheetBehavior<View> bottomSheetBehavior = fragment.bottomSheetBehavior;
            // With no behavior set, this command is ignored.
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.N(5);
            }
        }
    }
}
