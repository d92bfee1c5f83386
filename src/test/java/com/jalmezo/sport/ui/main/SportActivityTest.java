/*
 * Drives SportActivity end to end under Robolectric for the bike's free ride, smart mode, workout
 * and race, and for the treadmill's race, free run and workout, with machines connected through
 * SportTestRig. Each test calls signIn first, which builds the rig and starts the workout engine.
 * Most tests then connect a machine and call start, which routes to /sport/main, builds the
 * activity from the intent the router fired, and waits for the countdown to put the shared
 * MotionStateMachine in START. Tests act on the returned mode fragment's views and poll with
 * SportTestRig.settle until the machine or the screen reaches the expected state. close tears down
 * the activity, the shared state machine and the rig after each test.
 */
package com.jalmezo.sport.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.sport.competition.treadmill.SportDataView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvefen.base.data.SportMode;
import com.garvefen.base.ext.UIKt;
import com.garvefen.devicemanager.ui.main.ManagerBleActivity;
import com.garvefen.mobi.device.MobiDeviceInfo;
import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachine.SportStateMachineProvider;
import com.garvefen.mobi.sportstatemachineInterface.SportState;
import com.garvefen.result.data.response.RoomSync;
import com.garvefen.result.ui.ResultActivity;
import com.garvefen.mobifitnessglobal.di.module.ApplicationModule;
import com.garvefen.net.bean.BaseResult;
import com.garvefen.net.bean.ListBean;
import com.garvefen.sport.data.response.CompetitionItemResponse;
import com.google.gson.Gson;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.DeviceTypeRequest;
import com.jalmezo.sport.data.api.request.OptionTypeBean;
import com.jalmezo.sport.data.api.response.SportDataModelEnum;
import com.jalmezo.sport.data.api.response.WorkoutDetailResponse;
import com.jalmezo.sport.di.SportServiceModule;
import com.jalmezo.sport.ui.SportTestRig;
import com.jalmezo.sport.ui.main.bike.competition.BikeCompetitionFragment;
import com.jalmezo.sport.ui.main.bike.ease.BikeEaseFragment;
import com.jalmezo.sport.ui.main.bike.smart.BikeSmartFragment;
import com.jalmezo.sport.ui.main.bike.workout.BikeWorkoutFragment;
import com.jalmezo.sport.ui.main.treadmill.competition.TreadmillCompetitionFragment;
import com.jalmezo.sport.ui.main.treadmill.ease.TreadmillEaseFragment;
import com.jalmezo.sport.ui.main.treadmill.workout.TreadmillWorkoutFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.ble.Air;
import standin.ble.FtmsMachine;
import standin.ble.V2Machine;

/** The workout host with the stand-in machines: the bike's free ride, smart mode, workout and race, the treadmill's free run, workout and race. */
@RunWith(RobolectricTestRunner.class)
public class SportActivityTest {
    /**
     * Built by signIn, which every test calls before anything else, so close uses it without a
     * null check.
     */
    private SportTestRig rig;
    /**
     * Set by start and replaced when a test starts a second time, so close tears down only the
     * last one.
     */
    private ActivityController<SportActivity> screen;

    @After
    public void close() {
        // Null when a test fails before start builds the activity.
        if (screen != null) screen.pause().stop().destroy();
        // MotionStateMachine is a process-wide singleton, so its status goes back to STOP here;
        // otherwise the next test would begin in whatever state this one left.
        MotionStateMachine.INSTANCE.setSportStatus(SportState.STOP);
        rig.close();
    }

    /** The signed-in user, with the workout engine started as its provider does when the app starts. */
    private void signIn(String email) {
        rig = new SportTestRig(email);
        Robolectric.setupContentProvider(SportStateMachineProvider.class);
        MotionData.INSTANCE.setResistance(1); // a new process's value: an earlier test's machine's level would stay
    }

    private FtmsMachine connectTreadmill() {
        // The property is set and Air is reset before rig.connect, so the connection is made with
        // the treadmill setting in force.
        System.setProperty(Air.SWITCH, "treadmill");
        Air.reset();
        FtmsMachine treadmill = (FtmsMachine) rig.connect("treadmill");
        // a user of a bike pairs it: its idle frames tell the type before any session, which a start would otherwise stop
        SportTestRig.settle(20000, () -> MotionStateMachine.INSTANCE.getDeviceType() == 3);
        // Both the stored device entity and the state machine must read type 3, the type that
        // treadmill tests later pass to start.
        assertEquals(3, MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity().getDeviceType().getDeviceTypeIndex());
        assertEquals(3, MotionStateMachine.INSTANCE.getDeviceType());
        return treadmill;
    }

    /** Opens /sport/main for the mode and device as the home tab does and waits until the countdown has started it. */
    private Fragment start(SportMode mode, int deviceType, Bundle extras) {
        SportTestRig.framesFollowTheClock();
        // The type is set in both places before routing, ahead of the activity's creation.
        ExtKt.getPreference().setDeviceType(deviceType);
        MotionStateMachine.INSTANCE.setDeviceType(deviceType);
        Postcard route = ARouter.getInstance().build("/sport/main");
        // Extras go on first because ARouter's with(Bundle) replaces the postcard's bundle; adding
        // them after withInt would drop the mode.
        if (extras != null) route.with(extras);
        // Navigating from the app context starts the activity through Robolectric, which records
        // the intent for the poll below.
        route.withInt("extra_sport_mode", mode.ordinal()).navigation(rig.app);
        // A one-slot array lets the lambda keep the intent it polled, since a local captured by a
        // lambda must be effectively final.
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the intent, so it is kept the first time it is non-null.
        SportTestRig.settle(10000, () -> (started[0] = shadowOf(rig.app).getNextStartedActivity()) != null);
        assertEquals(SportActivity.class.getName(), started[0].getComponent().getClassName());
        // The activity is built from the exact intent the router fired, so the mode ordinal and
        // the extras reach it as the app passes them.
        screen = Robolectric.buildActivity(SportActivity.class, started[0]).setup();
        NavHostFragment host = (NavHostFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // START comes only after the countdown; returning earlier would hand tests a fragment
        // whose session has not begun.
        SportTestRig.settle(20000, () -> MotionStateMachine.INSTANCE.getSportStatus() == SportState.START);
        assertEquals(SportState.START, MotionStateMachine.INSTANCE.getSportStatus());
        // The primary navigation fragment is the mode's own fragment, which callers cast to the
        // class they expect for the mode and device type.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Bundle workout(int trainingId, OptionTypeBean... segments) {
        Bundle extras = new Bundle();
        // The segment count is passed as text built from the number of segments given, and
        // trainingId is the last argument.
        extras.putParcelable("extra_workout", new WorkoutDetailResponse("Pyramid", "", 0, "" + segments.length,
                600, 1, false, Arrays.asList(segments), "", "", "", "", trainingId));
        return extras;
    }

    private static OptionTypeBean segment(String type, int value) {
        OptionTypeBean segment = new OptionTypeBean();
        segment.setType(type);
        // The type sets what the value measures: these tests use distance segments for the bike
        // and time segments for the treadmill.
        segment.setCurrentValue(value);
        return segment;
    }

    private void assertResultPageOpens() {
        // Polls until the activity finishes itself, which it does when the session ends.
        SportTestRig.settle(20000, () -> screen.get().isFinishing());
        // The result page must be the next activity started after any that the test already
        // consumed; null means nothing was started.
        Intent result = shadowOf(rig.app).getNextStartedActivity();
        assertNotNull(result);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(screen.get().isFinishing());
    }

    /** The values the host's data panel shows. */
    private static List<String> panel(View view, List<String> values) {
        // Values are collected in depth-first view order; only views with the id text_content are
        // read, and each must be a TextView.
        if (view.getId() == R.id.text_content) values.add(((TextView) view).getText().toString());
        // The instanceof check in the loop condition gives a leaf view zero iterations, which ends
        // the recursion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            panel(((ViewGroup) view).getChildAt(i), values);
        }
        // Returned so that a caller can pass a new list and use the result in one expression.
        return values;
    }

    @Test
    public void aFreeRideShowsTheBikesDataPausesResumesAndEndsOnTheResultPage() {
        signIn("ride@example.com");
        V2Machine bike = rig.connectBike();
        BikeEaseFragment ride = (BikeEaseFragment) start(SportMode.EASE, 1, null);
        TextView rpm = ride.requireView().findViewById(R.id.tvRpm);
        // Waits until MotionData's distance passes 20 and the bike's cadence of 70 shows in the
        // rpm text.
        SportTestRig.settle(20000, () -> MotionData.INSTANCE.getDistance() > 20 && "70".equals(rpm.getText().toString()));
        assertEquals("70", rpm.getText().toString());
        ride.requireView().findViewById(R.id.tvConnect).performClick(); // the connect text opens pairing
        Intent[] pairing = new Intent[1];
        SportTestRig.settle(10000, () -> (pairing[0] = shadowOf(rig.app).getNextStartedActivity()) != null);
        assertEquals(ManagerBleActivity.class.getName(), pairing[0].getComponent().getClassName());

        View pause = ride.requireView().findViewById(R.id.ivPause);
        pause.performClick();
        // The click sets MANUAL_PAUSE at once; the bike's running flag drops only later, hence the
        // poll.
        assertEquals(SportState.MANUAL_PAUSE, MotionStateMachine.INSTANCE.getSportStatus());
        SportTestRig.settle(20000, () -> !bike.running);
        assertFalse(bike.running);
        SportTestRig.settle(1000, () -> false); // its report of the pause reaches the app
        assertTrue(ride.pauseDialog.isShowing());
        // The distance read at the pause, converted to the user's unit and formatted to two
        // places, must appear among the panel's values.
        double distance = MotionData.INSTANCE.getDistance();
        List<String> shown = panel(screen.get().getSportUiManager().getDataContainer(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains(UIKt.format(ExtKt.toDistanceUnit(distance), 2)));

        ride.pauseDialog.findViewById(R.id.tvGoOn).performClick();
        assertEquals(SportState.START, MotionStateMachine.INSTANCE.getSportStatus());
        // Resuming must add more than 10 to the distance that froze at the pause, which shows the
        // bike runs again.
        SportTestRig.settle(20000, () -> MotionData.INSTANCE.getDistance() > distance + 10);
        assertTrue(bike.running);
        assertTrue(MotionData.INSTANCE.getDistance() > distance + 10);

        pause.performClick();
        // The same pause button is reused, and its dialog must show again before End is tapped.
        SportTestRig.settle(1000, () -> ride.pauseDialog.isShowing());
        ride.pauseDialog.findViewById(R.id.tvEnd).performClick();
        // End stops the session at once, before the result page opens.
        assertEquals(SportState.STOP, MotionStateMachine.INSTANCE.getSportStatus());
        assertResultPageOpens();
    }

    @Test
    public void theDataPanelKeepsTheFieldsPickedForTheDeviceAndMode() {
        signIn("panel@example.com");
        start(SportMode.EASE, 1, null);
        SportDataView panel = screen.get().getSportUiManager();
        // POWER is not among the default fields for a bike's free ride.
        assertFalse(panel.getSportDataList().contains(SportDataModelEnum.POWER));
        // the rider taps the first field, then power in the grid of fields
        panel.getDataContainer().getChildAt(0).findViewById(R.id.linear_item).performClick();
        RecyclerView grid = screen.get().findViewById(R.id.list);
        // Only the rows the RecyclerView has laid out are its children, so POWER's row must be on
        // screen to be tapped; rows are matched by their label text.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if (SportDataModelEnum.POWER.getLable().contentEquals(((TextView) row.findViewById(R.id.text_des)).getText())) {
                row.findViewById(R.id.linear_item).performClick();
            }
        }
        // The picked field replaces the tapped one in the first position.
        assertEquals(SportDataModelEnum.POWER, panel.getSportDataList().get(0));
        // The screen is destroyed before start builds a new one, so the check shows the choice
        // outlives the activity.
        screen.pause().stop().destroy();

        start(SportMode.EASE, 1, null);
        // Reopened for the same mode and device type, the panel still shows POWER first.
        assertEquals(SportDataModelEnum.POWER, screen.get().getSportUiManager().getSportDataList().get(0));
        screen.pause().stop().destroy();
        start(SportMode.SMART, 1, null);
        // Smart mode keeps its own list, so the free ride's choice does not carry over.
        assertFalse(screen.get().getSportUiManager().getSportDataList().contains(SportDataModelEnum.POWER));
    }

    @Test
    public void smartModeTicksTheBikesResistanceToItsTarget() {
        signIn("smart@example.com");
        V2Machine bike = rig.connectBike();
        // The connected bike begins at level 8, before any mode sets it.
        assertEquals(8, bike.resistance);
        BikeSmartFragment smart = (BikeSmartFragment) start(SportMode.SMART, 1, null);
        TextView shown = smart.requireView().findViewById(R.id.tvResistance);
        // Smart mode moves the bike to level 12, and the fragment shows the level the bike
        // reports.
        SportTestRig.settle(20000, () -> bike.resistance == 12 && "12".equals(shown.getText().toString()));
        assertEquals(12, bike.resistance);
        assertEquals("12", shown.getText().toString());
    }

    @Test
    public void aBikeWorkoutSetsEachSegmentsResistanceAndEndsOnTheResultPage() {
        signIn("pyramid@example.com");
        V2Machine bike = rig.connectBike();
        OptionTypeBean easy = segment("distance", 30);
        // Resistance is set per segment as a percentage; the asserted levels, 12 at 50 and 24 at
        // 100, scale it against a top level of 24.
        easy.setResistance_percentage(50);
        OptionTypeBean hard = segment("distance", 30);
        hard.setResistance_percentage(100);
        assertTrue(start(SportMode.WORKOUT, 1, workout(2, easy, hard)) instanceof BikeWorkoutFragment);
        // The first segment's level must be reached before the second's, which applies once the
        // first 30 of distance are covered.
        SportTestRig.settle(20000, () -> bike.resistance == 12);
        assertEquals(12, bike.resistance);
        SportTestRig.settle(20000, () -> bike.resistance == 24);
        assertEquals(24, bike.resistance);
        // Covering both segments ends the workout without a tap.
        assertResultPageOpens();
    }

    @Test
    public void aRaceSetsTheRaceResistanceAndRanksTheRiderBetweenTheRobots() throws InterruptedException {
        signIn("race@example.com");
        V2Machine bike = rig.connectBike();
        // The rider's own id is used both for the signed-in user and in the room's list.
        int me = 501;
        ExtKt.getPreference().setMobiId(me); // the sign-in page keeps it; the rig signs in through the repository
        RoomSync room = new RoomSync();
        room.setId("room-1");
        room.setType(3);
        // Robot 902 covers the race in 20 seconds and 901 in 100000, so once 902 finishes, the
        // rider must rank between them; the rider's own entry has no duration set.
        room.setUser_list(new ArrayList<>(Arrays.asList(racer(901, 100000), racer(me, 0), racer(902, 20))));
        Bundle extras = new Bundle();
        // The room is passed as a JSON string in the extras.
        extras.putString("extra_competition_room_str", new Gson().toJson(room));
        BikeCompetitionFragment race = (BikeCompetitionFragment) start(SportMode.COMPETITION, 1, extras);
        // a type 3 room races over 5000 m, types 1 and 2 over 2000 m: the server's bike rooms say the same
        assertEquals(5000f, race.totalDistance, 0);
        // Fetches the room types through the app's own Retrofit service; runBlocking runs the
        // suspend call on this thread and can throw InterruptedException.
        BaseResult<?> types = (BaseResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                new SportServiceModule().provideSportService(new ApplicationModule().provideRetrofit()).competitionList(new DeviceTypeRequest(), c));
        List<CompetitionItemResponse> rooms = ((ListBean<CompetitionItemResponse>) types.getData()).getList();
        assertEquals(3, rooms.size());
        // For each type the server lists, the fragment's getDistance must equal that type's
        // distance; roomType is left at the last type.
        for (CompetitionItemResponse type : rooms) {
            race.roomType = type.getId();
            assertEquals(type.getDistance(), race.getDistance(), 0);
        }
        // The race sets the bike to level 6.
        SportTestRig.settle(20000, () -> bike.resistance == 6);
        assertEquals(6, bike.resistance);

        List<Integer> ranking = Arrays.asList(902, me, 901);
        List<Integer> ranked = new ArrayList<>();
        // The list is rebuilt on each poll from the rank adapter's current rows, in display order,
        // until it reads 902, the rider, then 901.
        SportTestRig.settle(40000, () -> {
            ranked.clear();
            for (RoomSync.User user : race.getRankAdapter().getData()) ranked.add(user.getMobi_id());
            return ranking.equals(ranked);
        });
        assertEquals(ranking, ranked);
    }

    @Test
    public void theTreadmillRacesPauseStopsTheBeltAndItsStartRunsItAgain() {
        signIn("racerun@example.com");
        FtmsMachine treadmill = connectTreadmill();
        RoomSync room = new RoomSync();
        room.setId("room-2");
        // Only the signed-in rider is in the room: there are no robots and no room type is set.
        room.setUser_list(new ArrayList<>(Arrays.asList(racer(ExtKt.getPreference().getMobiId(), 0))));
        Bundle extras = new Bundle();
        extras.putString("extra_competition_room_str", new Gson().toJson(room));
        TreadmillCompetitionFragment race = (TreadmillCompetitionFragment) start(SportMode.COMPETITION, 3, extras);
        TextView startPause = race.requireView().findViewById(R.id.tvStartPause);
        // The button reads Pause once the belt runs.
        SportTestRig.settle(20000, () -> treadmill.running && race.getString(R.string.pause).contentEquals(startPause.getText()));

        // Pausing flips the button to Start, and the belt stops.
        startPause.performClick();
        SportTestRig.settle(20000, () -> race.getString(R.string.start).contentEquals(startPause.getText()));
        assertFalse(treadmill.running);
        // Start on the same button runs the belt again.
        startPause.performClick();
        SportTestRig.settle(20000, () -> race.getString(R.string.pause).contentEquals(startPause.getText()));
        assertTrue(treadmill.running);
    }

    /** A racer of the room; a robot (seconds > 0) rides the race's distance in that time. */
    private static RoomSync.User racer(int mobiId, float seconds) {
        RoomSync.User user = new RoomSync.User();
        user.setMobi_id(mobiId);
        user.setNickname("racer " + mobiId);
        // An entry with 0 seconds keeps its defaults, as the signed-in rider's entry does.
        if (seconds > 0) {
            user.setReal(0);
            user.setDuration(seconds);
        }
        return user;
    }

    @Test
    public void aFreeRunStartsTheBeltStepsItsSpeedKeepsItOverAPauseAndTheEndDialogStopsIt() {
        signIn("run@example.com");
        FtmsMachine treadmill = connectTreadmill();
        TreadmillEaseFragment run = (TreadmillEaseFragment) start(SportMode.EASE, 3, null);
        TextView speed = run.requireView().findViewById(R.id.tvSpeed);
        // The free run starts the belt at 3.0, and the speed text follows.
        SportTestRig.settle(20000, () -> "3.0".equals(speed.getText().toString()));
        assertEquals(3.0, treadmill.speed, 0.01);
        assertEquals("3.0", speed.getText().toString());

        // Tapping the set-speed icon, then the data panel's right frame, raises the speed by 1.0,
        // from 3.0 to 4.0.
        run.requireView().findViewById(R.id.ivSetSpeed).performClick();
        screen.get().getSportUiManager().getRightFrame().performClick();
        SportTestRig.settle(20000, () -> "4.0".equals(speed.getText().toString()));
        assertEquals(4.0, treadmill.speed, 0.01);
        assertEquals("4.0", speed.getText().toString());

        // a pause stops the belt (the button offers Start once the machine reports it); the resume runs it on at the
        // speed it had
        TextView startPause = run.requireView().findViewById(R.id.tvStartPause);
        startPause.performClick();
        SportTestRig.settle(20000, () -> run.getString(R.string.start).contentEquals(startPause.getText())
                && run.pauseDialog != null);
        // currentSpeed, the belt's actual speed, is 0 while paused; the resume must bring it back
        // to the 4.0 set earlier.
        assertEquals(0, treadmill.currentSpeed(), 0.01);
        // click looks for a view with the text Resume in the dialog's window and reports whether
        // it clicked one.
        assertTrue(SportTestRig.click(run.pauseDialog.getWindow().getDecorView(), "Resume"));
        SportTestRig.settle(20000, () -> treadmill.running);
        // A fixed three-second wait before the belt's speed is read.
        SportTestRig.settle(3000, () -> false);
        assertEquals(4.0, treadmill.currentSpeed(), 0.01);
        assertEquals("4.0", speed.getText().toString());
        // paused again, the button's Start runs the belt on
        startPause.performClick();
        SportTestRig.settle(20000, () -> run.getString(R.string.start).contentEquals(startPause.getText()));
        startPause.performClick();
        SportTestRig.settle(20000, () -> treadmill.running && run.getString(R.string.pause).contentEquals(startPause.getText()));
        assertTrue(treadmill.running);

        // The back arrow asks for confirmation; Confirm sets STOP at once, and the belt's speed
        // then falls to 0.
        screen.get().findViewById(R.id.ivBack).performClick();
        assertTrue(SportTestRig.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm"));
        assertEquals(SportState.STOP, MotionStateMachine.INSTANCE.getSportStatus());
        SportTestRig.settle(20000, () -> treadmill.speed == 0);
        assertEquals(0, treadmill.speed, 0.01);
        assertResultPageOpens();
    }

    @Test
    public void aTreadmillWorkoutSetsEachSegmentsSpeedAndInclineAndEndsOnTheResultPage() {
        signIn("hill@example.com");
        FtmsMachine treadmill = connectTreadmill();
        // Two time segments of 3 each; the flat one sets no incline, so the belt must return to 0.
        OptionTypeBean hill = segment("time", 3);
        hill.setSpeed(6.5);
        hill.setIncline(4);
        OptionTypeBean flat = segment("time", 3);
        flat.setSpeed(8.0);
        assertTrue(start(SportMode.WORKOUT, 3, workout(0, hill, flat)) instanceof TreadmillWorkoutFragment);
        // The poll compares doubles exactly, and 6.5 and 8.0 are held exactly, so it can end.
        SportTestRig.settle(20000, () -> treadmill.speed == 6.5 && treadmill.incline == 4);
        assertEquals(6.5, treadmill.speed, 0.01);
        assertEquals(4, treadmill.incline, 0.01);
        SportTestRig.settle(20000, () -> treadmill.speed == 8.0 && treadmill.incline == 0);
        assertEquals(8.0, treadmill.speed, 0.01);
        assertEquals(0, treadmill.incline, 0.01);
        assertResultPageOpens();
    }
}
