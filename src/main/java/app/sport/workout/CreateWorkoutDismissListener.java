/*
 * Cancel button handler of CreateWorkoutDialogFragment. It calls callbacks.onDismiss when both
 * callbacks and onDismiss are set, then closes the dialog without a state-loss check. The
 * onDismiss set by CreateWorkoutItemListener does nothing.
 */
package app.sport.workout;

import android.view.View;

import com.jalmezo.sport.ui.workout.CreateWorkoutDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CreateWorkoutDismissListener implements View.OnClickListener {

    public final CreateWorkoutDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        CreateWorkoutDialogFragment createWorkoutDialogFragment = this.fragment;
        int defaultTab = CreateWorkoutDialogFragment.DEFAULT_TAB;
        // Throws at once if the captured fragment is null.
        Intrinsics.checkNotNullParameter(createWorkoutDialogFragment, "this$0");
        CreateWorkoutDialogFragment.Callbacks callbacks = createWorkoutDialogFragment.callbacks;
        if (callbacks != null) {
            Function0<Unit> onDismiss = callbacks.onDismiss;
            if (onDismiss != null) {
                onDismiss.invoke();
            }
        }
        // Runs even when no callback is set, so the cancel button always closes the dialog.
        createWorkoutDialogFragment.dismissAllowingStateLoss();
    }

    public CreateWorkoutDismissListener(CreateWorkoutDialogFragment user) {
        this.fragment = user;
    }
}
