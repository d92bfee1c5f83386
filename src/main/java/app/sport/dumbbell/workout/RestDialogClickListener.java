/*
 * Two-tap confirm for the rest dialog's button, with the view's selected state as the pending
 * flag. The first tap selects the button and relabels it to confirm. The second tap sets the
 * remaining seconds, dismisses the dialog, clears the selection and restores the continue label.
 */
package app.sport.dumbbell.workout;

import android.view.View;

import com.jalmezo.sport.R;
import com.jalmezo.sport.databinding.SportDialogDumbbellWorkoutCountdownBinding;
import com.jalmezo.sport.ui.main.dumbbell.workout.RestDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RestDialogClickListener implements View.OnClickListener{
    public final RestDialog dialog;

    public RestDialogClickListener(RestDialog restDialog) {
        this.dialog = restDialog;
    }

    @Override
    public final void onClick(View view) {
        RestDialog restDialog = this.dialog;
        Intrinsics.checkNotNullParameter(restDialog, "this$0");
        if (!view.isSelected()) {
            view.setSelected(true);
            SportDialogDumbbellWorkoutCountdownBinding sportDialogDumbbellWorkoutCountdownBinding = restDialog.mBinding;
            if (sportDialogDumbbellWorkoutCountdownBinding != null) {
                sportDialogDumbbellWorkoutCountdownBinding.dumbbellBtn.setText(restDialog.getString(R.string.confirm));
                return;
            } else {
                // mBinding must be set before any click. If it is not, this throws an
                // uninitialized-property exception naming it, and the throw null line is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Integer num = restDialog.durationSeconds;
            // remainingSeconds takes durationSeconds, or -1 when no duration is set; for example,
            // a 60-second duration leaves 60.
            restDialog.remainingSeconds = num != null ? num.intValue() : -1;
            restDialog.dismiss();
            view.setSelected(false);
            SportDialogDumbbellWorkoutCountdownBinding sportDialogDumbbellWorkoutCountdownBinding2 = restDialog.mBinding;
            if (sportDialogDumbbellWorkoutCountdownBinding2 != null) {
                sportDialogDumbbellWorkoutCountdownBinding2.dumbbellBtn.setText(restDialog.getString(R.string.sport_dumbbell_sport_goon_sport));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }
}
