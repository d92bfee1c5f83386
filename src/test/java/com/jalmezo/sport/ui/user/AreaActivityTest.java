/*
 * Checks that picking another area in settings logs the user out and moves the app to that area's
 * server. The area is set to the first entry before and after the test, so the stored choice does
 * not leak into other tests. The settings page's area row starts the area activity. Clicking its
 * third row must fire exactly one logout, finish the page, store areaList's third entry and make
 * the current URL the one getKoreUrl gives.
 */
package com.jalmezo.sport.ui.user;

import static com.jalmezo.sport.ui.user.UserRig.assertStarted;
import static com.jalmezo.sport.ui.user.UserRig.settle;
import static com.jalmezo.sport.ui.user.UserRig.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.env.EnvironmentConfig;

import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The area setting: another area logs out and points the app at that area's server. */
@RunWith(RobolectricTestRunner.class)
public class AreaActivityTest {
    private UserRig rig;

    @Before
    public void setUp() {
        rig = new UserRig();
        rig.signIn("area@example.com");
        ExtKt.getPreference().setArea(ExtKt.areaList.get(0));
    }

    @After
    public void tearDown() {
        ExtKt.getPreference().setArea(ExtKt.areaList.get(0));
        rig.close();
    }

    @Test
    public void changingTheAreaLogsOutAndPointsTheAppAtThatAreasHost() {
        Activity settings = UserRig.settings().get();
        // The list from logouts is checked after the click for how many logouts arrived.
        List<Object> logouts = UserRig.logouts((LifecycleOwner) settings);
        settings.findViewById(R.id.cl_area).performClick();
        Intent next = started();
        assertStarted(AreaActivity.class, next);
        Activity areas = Robolectric.buildActivity(AreaActivity.class, next).setup().get();
        RecyclerView rows = areas.findViewById(R.id.rv_setting_detail);
        // Waits for at least four rows to be laid out before clicking the third.
        settle(1000, () -> rows.getChildCount() >= 4);
        rows.getChildAt(2).performClick();
        settle(1000, () -> !logouts.isEmpty());

        // Exactly one logout is expected, not one per area change step.
        assertEquals(1, logouts.size());
        assertTrue(areas.isFinishing());
        assertEquals(ExtKt.areaList.get(2), ExtKt.getPreference().getArea());
        // The base-URL property is cleared before comparing, so the check looks at the URL the
        // stored area selects.
        System.clearProperty(EnvironmentConfig.BASE_URL_PROPERTY);
        assertEquals(EnvironmentConfig.getKoreUrl(), EnvironmentConfig.getCurrentUrl());
        assertNotEquals(EnvironmentConfig.getNetUrl(), EnvironmentConfig.getCurrentUrl());
    }
}
