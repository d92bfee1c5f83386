/*
 * Handles the back button on the plan-adjust screen. When the fragment reports unsaved changes, it
 * shows a save-changes dialog on the parent fragment manager; otherwise it forwards a back press
 * to the hosting activity. The dialog's close behaviour comes from a SaveModifiedDialogCloseAction
 * built around the same fragment.
 */
package app.sport.plan.observer;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import app.base.ui.BaseDialogFragment;

import com.jalmezo.sport.ui.plan.AdjustPlanFragment;
import com.jalmezo.sport.ui.plan.SaveModifiedDialogCloseAction;

//AdjustPlanFragment
public final class AdjustPlanBackClickListener implements View.OnClickListener {


    public final AdjustPlanFragment fragment;

    public AdjustPlanBackClickListener(AdjustPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AdjustPlanFragment fragment = this.fragment;
        int defaultIndex = AdjustPlanFragment.DEFAULT_INDEX;
        if (fragment.getHasChanges()) {
            // unsaved changes: ask whether to save them
            final BaseDialogFragment saveModifiedDialog = new SaveModifiedDialog(1, new SaveModifiedDialogCloseAction(fragment));
            final FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            // showNow commits the dialog transaction synchronously, so the dialog is attached
            // before onClick returns; "javaClass" is the tag it is stored under.
            saveModifiedDialog.showNow(parentFragmentManager, "javaClass");
        } else {
            // nothing changed: go back
            final ComponentActivity activity = fragment.getActivity();
            // getActivity returns null once the fragment is detached, and then the click does
            // nothing.
            if (activity != null) {
                activity.onBackPressed();
            }
        }

    }
}
