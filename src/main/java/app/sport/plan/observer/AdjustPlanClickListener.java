/*
 * Handles the back click on the plan adjustment screen. If the fragment reports unsaved changes,
 * it shows a save-confirmation dialog whose save action is bound to the same fragment. Otherwise
 * it goes straight to the activity's back handling.
 */
package app.sport.plan.observer;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import com.jalmezo.sport.ui.plan.AdjustPlanFragment;
import com.jalmezo.sport.ui.plan.SaveModifiedDialogSaveAction;

import app.base.ui.BaseDialogFragment;

// 计划调整页面中用于处理页面返回按钮点击的监听器
public final class AdjustPlanClickListener implements View.OnClickListener {
    // 对 AdjustPlanFragment 的引用
    public final AdjustPlanFragment fragment;

    public AdjustPlanClickListener(AdjustPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AdjustPlanFragment fragment = this.fragment;
        // 计划有修改时先弹出保存确认 Dialog，否则直接返回
        if (fragment.getHasChanges()) {
            // SaveModifiedDialogSaveAction keeps the fragment, so choosing save in the dialog acts
            // on this screen and not on a copy of its state.
            BaseDialogFragment dialog = new SaveModifiedDialog(0, new SaveModifiedDialogSaveAction(fragment));
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            // showNow commits the dialog at once on the parent fragment manager under a fixed tag.
            // Each click builds a new dialog instance.
            dialog.showNow(parentFragmentManager, "javaClass");
        } else {
            ComponentActivity activity = fragment.getActivity();
            // Null when detached; the click is then ignored.
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
