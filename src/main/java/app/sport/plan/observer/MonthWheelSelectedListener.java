/*
 * Writes the month picked on the calendar dialog's month wheel into the activity's month field.
 */
package app.sport.plan.observer;

import com.jalmezo.sport.customview.WheelView;
import com.jalmezo.sport.ui.plan.WeightRecordActivity;

public final class MonthWheelSelectedListener implements WheelView.OnWheelSelectedListener {
    public final WeightRecordActivity activity;

    public MonthWheelSelectedListener(WeightRecordActivity weightRecordActivity) {
        this.activity = weightRecordActivity;
    }

    @Override
    public void onWheelSelected(int i) {
        WeightRecordActivity activity = this.activity;
        int classInit = WeightRecordActivity.DEFAULT_ID;
        // The wheel position runs two ahead of the months list index, so position 2 reads
        // months[0]; that entry is then parsed as an integer.
        activity.month = Integer.parseInt((String) activity.getViewModel().getMonths().get(i - 2));
    }
}
