/*
 * Drives the dumbbell ready page under Robolectric against the rig's backend. It fakes a Wi-Fi
 * network, opens the page with two actions in its "user_list" extra, clicks start and skips the
 * no-machine prompt. It then waits for the page to finish and checks the SportActivity intent it
 * started. Between tests the motion state machine's sport mode is put back to EASE, so later tests
 * do not start in the mode this flow leaves behind.
 */
package com.jalmezo.sport.ui.workout;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.garvefen.base.data.SportMode;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean;
import com.jalmezo.sport.ui.SportTestRig;
import com.jalmezo.sport.ui.main.SportActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The dumbbell ready page: downloads the actions' videos, creates the training and starts the session. */
@RunWith(RobolectricTestRunner.class)
public class DumbbellWorkoutReadyActivityTest {
    /**
     * Built fresh before each test and closed in tearDown.
     */
    private SportTestRig rig;

    @Before
    public void setUp() {
        rig = new SportTestRig("dumbbell@example.com");
    }

    @After
    public void tearDown() {
        MotionStateMachine.INSTANCE.setSportMode(SportMode.EASE.getValue()); // set by the route to /sport/main
        rig.close();
    }

    @Test
    public void theReadyPageDownloadsTheActionsAndStartsTheSession() {
        // Gives the active network Wi-Fi transport through the shadow connectivity manager, so the
        // page sees a Wi-Fi connection before it downloads the videos.
        ConnectivityManager cm = rig.app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        ArrayList<DumbbellWorkoutBean> actions = new ArrayList<>();
        // Two actions keyed "1" and "2"; the session intent must later carry both, and the first
        // one is the one whose videos are checked.
        actions.add(new DumbbellWorkoutBean("1", "Biceps curl", null, null, List.of(1), 0.5, 3, 10, 30));
        actions.add(new DumbbellWorkoutBean("2", "Shoulder press", null, null, List.of(2), 0.5, 2, 12, 30));
        Intent open = new Intent(rig.app, DumbbellWorkoutReadyActivity.class).putExtra("user_list", actions);
        // setup() runs create, start and resume, so the page is on screen and its start button can
        // be clicked.
        DumbbellWorkoutReadyActivity ready = Robolectric.buildActivity(DumbbellWorkoutReadyActivity.class, open).setup().get();

        // no machine is connected: the prompt's skip goes on with the download
        ready.findViewById(R.id.dumbbell_start_btn).performClick();
        // The latest dialog is the prompt the start click opened; click returns whether a view
        // with the text "Skip" was found and clicked.
        assertTrue(SportTestRig.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Skip"));
        // Download and training creation run asynchronously; settle is given 30000 ms and the
        // finishing check as its stop condition.
        settle(30000, ready::isFinishing);
        assertTrue(ready.isFinishing());
        Intent session = shadowOf(rig.app).getNextStartedActivity();
        assertEquals(SportActivity.class.getName(), session.getComponent().getClassName());
        // The session must be asked for sport mode 2; the default of -1 makes a missing extra
        // fail.
        assertEquals(2, session.getIntExtra("extra_sport_mode", -1));
        // A positive id means the page put the created training's id in the intent; a missing
        // extra reads as 0 and fails.
        assertTrue(session.getIntExtra("id", 0) > 0);
        @SuppressWarnings("unchecked")
        List<DumbbellWorkoutBean> started = (List<DumbbellWorkoutBean>) session.getSerializableExtra("user_list");
        assertEquals(2, started.size());
        // the first action has a front and a side video, both downloaded
        assertEquals(2, started.get(0).getVideoList().size());
        // Each video path must name a regular file on disk, not only a string in the bean.
        for (DumbbellWorkoutBean.ActionVideo video : started.get(0).getVideoList()) {
            assertTrue(new File(video.getVideoPath()).isFile());
        }
    }
}
