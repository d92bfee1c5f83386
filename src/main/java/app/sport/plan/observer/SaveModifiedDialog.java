/*
 * Confirmation dialog whose tip text depends on type. A type of 0 shows the save prompt, 1 shows
 * the give-up prompt, and any other value leaves the layout's own text. The done button runs the
 * supplied callback, and this class adds nothing to the cancel button.
 */
package app.sport.plan.observer;

import android.view.View;
import android.widget.TextView;

import com.jalmezo.sport.R;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.ui.ActionDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SaveModifiedDialog extends ActionDialogFragment {

    /**
     * View lookup cache for this dialog. It is emptied in onDestroyView so views from a destroyed
     * layout are not kept.
     */
    public Map<Integer, View> _$_findViewCache05 = new LinkedHashMap<>();

    public final int type;

    public final Function0<Unit> onDoneCallback;

    public SaveModifiedDialog(int type, @NotNull Function0<Unit> onDoneCallback) {
        super(R.layout.course_dialog_save_modified);
        // A null callback throws here, so onDoneClicked can invoke it without a check.
        Intrinsics.checkNotNullParameter(onDoneCallback, "onDoneCallback");
        this.type = type;
        this.onDoneCallback = onDoneCallback;
    }

    @Override
    public void onDoneClicked() {
        // The callback is the only effect of done that this class adds.
        onDoneCallback.invoke();
    }

    @Override
    public void onCancelClicked() {

    }

    @Override
    public void initView() {
        TextView tvTip = (TextView) findDialogViewById(R.id.tv_tip);
        // Worked case: type 1 sets plan_alert_give_up, and type 2 matches no case, so the tip
        // stays as inflated.
        switch (type) {
            case 0:
                // The lookup may return null, so the text is set only when the view exists.
                if (tvTip != null) {
                    tvTip.setText(getString(R.string.plan_alert_save));
                }
                break;
            case 1:
                if (tvTip != null) {
                    tvTip.setText(getString(R.string.plan_alert_give_up));
                }
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache05.clear();
    }

}
