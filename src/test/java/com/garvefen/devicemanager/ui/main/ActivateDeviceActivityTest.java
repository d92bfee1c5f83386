/*
 * Drives device activation against the server UserRig talks to. A signed-in user opens My Fitness
 * Devices from the profile, adds a device, switches to typed entry and submits two serials, and
 * the server's device list is checked after each. A second test follows a denied camera: a dialog
 * leads to the app's settings, and the result comes back after the activity has been recreated.
 * setUp moves to the activation area and tearDown restores the first area, so later tests start
 * from it.
 */
package com.garvefen.devicemanager.ui.main;

import static com.jalmezo.sport.ui.user.UserRig.assertStarted;
import static com.jalmezo.sport.ui.user.UserRig.settle;
import static com.jalmezo.sport.ui.user.UserRig.started;
import static com.jalmezo.sport.ui.user.UserRig.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.garvefen.devicemanager.R;
import com.garvefen.devicemanager.ui.main.fitnessDevice.MyFitnessDeviceActivity;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.user.UserRig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Activation by a typed serial, reached from the profile tab's fitness devices. */
@RunWith(RobolectricTestRunner.class)
public class ActivateDeviceActivityTest {
    private UserRig rig;

    @Before
    public void setUp() {
        rig = new UserRig();
        rig.signIn("activate@example.com");
        ExtKt.getPreference().setArea(ExtKt.areaList.get(2)); // the area with device activation
    }

    @After
    public void tearDown() {
        ExtKt.getPreference().setArea(ExtKt.areaList.get(0));
        rig.close();
    }

    @Test
    public void aKnownSerialActivatesAndAWrongOneShowsTheError() {
        Intent mine = UserRig.fromProfile(com.jalmezo.sport.R.id.cl_fitness_device);
        assertStarted(MyFitnessDeviceActivity.class, mine);
        Activity devices = Robolectric.buildActivity(MyFitnessDeviceActivity.class, mine).setup().get();
        devices.onOptionsItemSelected(new RoboMenuItem(R.id.menu_add));
        // The add item on the devices screen leads to activation, and started() takes the intent
        // it launched.
        Intent next = started();
        assertStarted(ActivateDeviceActivity.class, next);
        Activity activate = Robolectric.buildActivity(ActivateDeviceActivity.class, next).setup().get();
        // The no-barcode link switches the page to typed entry, which is where the serial field is
        // used.
        activate.findViewById(R.id.tv_no_barcode).performClick();
        EditText serial = activate.findViewById(R.id.et_serial_number);

        // The server rejects this serial: the failure toast appears and the device list stays
        // without it.
        serial.setText("XX000000000000000001");
        assertTrue(activate.findViewById(R.id.bt_device_control).isEnabled());
        activate.findViewById(R.id.bt_device_control).performClick();
        String failed = activate.getString(R.string.toast_failed_activate_device);
        // Up to 10 s is allowed for the toast, because the request is answered off the main
        // thread.
        settle(10000, () -> failed.equals(toast()));
        assertEquals(failed, toast());
        assertFalse(rig.post("eros/device/list/", "{}").contains("XX000000000000000001"));

        // This serial is typed in lower case, but the server's list holds it upper-cased, so the
        // check looks for SB000000000000000001.
        serial.setText("sb000000000000000001");
        activate.findViewById(R.id.bt_device_control).performClick();
        String done = activate.getString(R.string.toast_succeed_activate_device);
        settle(10000, () -> done.equals(toast()));
        assertEquals(done, toast());
        assertTrue(rig.post("eros/device/list/", "{}").contains("SB000000000000000001"));
    }

    @Test
    public void aDeniedCameraSendsToTheAppSettingsAndThePageOutlivesARecreationMeanwhile() {
        ActivityController<ActivateDeviceActivity> page = Robolectric.buildActivity(ActivateDeviceActivity.class).setup();
        // the camera is not granted: the page offers the app's settings
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Nothing is awaited here; settle only runs a second of queued work so the settings launch
        // gets recorded.
        settle(1000, () -> false);
        ShadowActivity.IntentForResult settings = shadowOf(page.get()).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());

        page.recreate(); // e.g. the user changes the language while in the settings
        // The result reaches the recreated instance under the original request code, as the system
        // delivers it after a recreation.
        shadowOf(page.get()).callOnActivityResult(settings.requestCode, Activity.RESULT_CANCELED, null);
        settle(1000, () -> false);
        // After the cancelled return, the recreated page holds no fragment tagged permission.
        assertNull(page.get().getSupportFragmentManager().findFragmentByTag("permission"));
    }
}
