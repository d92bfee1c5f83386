/*
 * The tests cover the profile tab in the main shell. One uploads two records to the local back end
 * and checks the month's count, day count and distance. Two others open the year and month dialog
 * from the calendar title and drive its WheelView rows directly. The wheel tests advance the main
 * looper in 16 ms frames and call computeScroll themselves because the test never draws the view.
 */
package com.jalmezo.sport.ui.user;

import static com.jalmezo.sport.ui.user.UserRig.settle;
import static com.jalmezo.sport.ui.user.UserRig.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.garvefen.mobifitnessglobal.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.customview.WheelView;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The profile tab: the month's totals of the records the server holds, and the year and month wheels of its calendar. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {
    private UserRig rig;

    @Before
    public void setUp() {
        rig = new UserRig();
        rig.signIn("profile@example.com");
        // The device type is set before the shell is built; tearDown sets 0 again.
        ExtKt.getPreference().setDeviceType(1);
    }

    @After
    public void tearDown() {
        ExtKt.getPreference().setDeviceType(0);
        rig.close();
    }

    @Test
    public void theProfileTabShowsTheTotalsOfTheRecordsTheServerHolds() {
        // Both records start now, so both fall in the month shown and on the same day, which
        // matches the expected day count of 1.
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        for (int i = 0; i < 2; i++) {
            // Each record has a distance of 2500; two of them give 5000, which the tab shows as
            // 5.0.
            rig.post("ares/upload/", "{\"device_type\":1,\"duration\":900,\"distance\":2500,\"calorie\":60,\"start_time\":\"" + now + "\"}");
        }
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_profile);
        // The tab loads the records asynchronously, so the test waits for the count to reach 2
        // before reading the other totals.
        settle(10000, () -> "2".equals(text(main, R.id.tv_sport_frequency)));
        assertEquals("2", text(main, R.id.tv_sport_frequency));
        assertEquals("1", text(main, R.id.tv_overview_day));
        assertEquals("5.0", text(main, R.id.tv_overview));
    }

    @Test
    public void theMonthWheelCentresTheMonthSelectedLast() {
        WheelView months = calendar().findViewById(R.id.wheel_view_mouth);
        frames(months);
        // Positions are zero-based, so 5 is the sixth month and 2 the third; frames lets each
        // scroll run out before the next selection.
        months.setSelectedPosition(5); // June
        frames(months);
        months.setSelectedPosition(2); // March
        frames(months);
        // Dividing the scroll offset by the row height gives the index of the top visible row, and
        // 2 more gives the centre row; after March at position 2 the wheel sits at 2 row heights,
        // so child 4 is read and shows 3.
        assertEquals("3", ((TextView) months.itemContainer.getChildAt(months.getScrollY() / months.itemHeight + 2)).getText().toString());
    }

    @Test
    public void aNewListReplacesTheYearWheelsRows() {
        WheelView years = calendar().findViewById(R.id.wheel_view_year);
        years.setList(Arrays.asList("2020", "2021"));
        // Two entries give six rows, so each entry list is framed by two extra rows on each side
        // and the first entry is child 2; six and not more shows the old rows were removed.
        assertEquals(6, years.itemContainer.getChildCount());
        assertEquals("2020", ((TextView) years.itemContainer.getChildAt(2)).getText().toString());
    }

    /** A second of screen frames: each one moves the wheel's smooth scroll on, as drawing it does. */
    private static void frames(WheelView wheel) {
        // Sixty frames of 16 ms come to 960 ms.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            wheel.computeScroll();
        }
    }

    /** The year and month dialog, opened from the profile tab's calendar title. */
    private static Dialog calendar() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_profile);
        // Neither wait has a condition, so each lets the looper run the full second: the first for
        // the tab to show, the second for the dialog.
        settle(1000, () -> false);
        main.findViewById(R.id.tv_y_m).performClick();
        settle(1000, () -> false);
        return ShadowDialog.getLatestDialog();
    }
}
