/*
 * Opens the workout list detail screen through ARouter when a list item is tapped. It passes the
 * tapped TrainingBean's training type as "extra_workout_type" and its title as "extra_title".
 */
package app.sport.workout;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmezo.sport.data.api.response.TrainingBean;
import com.jalmezo.sport.ui.workout.WorkoutListFragment;

import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public final class WorkoutListItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final WorkoutListFragment fragment;

    public WorkoutListItemClickListener(WorkoutListFragment workoutListFragment) {
        this.fragment = workoutListFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
        WorkoutListFragment fragment = this.fragment;
        Postcard postcard = ARouter.getInstance().build("/sport/workout_list_detail");
        BaseQuickAdapter adapter = fragment.adapter;
        String title = null;
        List data;
        TrainingBean bean;
        String trainingType;
        // If the adapter, its data or the item at position i2 is null, the extra becomes null
        // instead of the lookup stopping.
        if (adapter != null && (data = adapter.getData()) != null && (bean = (TrainingBean) data.get(i2)) != null) {
            trainingType = bean.getTraining_type();
        } else {
            trainingType = null;
        }
        Postcard typedPostcard = postcard.withString("extra_workout_type", trainingType);
        // The title is read from the same row with the same null checks, so both extras describe
        // the same item.
        BaseQuickAdapter titleAdapter = fragment.adapter;
        if (titleAdapter != null) {
            List titleData = titleAdapter.getData();
            if (titleData != null) {
                TrainingBean titleBean = (TrainingBean) titleData.get(i2);
                if (titleBean != null) {
                    title = titleBean.getTitle();
                }
            }
        }
        // navigation() starts only after both extras are attached; the path must match the route
        // registered for the destination.
        typedPostcard.withString("extra_title", title).navigation();
    }
}
