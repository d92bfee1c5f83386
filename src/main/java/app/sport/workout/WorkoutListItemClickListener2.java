package app.sport.workout;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmezo.sport.data.api.response.WorkoutListDetailBean;
import com.jalmezo.sport.ui.workout.WorkoutListDetailActivity;

/**
 * Opens the workout detail screen for the tapped list item.
 */
public final class WorkoutListItemClickListener2 implements b.a.a.a.a.f.d_2 {
    public final WorkoutListDetailActivity listActivity;

    public WorkoutListItemClickListener2(WorkoutListDetailActivity listActivity) {
        this.listActivity = listActivity;
    }

    @Override
    public final void a(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        WorkoutListDetailActivity listActivity = this.listActivity;
        int requestCode = WorkoutListDetailActivity.REQUEST_CODE;
        j.k.b.o_2.f(listActivity, "this$0");
        j.k.b.o_2.f(baseQuickAdapter, "adapter");
        j.k.b.o_2.f(view, "view");
        // Reads from listActivity.listAdapter and not from the adapter passed in, so position must
        // be valid in its data. Request code 0 sends the result back to this activity.
        b.c.a.a.b.a.b().a("/sport/workout_detail").withInt("id", ((WorkoutListDetailBean) listActivity.listAdapter.getData().get(position)).getId()).navigation(listActivity, 0);
    }
}
