/*
 * Runs the first-run guide with a nickname extra and checks both choices. Yes launches the pairing
 * screen with extra_auto_done set. No reveals a second step, where picking the treadmill and
 * pressing done store the type in MotionStateMachine and open MainActivity. The field captures the
 * machine type before the test, so tearDown can put it back through setBleType.
 */
package com.garvefen.devicemanager.ui.main;

import static com.jalmezo.sport.ui.user.UserRig.assertStarted;
import static com.jalmezo.sport.ui.user.UserRig.started;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garvefen.database.db.DeviceType;
import com.garvefen.devicemanager.R;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobifitnessglobal.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first-run guide: "connect now" opens pairing, "not now" takes a machine type and goes to main. */
@RunWith(RobolectricTestRunner.class)
public class BleGuideActivityTest {
    /**
     * This is read when the test instance is built, before the guide changes the type.
     */
    private final int type = MotionStateMachine.INSTANCE.getDeviceType();

    @After
    public void tearDown() {
        MotionStateMachine.INSTANCE.setBleType(type);
    }

    @Test
    public void yesOpensPairingNoTakesATypeAndGoesToMain() {
        com.jalmezo.sport.ui.user.UserRig.pointRouterAtThisApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BleGuideActivity.class).putExtra("nickName", "Ann");
        Activity guide = Robolectric.buildActivity(BleGuideActivity.class, intent).setup().get();
        // The greeting joins "Hi," and the nickname with no space between them.
        assertEquals("Hi,Ann", com.jalmezo.sport.ui.user.UserRig.text(guide, R.id.info_1));
        guide.findViewById(R.id.yes).performClick();
        Intent pairing = started();
        assertStarted(ManagerBleActivity.class, pairing);
        assertEquals(true, pairing.getBooleanExtra("extra_auto_done", false));

        // The guide stays open after yes, so no is pressed on the same instance.
        guide.findViewById(R.id.no).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.guide_2).getVisibility());
        guide.findViewById(R.id.rb_treadmill).performClick();
        guide.findViewById(R.id.done).performClick();
        // Picking the treadmill stores DeviceType.TREADMILL's value as the state machine's device
        // type.
        assertEquals(DeviceType.TREADMILL.getValue(), MotionStateMachine.INSTANCE.getDeviceType());
        assertStarted(MainActivity.class, started());
    }
}
