/*
 * Click handler that closes the given AbandonPlanDialog when its view is tapped, without running
 * any callback.
 */
package app.sport.plan.observer;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissDialogClickListener implements View.OnClickListener {
	public final AbandonPlanDialog dialog;

	public DismissDialogClickListener(AbandonPlanDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		DialogFragment dialog = this.dialog;
		dialog.dismiss();
	}
}
