/*
 * Toggles a dumbbell-spec popup below a text view in MainFragment, with the fragment's popupWindow
 * field as shared state. A click while a popup is stored dismisses it and clears the field.
 * Otherwise a new popup is built, shown as a dropdown and stored. The dismiss listener attached
 * here also clears the field, so the next click opens a fresh popup however the last one closed.
 */
package app.sport.competition2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.sport.dumbbell.spec.DumbbellSpecPopup;

import com.jalmezo.sport.ui.main.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownAnchorClickListener implements View.OnClickListener {
    public final TextView anchor;
    public final MainFragment fragment;

    @Override
    public final void onClick(View view) {
        MainFragment fragment = this.fragment;
        TextView anchor = this.anchor;
        int defaultFlag = MainFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PopupWindow popupWindow = fragment.popupWindow;
        PopupWindow window;
        if (popupWindow != null) {
            Intrinsics.checkNotNull(popupWindow);
            popupWindow.dismiss();
            window = null;
        } else {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            window = new DumbbellSpecPopup(context);
            PopupWindow window2 = window;
            window2.setOutsideTouchable(true);
            window2.setFocusable(true);
            // A transparent background, together with outside-touchable and focusable, lets a tap
            // outside the popup or a back press close it.
            window2.setBackgroundDrawable(new ColorDrawable(0));
            window2.setOnDismissListener(new MainPopupDismissListener(fragment));
            window2.showAsDropDown(anchor);
        }
        fragment.popupWindow = window;
    }

    public DropdownAnchorClickListener(MainFragment fragment2, TextView textView) {
        this.fragment = fragment2;
        this.anchor = textView;
    }
}
