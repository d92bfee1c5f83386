/*
 * Wheel listener that stores the selected year in UserFragment.currentYear by parsing the year
 * string at the matching position in the view model's date data.
 */
package app.inject.screens;

import com.jalmezo.sport.customview.WheelView;
import com.jalmezo.sport.ui.user.UserFragment;

public final class YearWheelListener implements WheelView.OnWheelSelectedListener {
    public final UserFragment fragment;

    public YearWheelListener(UserFragment userFragment) {
        this.fragment = userFragment;
    }

    @Override
    public void onWheelSelected(int i) {
        // Example: wheel row 2 reads list index 0 and row 7 reads index 5. Rows 0 and 1 would give
        // a negative index, and a non-numeric entry makes parseInt throw NumberFormatException.
        UserFragment fragment = this.fragment;
        // the wheel shows two padding rows above the first year
        fragment.currentYear = Integer.parseInt((String) fragment.getViewModel().dateData.getYear().get(i - 2));
    }
}
