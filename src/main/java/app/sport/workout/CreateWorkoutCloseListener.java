package app.sport.workout;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmezo.sport.R$id;
import com.jalmezo.sport.ui.workout.CreateWorkoutActivity;

import b.a.a.a.a.f.OnItemChildClickListener;
import j.k.b.Intrinsics;

/**
 * Removes an option row when its close icon is tapped, then refreshes the options.
 */
public final class CreateWorkoutCloseListener implements OnItemChildClickListener {

    public final CreateWorkoutActivity activity;

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        CreateWorkoutActivity createWorkoutActivity = this.activity;
        int initialIndex = CreateWorkoutActivity.initialIndex;
        Intrinsics.f(createWorkoutActivity, "this$0");
        Intrinsics.f(adapter, "<anonymous parameter 0>");
        Intrinsics.f(view, "view");
        // Child clicks on any other view are ignored.
        if (view.getId() == R$id.ivClose) {
            createWorkoutActivity.adapter.remove(i);
            // Runs after the removal and is passed null.
            createWorkoutActivity.refreshOptions(null);
        }
    }

    public CreateWorkoutCloseListener(CreateWorkoutActivity activity) {
        this.activity = activity;
    }
}
