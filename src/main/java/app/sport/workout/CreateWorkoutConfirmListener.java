/*
 * Confirm button handler of CreateWorkoutDialogFragment. It compares the fragment's workoutType
 * string against the DISTANCE, TIME, STROKE and EASY values of WorkoutTypeEnum to choose one of
 * four option views. It reads an OptionTypeBean from that view, writes the workout type onto it
 * and passes it to callbacks.onConfirm. CreateWorkoutItemListener sets that callback to forward
 * the option to refreshOptions. If no type matches, or the chosen view, callbacks or onConfirm is
 * null, nothing is delivered. The dialog is dismissed in every case.
 */
package app.sport.workout;

import android.view.View;

import com.jalmezo.sport.data.api.request.OptionTypeBean;
import com.jalmezo.sport.ui.workout.CreateWorkoutDialogFragment;
import com.jalmezo.sport.ui.workout.WorkoutTypeEnum;

import app.sport.main.ui.widget.OptionPanel;
import app.sport.rowing.widget.EasyTypeWorkoutView;
import app.sport.rowing.widget.StrokeSpmView;
import app.sport.rowing.widget.WorkoutTypeView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateWorkoutConfirmListener implements View.OnClickListener {

    public final CreateWorkoutDialogFragment fragment;

    // Passes the option of the view that matches the selected workout type to the confirm callback.
    @Override
    public final void onClick(View view) {
        CreateWorkoutDialogFragment createWorkoutDialogFragment = this.fragment;
        int defaultTab = CreateWorkoutDialogFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(createWorkoutDialogFragment, "this$0");
        // Intrinsics.areEqual tolerates a null workoutType without throwing.
        String workoutType = createWorkoutDialogFragment.workoutType;
        if (Intrinsics.areEqual(workoutType, WorkoutTypeEnum.DISTANCE.getValue())) {
            OptionPanel distanceView = createWorkoutDialogFragment.distanceView;
            // A null view skips delivery silently; the dialog still closes below.
            if (distanceView != null) {
                CreateWorkoutDialogFragment.Callbacks callbacks = createWorkoutDialogFragment.callbacks;
                if (callbacks != null) {
                    Function1 onConfirm = callbacks.onConfirm;
                    if (onConfirm != null) {
                        OptionTypeBean option = distanceView.getOption();
                        // The type is stamped before the callback, so the receiver gets an option
                        // carrying, for example, the DISTANCE value.
                        option.setType(createWorkoutDialogFragment.workoutType);
                        onConfirm.invoke(option);
                    }
                }
            }
        } else if (Intrinsics.areEqual(workoutType, WorkoutTypeEnum.TIME.getValue())) {
            // Same null-guarded chain as the distance branch, reading the time view instead.
            WorkoutTypeView timeView = createWorkoutDialogFragment.timeView;
            if (timeView != null) {
                CreateWorkoutDialogFragment.Callbacks callbacks = createWorkoutDialogFragment.callbacks;
                if (callbacks != null) {
                    Function1 onConfirm = callbacks.onConfirm;
                    if (onConfirm != null) {
                        OptionTypeBean option = timeView.getOption();
                        option.setType(createWorkoutDialogFragment.workoutType);
                        onConfirm.invoke(option);
                    }
                }
            }
        } else if (Intrinsics.areEqual(workoutType, WorkoutTypeEnum.STROKE.getValue())) {
            // Same chain again, for the stroke view.
            StrokeSpmView strokeView = createWorkoutDialogFragment.strokeView;
            if (strokeView != null) {
                CreateWorkoutDialogFragment.Callbacks callbacks = createWorkoutDialogFragment.callbacks;
                if (callbacks != null) {
                    Function1 onConfirm = callbacks.onConfirm;
                    if (onConfirm != null) {
                        OptionTypeBean option = strokeView.getOption();
                        option.setType(createWorkoutDialogFragment.workoutType);
                        onConfirm.invoke(option);
                    }
                }
            }
        } else if (Intrinsics.areEqual(workoutType, WorkoutTypeEnum.EASY.getValue())) {
            // Same chain for the easy view; no further types are handled.
            EasyTypeWorkoutView easyView = createWorkoutDialogFragment.easyView;
            if (easyView != null) {
                CreateWorkoutDialogFragment.Callbacks callbacks = createWorkoutDialogFragment.callbacks;
                if (callbacks != null) {
                    Function1 onConfirm = callbacks.onConfirm;
                    if (onConfirm != null) {
                        OptionTypeBean option = easyView.getOption();
                        option.setType(createWorkoutDialogFragment.workoutType);
                        onConfirm.invoke(option);
                    }
                }
            }
        }
        // Reached after every branch, including when no callback fired. dismissAllowingStateLoss
        // does not throw if the fragment's state was already saved, where a plain dismiss would.
        createWorkoutDialogFragment.dismissAllowingStateLoss();
    }

    public CreateWorkoutConfirmListener(CreateWorkoutDialogFragment friendListContainerFragment) {
        this.fragment = friendListContainerFragment;
    }

}
