/*
 * Drives each elliptical mode through the workout host SportActivity under Robolectric, against
 * the V2Machine that the SportTestRig connects in setUp, and checks what the screens show and what
 * the machine is told to do. Each test goes through start, which routes to /sport/main with a mode
 * and extras, builds the activity from the captured intent, waits for MotionStateMachine to reach
 * START and returns the mode fragment the nav host shows. MotionStateMachine, MotionData and
 * CalculateSportData are process-wide singletons shared with the app, so tearDown stops and
 * finishes them before closing the rig. Tests compare machine fields (cadence, resistance,
 * elapsed) with app state, polling with settle until both agree.
 */
package com.jalmezo.sport.ui.main.elliptical;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvefen.base.data.SportMode;
import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachineInterface.SportState;
import com.garvefen.result.data.response.RoomSync;
import com.garvefen.result.utils.CalculateSportData;
import com.google.gson.Gson;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.OptionTypeBean;
import com.jalmezo.sport.data.api.response.WorkoutDetailResponse;
import com.jalmezo.sport.ui.SportTestRig;
import com.jalmezo.sport.ui.main.SportActivity;
import com.jalmezo.sport.ui.main.elliptical.competition.EllipticalCompetitionFragment;
import com.jalmezo.sport.ui.main.elliptical.ease.EllipticalEaseFragment;
import com.jalmezo.sport.ui.main.elliptical.smart.EllipticalSmartFragment;
import com.jalmezo.sport.ui.main.elliptical.workout.EllipticalWorkoutFragment;
import com.jalmezo.sport.ui.user.UserRig;
import com.jalmezo.sport.ui.workout.WorkoutDetailActivity;
import com.jalmezo.sport.ui.widget.elliptical.EllipticalEaseViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.ble.V2Machine;

/** The elliptical's modes in the workout host with the stand-in elliptical: free (two sessions in a row), smart, race, an official workout and a workout that ends by itself. */
@RunWith(RobolectricTestRunner.class)
public class EllipticalModesTest {
    /**
     * Created fresh for each test with its own account, and closed last in tearDown.
     */
    private SportTestRig rig;
    /**
     * The connected machine; tests read its cadence, resistance and elapsed fields to compare them
     * with what the app shows or sends.
     */
    private V2Machine elliptical;
    /**
     * Set by start or by the official workout test; it stays null when a test never opens the
     * host, which tearDown checks before destroying it.
     */
    private ActivityController<SportActivity> host;

    @Before
    public void setUp() {
        rig = new SportTestRig("stride@example.com");
        SportTestRig.framesFollowTheClock();
        // The cast fails at once if the rig returns another machine type for this name.
        elliptical = (V2Machine) rig.startEngineAndConnect("elliptical");
    }

    @After
    public void tearDown() {
        // Stopping comes first so the shared state machine never carries a running session into
        // the next test, even when a test failed before its host was destroyed.
        MotionStateMachine.INSTANCE.setSportStatus(SportState.STOP);
        if (host != null) host.pause().stop().destroy();
        // The single CalculateSportData instance outlives the test, so it is finished here; the
        // check skips tests that never created one.
        if (CalculateSportData.Companion.getSingleInstance() != null) CalculateSportData.Companion.getSingleInstance().finish();
        rig.close();
    }

    /** Opens /sport/main for the mode as the home tab does (device type 2) and waits until the workout runs. */
    private Fragment start(SportMode mode, Bundle extras) {
        // The stored preference and the state machine both take the device type, 2 here; the
        // rowing tests use 0.
        ExtKt.getPreference().setDeviceType(2);
        MotionStateMachine.INSTANCE.setDeviceType(2);
        UserRig.pointRouterAtThisApp();
        // Extras may be null for the plain modes; the mode travels as its ordinal, and auto_sport
        // is set because the session is expected to reach START with no further tap.
        ARouter.getInstance().build("/sport/main").with(extras).withInt("extra_sport_mode", mode.ordinal()).withBoolean("auto_sport", true).navigation();
        // A one-element array lets the lambda given to settle store the intent it finds.
        Intent[] started = new Intent[1];
        // Under Robolectric the navigation only records the started intent on the shadow
        // application, so the poll takes it once it appears.
        settle(5000, () -> (started[0] = shadowOf(rig.app).getNextStartedActivity()) != null);
        // setup runs create, start and resume on the activity built from that recorded intent.
        host = Robolectric.buildActivity(SportActivity.class, started[0]).setup();
        settle(15000, () -> MotionStateMachine.INSTANCE.getSportStatus() == SportState.START);
        // Fails here rather than later when the session did not start within the 15 s.
        assertEquals(SportState.START, MotionStateMachine.INSTANCE.getSportStatus());
        NavHostFragment nav = (NavHostFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // The primary navigation fragment is the mode screen the nav graph opened; callers cast it
        // to the mode's fragment class.
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void freeModeShowsTheStrideRateTheMachineSends() {
        EllipticalEaseFragment free = (EllipticalEaseFragment) start(SportMode.EASE, null);
        TextView rpm = (TextView) ((EllipticalEaseViewGroup) free._$_findCachedViewById(R.id.rowingViewGroup)).findCachedView(R.id.tvRpm);
        // The cadence is compared as text with the stride rate cell, so the poll ends once the
        // screen shows exactly the machine's number.
        settle(6000, () -> String.valueOf(elliptical.cadence).contentEquals(rpm.getText()));
        assertEquals(String.valueOf(elliptical.cadence), rpm.getText().toString());
    }

    @Test
    public void smartModeStartsTheMachineAtResistanceTwelve() {
        assertTrue(start(SportMode.SMART, null) instanceof EllipticalSmartFragment);
        // Up to 20 s of clock are allowed for smart mode to send its starting level to the
        // machine.
        settle(20000, () -> elliptical.resistance == 12);
        assertEquals(12, elliptical.resistance);
    }

    @Test
    public void aRaceRanksTheRiderBetweenTheRobotsOverItsDistance() {
        // An existing id is kept; 501 is set only when none is stored, so the rider's own entry
        // always carries a known id.
        if (ExtKt.getPreference().getMobiId() == -1) ExtKt.getPreference().setMobiId(501);
        int me = ExtKt.getPreference().getMobiId();
        RoomSync room = new RoomSync();
        room.setId("room-1");
        room.setType(3);
        // The rider is listed between the two robots, so any ranking below comes from the race,
        // not from list order.
        room.setUser_list(new ArrayList<>(Arrays.asList(robot(901, 100000), rider(me), robot(902, 20))));
        Bundle extras = new Bundle();
        // The room reaches the fragment as a JSON string in the extra.
        extras.putString("extra_competition_room_str", new Gson().toJson(room));
        EllipticalCompetitionFragment race = (EllipticalCompetitionFragment) start(SportMode.COMPETITION, extras);
        // a type 3 room races over 1250 m, the others over 500 m
        assertEquals(1250f, race.totalDistance, 0);
        // roomType is changed after start only to check the distance rule; totalDistance was
        // already fixed from the type 3 room.
        race.roomType = 1;
        assertEquals(500f, race.getDistance(), 0);

        // Robot 902, given 20 s, is expected first and robot 901, given 100000 s, last, with the
        // rider between them; ids are read in rank adapter order.
        List<Integer> ranking = Arrays.asList(902, me, 901);
        settle(40000, () -> ranking.equals(ids(race)));
        assertEquals(ranking, ids(race));
        assertTrue(MotionData.INSTANCE.getDistance() > 0);
    }

    @Test
    public void twoSessionsInARowEachStartFromZero() {
        // The rig helper is given how to start a session and how to end it, and checks the second
        // session's figures itself.
        rig.assertTheNextSessionStartsFromZero(() -> start(SportMode.EASE, null), () -> host.pause().stop().destroy());
    }

    @Test
    public void aWorkoutThatEndsByItselfIsStoppedSoTheSameWorkoutAgainStartsFromZero() {
        // A single distance section with a goal of 60.
        OptionTypeBean section = new OptionTypeBean();
        section.setType("distance");
        section.setCurrentValue(60);
        Bundle extras = new Bundle();
        extras.putParcelable("extra_workout", new WorkoutDetailResponse("Stride Steps", "", 0, "1", 60, 1, false,
                Arrays.asList(section), "", "", "", "", 3));
        start(SportMode.WORKOUT, extras);
        // its one section ridden, the workout completes on the server and opens its result page
        settle(60000, () -> host.get().isFinishing());
        assertTrue(host.get().isFinishing());
        // The condition never holds, so settle waits out the full 3 s for the stop to reach the
        // machine.
        settle(3000, () -> false);
        assertEquals(0, elliptical.elapsed); // the machine is stopped, its totals cleared
        host.pause().stop().destroy();
        // Clears the intents recorded so far, such as the result page, so the next start picks up
        // the new host's intent.
        shadowOf(rig.app).clearNextStartedActivities();

        assertTrue(start(SportMode.WORKOUT, extras) instanceof EllipticalWorkoutFragment);
        settle(5000, () -> MotionData.INSTANCE.getSportTime() >= 2);
        // Between 2 and 3 s and under 20 m shows the second run counts from zero rather than going
        // on from the first run's 60 m.
        assertTrue(String.valueOf(MotionData.INSTANCE.getSportTime()), MotionData.INSTANCE.getSportTime() <= 3);
        assertTrue(MotionData.INSTANCE.getDistance() < 20);
        // and its section lasts its 60 m again: about 20 s at the stand-in's 11 km/h
        double[] ridden = {0, 0};
        settle(60000, () -> {
            ridden[0] = Math.max(ridden[0], MotionData.INSTANCE.getDistance());
            ridden[1] = Math.max(ridden[1], MotionData.INSTANCE.getSportTime());
            return host.get().isFinishing();
        });
        assertTrue(host.get().isFinishing());
        // At least the 60 m goal and under 70 m: the section ended close to its goal.
        assertTrue(ridden[0] + " m", ridden[0] >= 60 && ridden[0] < 70);
        // 11 km/h ÷ 3.6 ≈ 3.06 m/s, and 60 m ÷ 3.06 m/s ≈ 19.6 s, so 18 s leaves a margin under
        // the expected time.
        assertTrue(ridden[1] + " s", ridden[1] >= 18);
    }

    @Test
    public void anOfficialWorkoutShowsItsSectionsAndSetsEachOnesResistanceInTurn() {
        // The same setup as start, except that the state machine's device type is left as it is.
        ExtKt.getPreference().setDeviceType(2);
        UserRig.pointRouterAtThisApp();
        // the server's third official workout: three 300 m sections at 25, 50 and 25 % resistance
        Intent open = new Intent(rig.app, WorkoutDetailActivity.class).putExtra("id", 3);
        // The detail screen loads workout id 3 itself; the test only waits for its header to fill.
        WorkoutDetailActivity detail = Robolectric.buildActivity(WorkoutDetailActivity.class, open).setup().get();
        TextView name = detail.getHeaderView().findViewById(R.id.tvName);
        settle(10000, () -> "Stride Steps".contentEquals(name.getText()));
        assertEquals("Stride Steps", name.getText().toString());
        // The header's session count and the adapter's rows must both match the three sections.
        assertEquals("3", ((TextView) detail.getHeaderView().findViewById(R.id.tvSessionCount)).getText().toString());
        assertEquals(3, detail.getAdapter().getData().size());

        // Confirm launches the workout host; its intent is captured and built as in start.
        detail.findViewById(R.id.tvConfirm).performClick();
        Intent[] started = new Intent[1];
        settle(5000, () -> (started[0] = shadowOf(rig.app).getNextStartedActivity()) != null);
        host = Robolectric.buildActivity(SportActivity.class, started[0]).setup();
        // Both must hold: the session runs and the first section's resistance of 6 has reached the
        // machine.
        settle(20000, () -> MotionStateMachine.INSTANCE.getSportStatus() == SportState.START && elliptical.resistance == 6);
        assertEquals(6, elliptical.resistance);
        NavHostFragment nav = (NavHostFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        assertTrue(nav.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EllipticalWorkoutFragment);
        // 50 % once the first 300 m are ridden
        settle(200000, () -> elliptical.resistance == 12);
        assertEquals(12, elliptical.resistance);
    }

    /**
     * A racer with the given id and the nickname "me"; its real flag is left unset.
     */
    private static RoomSync.User rider(int mobiId) {
        RoomSync.User user = new RoomSync.User();
        user.setMobi_id(mobiId);
        user.setNickname("me");
        return user;
    }

    /**
     * Builds on rider, then marks the entry as not real and gives it a duration in seconds, which
     * the ranking expectation above depends on.
     */
    private static RoomSync.User robot(int mobiId, float seconds) {
        RoomSync.User user = rider(mobiId);
        user.setReal(0);
        user.setDuration(seconds);
        return user;
    }

    /**
     * Mobi ids in the order the rank adapter holds its rows.
     */
    private static List<Integer> ids(EllipticalCompetitionFragment race) {
        List<Integer> ids = new ArrayList<>();
        for (RoomSync.User user : race.getRankAdapter().getData()) ids.add(user.getMobi_id());
        return ids;
    }
}
