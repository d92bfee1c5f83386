/*
 * Writes the year picked on the calendar dialog's year wheel into the activity's year field.
 */
package app.sport.plan.observer;

import com.garvefen.base.util.DateUtils;
import com.jalmezo.sport.customview.WheelView;
import com.jalmezo.sport.ui.plan.WeightRecordActivity;

import java.util.List;

public final class YearWheelSelectedListener implements WheelView.OnWheelSelectedListener {
    public final WeightRecordActivity activity;
    /**
     * Parts of the split start date; only the first entry, the year, is read.
     */
    public final List<String> dateParts;

    public YearWheelSelectedListener(WeightRecordActivity weightRecordActivity, List<String> list) {
        this.activity = weightRecordActivity;
        this.dateParts = list;
    }

    @Override
    public void onWheelSelected(int i) {
        WeightRecordActivity activity = this.activity;
        int classInit = WeightRecordActivity.DEFAULT_ID;
        // Rebuilds the same range the picker used, from the start year to the current year, and
        // reads the entry two below the wheel position, so position 2 gives the first entry.
        activity.year = Integer.parseInt((String) activity.getViewModel()
                .getYears(Integer.parseInt(dateParts.get(0)), DateUtils.INSTANCE.getCurrentYear())
                .get(i - 2));
    }
}
