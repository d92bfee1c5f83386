/*
 * The test reads the unit row of the settings list, opens the unit choices from it, picks the
 * second choice and reads the row again after settings resume. Settings are opened through the
 * profile tab as a user signed up against the local back end, with device type 1 stored.
 */
package com.jalmezo.sport.ui.user;

import static com.jalmezo.sport.ui.user.UserRig.assertStarted;
import static com.jalmezo.sport.ui.user.UserRig.settle;
import static com.jalmezo.sport.ui.user.UserRig.started;
import static com.jalmezo.sport.ui.user.UserRig.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.common.UnitFormatter;

import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** The unit setting: imperial turns the bike's speeds into mph. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // room for the whole list below the settings' other rows
public class SettingDetailsActivityTest {
    private UserRig rig;

    @Before
    public void setUp() {
        rig = new UserRig();
        rig.signIn("units@example.com");
        ExtKt.getPreference().setDeviceType(1);
    }

    @After
    public void tearDown() {
        // UnitFormatter keeps the chosen unit and its preferences in static fields; clearing them
        // stops imperial from carrying over into a later test.
        UnitFormatter.cachedUnit = null;
        UnitFormatter.sharedPreferences = null;
        ExtKt.getPreference().setDeviceType(0);
        rig.close();
    }

    @Test
    public void switchingToImperialShowsSpeedsInMph() {
        // The controller is kept, not only the activity, so settings can be paused and resumed
        // after the choice.
        ActivityController<SettingActivity> settings = UserRig.settings();
        RecyclerView rows = settings.get().findViewById(R.id.rv_setting);
        settle(1000, () -> rows.getChildCount() == 5);
        // The fifth row, index 4, is the unit row, and it starts metric.
        assertEquals("km/h", text(rows.getChildAt(4), R.id.tv_des));

        settings.get().findViewById(R.id.cl_unit).performClick();
        Intent next = started();
        assertStarted(SettingDetailsActivity.class, next);
        Activity units = Robolectric.buildActivity(SettingDetailsActivity.class, next).setup().get();
        RecyclerView choices = units.findViewById(R.id.rv_setting_detail);
        // Two choices are listed, and the second is imperial.
        settle(1000, () -> choices.getChildCount() == 2);
        assertEquals(units.getString(R.string.imperial), text(choices.getChildAt(1), R.id.tv_title));
        choices.getChildAt(1).performClick();
        // The assert runs right after the click with no settle, so picking a choice finishes the
        // screen at once.
        assertTrue(units.isFinishing());

        // Pausing and resuming makes settings rebuild its rows; rows still refers to the same
        // RecyclerView, so its fifth child is read again.
        settings.pause().resume();
        settle(1000, () -> "mph".equals(text(rows.getChildAt(4), R.id.tv_des)));
        assertEquals("mph", text(rows.getChildAt(4), R.id.tv_des));
    }
}
