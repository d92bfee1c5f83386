/*
 * Wraps a 300 by 400 dp CommonDialog showing the calendar layout, which touching outside does not
 * dismiss. Callers fetch its views with findView and then call showDialog. showDialog attaches
 * CalendarDialogConfirmListener, which receives this wrapper and so can reach onActionClick, to
 * the action button, then shows the dialog.
 */
package app.inject.screens;

import android.content.Context;
import android.view.View;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.ui.dialog.CommonDialog;
import com.google.android.material.button.MaterialButton;
import com.jalmezo.sport.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalendarDialog {
    public CommonDialog dialog;
    public final Function0<Unit> onActionClick;

    public CalendarDialog(Context context, Function0<Unit> onActionClick) {
        this.onActionClick = onActionClick;
        this.dialog = new CommonDialog.Builder(context).setContentView(R.layout.spori_user_calendar_dialog).setWidthAndHeight(ExtKt.getDp(300), ExtKt.getDp(400)).setCancelableOnTouchOutside(false).create();
    }

    public final <T extends View> T findView(int viewId) {
        // Unchecked cast, so a mismatched T only fails where the caller uses the result as T.
        T v = (T) this.dialog.findViewById(viewId);
        return v;
    }

    public final void showDialog() {
        ((MaterialButton) this.dialog.findViewById(R.id.tv_action)).setOnClickListener(new CalendarDialogConfirmListener(this));
        this.dialog.show();
    }
}
