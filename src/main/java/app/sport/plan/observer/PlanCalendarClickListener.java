/*
 * Opens a year and month picker for the plan detail screen. It creates a CalendarDialog with a
 * CalendarRefreshAction for the activity. It fills the year wheel from the view model's years
 * between startYear and endYear and the month wheel from its month list, and preselects the
 * activity's current calendarYear and calendarMonth. It then wires listeners that write each new
 * wheel choice back into those activity fields, and shows the dialog.
 */
package app.sport.plan.observer;

import android.view.View;

import app.inject.screens.CalendarDialog;

import com.jalmezo.sport.R;
import com.jalmezo.sport.customview.WheelView;
import com.jalmezo.sport.ui.plan.PlanDetailActivity;
import com.jalmezo.sport.ui.plan.CalendarRefreshAction;

/**
 * PlanDetailActivity
 */
public final class PlanCalendarClickListener implements View.OnClickListener {


    public final PlanDetailActivity activity;

    public PlanCalendarClickListener(PlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        PlanDetailActivity activity = this.activity;
        int emptyValue = PlanDetailActivity.EMPTY_VALUE;
        CalendarDialog calendarDialog = new CalendarDialog(activity, new CalendarRefreshAction(activity));

        WheelView wheelViewYear = (WheelView)calendarDialog.findView(R.id.wheel_view_year);
        WheelView wheelViewMouth = (WheelView)calendarDialog.findView(R.id.wheel_view_mouth);

        wheelViewYear.setList(activity.getViewModel().getYears(activity.startYear,activity.endYear));
        wheelViewYear.setSelectedPosition(activity.calendarYear);
        // PlanYearWheelListener stores each chosen year in activity.calendarYear while the dialog
        // is open.
        wheelViewYear.setWheelSelectedListener(new PlanYearWheelListener(activity));

        wheelViewMouth.setList(activity.getViewModel().getMonths());
        // calendarMonth is 1-based, so a stored month of 3 selects position 2.
        wheelViewMouth.setSelectedPosition(activity.calendarMonth - 1);
        wheelViewMouth.setWheelSelectedListener(new PlanMonthWheelListener(activity));

        calendarDialog.showDialog();
    }

}
