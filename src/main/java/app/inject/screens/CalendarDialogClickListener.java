/*
 * Opens a year/month picker for the user fragment. It fills two wheels from the view model's
 * dateData and preselects the fragment's current year and month. Selection listeners are wired to
 * each wheel, and the confirm action goes to CalendarDialogConfirm.
 */
package app.inject.screens;

import com.jalmezo.sport.R;
import android.content.Context;
import android.view.View;

import com.jalmezo.sport.customview.WheelView;
import com.jalmezo.sport.ui.user.UserFragment;
import com.jalmezo.sport.ui.user.CalendarDialogConfirm;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDialogClickListener implements View.OnClickListener {
    public final UserFragment fragment;

    @Override
    public final void onClick(View view) {
        UserFragment fragment = this.fragment;
        int defaultFlag = UserFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext throws if the fragment is not attached, so this only works while it is
        // shown.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        CalendarDialogConfirm listener = new CalendarDialogConfirm(fragment);
        CalendarDialog dialog = new CalendarDialog(context, listener);
        WheelView yearWheel = (WheelView) dialog.findView(R.id.wheel_view_year);
        yearWheel.setList(fragment.getViewModel().dateData.getYear());
        // currentYear is used directly as a wheel position, so it must be an index into the year
        // list, not a calendar year.
        yearWheel.setSelectedPosition(fragment.currentYear);
        yearWheel.setWheelSelectedListener(new YearWheelListener(fragment));

        // Example: currentMonth 3 selects wheel position 2, the third entry of the month list.
        WheelView monthWheel = (WheelView) dialog.findView(R.id.wheel_view_mouth);
        monthWheel.setList(fragment.getViewModel().dateData.getMouth());
        // Months are stored 1-based, wheel positions are 0-based
        monthWheel.setSelectedPosition(fragment.currentMonth - 1);
        monthWheel.setWheelSelectedListener(new MonthWheelListener(fragment));

        // Shown only after both wheels have their lists, selections and listeners set.
        dialog.showDialog();
    }

    public CalendarDialogClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }
}
