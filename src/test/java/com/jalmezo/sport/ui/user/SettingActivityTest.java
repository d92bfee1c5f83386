/*
 * The tests open settings the way the profile tab's settings button does, as a user signed up
 * against the local back end with device type 1 stored. One test counts the list's rows and checks
 * that signing out sends one event on LogoutBus. The other stops the server first and checks that
 * unregistering only shows the unknown-host toast.
 */
package com.jalmezo.sport.ui.user;

import static com.jalmezo.sport.ui.user.UserRig.settle;
import static com.jalmezo.sport.ui.user.UserRig.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Settings from the profile tab: the machine's rows, and signing out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // room for the whole list below the settings' other rows
public class SettingActivityTest {
    private UserRig rig;

    @Before
    public void setUp() {
        rig = new UserRig();
        rig.signIn("settings@example.com");
        // The stored device type decides which rows the list shows; tearDown puts 0 back because
        // the preference outlives the test.
        ExtKt.getPreference().setDeviceType(1);
    }

    @After
    public void tearDown() {
        ExtKt.getPreference().setDeviceType(0);
        rig.close();
    }

    @Test
    public void theSettingsListTheBikesRowsAndSignOutLogsOut() {
        Activity settings = UserRig.settings().get();
        RecyclerView rows = settings.findViewById(R.id.rv_setting);
        // Five rows are expected for this device type, and the first row's description is the
        // bike's.
        settle(1000, () -> rows.getChildCount() == 5);
        assertEquals(5, rows.getChildCount());
        assertEquals(settings.getString(R.string.cycling_bike), text(rows.getChildAt(0), R.id.tv_des));

        // The receiver is registered before the click, so the event sent on sign out is caught; it
        // lives only as long as the settings activity.
        List<Object> logouts = UserRig.logouts((androidx.lifecycle.LifecycleOwner) settings);
        settings.findViewById(R.id.tv_sign_out).performClick();
        // The receiver runs on the main dispatcher, so the list fills only while settle idles the
        // main looper.
        settle(1000, () -> !logouts.isEmpty());
        assertEquals(1, logouts.size());
    }

    @Test
    public void unregisteringWhileTheServerIsDownShowsAnErrorAndKeepsTheUserSignedIn() {
        Activity settings = UserRig.settings().get();
        List<Object> logouts = UserRig.logouts((androidx.lifecycle.LifecycleOwner) settings);
        // With the back end stopped the request cannot reach a host, and the app's unknown_host
        // text is the toast expected.
        rig.backend.stop();
        settings.findViewById(R.id.tv_unregister).performClick();
        String error = settings.getString(R.string.unknown_host);
        settle(5000, () -> error.equals(UserRig.toast()));
        assertEquals(error, UserRig.toast());
        // An empty list means nothing was sent on LogoutBus, so the user stays signed in.
        assertTrue(logouts.isEmpty());
    }
}
