/*
 * Forwards the dialog's show event to the rest dialog's onShow callback, so whatever was stored
 * there runs each time the dialog appears.
 */
package app.sport.dumbbell.workout;

import android.content.DialogInterface;

import com.jalmezo.sport.ui.main.dumbbell.workout.RestDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RestDialogShowListener
implements DialogInterface.OnShowListener {
    public final RestDialog restDialog;

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        final RestDialog restDialog = this.restDialog;
        // Throws for a null dialog before the callback is looked up.
        Intrinsics.checkNotNullParameter(restDialog, "this$0");
        restDialog.onShow.invoke();
    }

    public RestDialogShowListener(RestDialog restDialog) {
        this.restDialog = restDialog;
    }
}
