/*
 * Turns a month wheel selection into a month number and stores it in the plan detail activity's
 * calendarMonth.
 */
package app.sport.plan.observer;

import com.jalmezo.sport.customview.WheelView;
import com.jalmezo.sport.ui.plan.PlanDetailActivity;

/**
 * PlanDetailActivity
 */
public final class PlanMonthWheelListener implements WheelView.OnWheelSelectedListener{


    public final PlanDetailActivity activity;

    public PlanMonthWheelListener(PlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWheelSelected(int index) {
        int emptyValue = PlanDetailActivity.EMPTY_VALUE;
        // the wheel index is two ahead of the list index
        int month = Integer.parseInt((String) activity.getViewModel().getMonths().get(index - 2));
        activity.calendarMonth = month;
    }


}
