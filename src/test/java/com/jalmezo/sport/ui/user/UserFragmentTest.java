package com.jalmezo.sport.ui.user;

import static com.jalmezo.sport.ui.user.UserRig.settle;
import static com.jalmezo.sport.ui.user.UserRig.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.garvefen.mobifitnessglobal.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile tab: the month's totals of the records the server holds. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {
    private UserRig rig;

    @Before
    public void setUp() {
        rig = new UserRig();
        rig.signIn("profile@example.com");
        ExtKt.getPreference().setDeviceType(1);
    }

    @After
    public void tearDown() {
        ExtKt.getPreference().setDeviceType(0);
        rig.close();
    }

    @Test
    public void theProfileTabShowsTheTotalsOfTheRecordsTheServerHolds() {
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        for (int i = 0; i < 2; i++) {
            rig.post("ares/upload/", "{\"device_type\":1,\"duration\":900,\"distance\":2500,\"calorie\":60,\"start_time\":\"" + now + "\"}");
        }
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_profile);
        settle(10000, () -> "2".equals(text(main, R.id.tv_sport_frequency)));
        assertEquals("2", text(main, R.id.tv_sport_frequency));
        assertEquals("1", text(main, R.id.tv_overview_day));
        assertEquals("5.0", text(main, R.id.tv_overview));
    }
}
