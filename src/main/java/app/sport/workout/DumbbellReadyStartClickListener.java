/*
 * Handles the start button of the dumbbell ready screen. It logs the current action list and, when
 * the list is not empty, passes a callback that runs cellularDownloadAction to
 * ExtKt.requireBluetooth.
 */
package app.sport.workout;

import android.view.View;

import com.garvefen.base.util.LOG;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.workout.DumbbellWorkoutReadyActivity;
import com.jalmezo.sport.ui.workout.CellularDownloadActionKt;

import kotlin.Unit;

public final class DumbbellReadyStartClickListener implements View.OnClickListener {
    public final DumbbellWorkoutReadyActivity activity;

    public DumbbellReadyStartClickListener(DumbbellWorkoutReadyActivity dumbbellWorkoutReadyActivity) {
        this.activity = dumbbellWorkoutReadyActivity;
    }

    public final void onClick(View view) {
        DumbbellWorkoutReadyActivity activity = this.activity;
        // The log comes before the emptiness check, so clicks on an empty list are logged too.
        LOG.INSTANCE.I("123", "mActionList=" + activity.getActionList());
        // Nothing starts while the action list is empty. Otherwise the start work runs through
        // ExtKt.requireBluetooth.
        if (!activity.getActionList().isEmpty()) {
            // cellularDownloadAction runs only if requireBluetooth invokes this callback;
            // returning Unit.INSTANCE satisfies its Kotlin function type.
            ExtKt.requireBluetooth(() -> {
                CellularDownloadActionKt.cellularDownloadAction(activity);
                return Unit.INSTANCE;
            });
        }
    }
}
