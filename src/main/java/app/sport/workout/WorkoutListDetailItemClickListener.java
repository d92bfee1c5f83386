/*
 * Opens the workout detail screen for a tapped list row. It looks up the row's bean and puts its
 * id into the "/sport/workout_detail" route as the int extra "id". It then navigates for a result
 * from the list activity.
 */
package app.sport.workout;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmezo.sport.data.api.response.WorkoutListDetailBean;
import com.jalmezo.sport.ui.workout.WorkoutListDetailActivity;
import com.alibaba.android.arouter.launcher.ARouter;

public final class WorkoutListDetailItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final WorkoutListDetailActivity listActivity;

    public WorkoutListDetailItemClickListener(WorkoutListDetailActivity listActivity) {
        this.listActivity = listActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // An out-of-range position makes get throw IndexOutOfBoundsException before navigation
        // starts.
        WorkoutListDetailActivity listActivity = this.listActivity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listActivity, "this$0");
        // Throws if either argument is null, though neither is read afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Reads from listActivity.listAdapter and not from the adapter passed in, so position must
        // be valid in its data. REQUEST_CODE sends the result back to this activity.
        ARouter.getInstance().build("/sport/workout_detail").withInt("id", ((WorkoutListDetailBean) listActivity.listAdapter.getData().get(position)).getId()).navigation(listActivity, WorkoutListDetailActivity.REQUEST_CODE);
    }
}
