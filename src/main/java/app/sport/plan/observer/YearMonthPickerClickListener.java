/*
 * Builds and shows a year-and-month picker for WeightRecordActivity. The year wheel spans from the
 * start date's year to the current year, and the month wheel lists the view model's months. Each
 * wheel's selection listener writes back into the activity's year or month field, and
 * CalendarDialogCallback handles the dialog itself.
 */
package app.sport.plan.observer;

import android.view.View;

import com.garvefen.base.util.DateUtils;
import com.jalmezo.sport.R;
import com.jalmezo.sport.customview.WheelView;
import com.jalmezo.sport.ui.plan.WeightRecordActivity;
import com.jalmezo.sport.ui.plan.CalendarDialogCallback;

import java.util.List;

import kotlin.text.StringsKt;

import app.inject.screens.CalendarDialog;

public final class YearMonthPickerClickListener implements View.OnClickListener {
    public final WeightRecordActivity activity;

    public YearMonthPickerClickListener(WeightRecordActivity weightRecordActivity) {
        this.activity = weightRecordActivity;
    }

    @Override
    public final void onClick(View view) {
        WeightRecordActivity activity = this.activity;
        int classInit = WeightRecordActivity.DEFAULT_ID;
        DateUtils utils = DateUtils.INSTANCE;
        // [year, month, day] of the start date
        List dateParts = StringsKt.split(utils.utc2Local(activity.startTime, "yyyy/MM/dd"), new String[]{"/"}, false, 0);
        // The wheels are looked up and filled after construction and before showDialog.
        CalendarDialog dialog = new CalendarDialog(activity, new CalendarDialogCallback(activity));
        WheelView yearWheel = (WheelView) dialog.findView(R.id.wheel_view_year);
        // The year range runs from the year in dateParts[0] to the current year.
        yearWheel.setList(activity.getViewModel().getYears(Integer.parseInt((String) dateParts.get(0)), utils.getCurrentYear()));
        // activity.year is used directly as the wheel position.
        yearWheel.setSelectedPosition(activity.year);
        // The same dateParts list goes to the year listener so it can rebuild the identical year
        // range.
        yearWheel.setWheelSelectedListener(new YearWheelSelectedListener(activity, dateParts));
        WheelView monthWheel = (WheelView) dialog.findView(R.id.wheel_view_mouth);
        monthWheel.setList(activity.getViewModel().getMonths());
        // Months are 1-based here, so month 3 selects position 2.
        monthWheel.setSelectedPosition(activity.month - 1);
        monthWheel.setWheelSelectedListener(new MonthWheelSelectedListener(activity));
        dialog.showDialog();
    }
}
