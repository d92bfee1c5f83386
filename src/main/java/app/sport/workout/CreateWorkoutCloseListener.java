/*
 * Handles child-view clicks in the items of CreateWorkoutActivity's adapter. A click on the
 * ivClose view removes the item at the clicked position and then calls refreshOptions(null) on the
 * activity. Clicks on any other child view do nothing.
 */
package app.sport.workout;

import com.jalmezo.sport.R;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmezo.sport.ui.workout.CreateWorkoutActivity;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class CreateWorkoutCloseListener implements OnItemChildClickListener {

    public final CreateWorkoutActivity activity;

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        CreateWorkoutActivity createWorkoutActivity = this.activity;
        int initialIndex = CreateWorkoutActivity.initialIndex;
        // Throws before anything else if the captured activity is null.
        Intrinsics.checkNotNullParameter(createWorkoutActivity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Any other child id falls through without effect.
        if (view.getId() == R.id.ivClose) {
            // Removal runs before the refresh, so refreshOptions works on the list without the
            // removed item.
            createWorkoutActivity.adapter.remove(i);
            createWorkoutActivity.refreshOptions(null);
        }
    }

    public CreateWorkoutCloseListener(CreateWorkoutActivity activity) {
        this.activity = activity;
    }
}
