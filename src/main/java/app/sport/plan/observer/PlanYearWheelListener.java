/*
 * Turns a year wheel selection into a year number and stores it in the plan detail activity's
 * calendarYear.
 */
package app.sport.plan.observer;

import com.jalmezo.sport.customview.WheelView;
import com.jalmezo.sport.ui.plan.PlanDetailActivity;

/**
 * PlanDetailActivity
 */
public final class PlanYearWheelListener implements WheelView.OnWheelSelectedListener{


    public final PlanDetailActivity activity;

    public PlanYearWheelListener(PlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWheelSelected(int index) {
        int emptyValue = PlanDetailActivity.EMPTY_VALUE;
        // the wheel index is two ahead of the list index
        int year = Integer.parseInt((String) activity.getViewModel().getYears(activity.startYear,activity.endYear).get(index - 2));
        activity.calendarYear = year;

    }

}
