/*
 * Handles clicks in the rest dialog. When less than four seconds of rest remain and auto-advance
 * is on, it asks MotionData to move to the next dumbbell data.
 */
package app.sport.dumbbell.workout;

import android.view.View;

import com.garvefen.mobi.motionData.MotionData;
import com.jalmezo.sport.ui.main.dumbbell.workout.RestDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RestDialogClickListener2
implements View.OnClickListener {
    public final RestDialog restDialog;

    @Override
    public final void onClick(final View view) {
        final RestDialog restDialog = this.restDialog;
        // Throws if the listener was built with a null dialog, before any field is read.
        Intrinsics.checkNotNullParameter(restDialog, "this$0");
        // Both conditions must hold: with 3 seconds left and autoNext true the call fires, but 4
        // seconds or autoNext false does nothing.
        if (restDialog.remainingSeconds < 4 && restDialog.autoNext) {
            MotionData.INSTANCE.testNextDumbbellData();
        }
    }

    public RestDialogClickListener2(RestDialog restDialog) {
        this.restDialog = restDialog;
    }
}
