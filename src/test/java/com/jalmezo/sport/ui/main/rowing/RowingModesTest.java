/*
 * Drives each rowing mode through the workout host SportActivity under Robolectric, against the
 * FtmsMachine connected in setUp, and checks the stroke rate, 500 m split, force, race lanes,
 * workout targets and scenery playback against what the rower sends. Tests open a mode with start,
 * which routes to /sport/main, builds the host from the recorded intent and waits for
 * MotionStateMachine to report START; splitOff, panelCell and chooseView read or operate the
 * screens the tests check. The shared singletons MotionStateMachine, MotionData and
 * CalculateSportData are stopped and finished in tearDown so no session leaks into the next test.
 */
package com.jalmezo.sport.ui.main.rowing;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.sport.rowing.widget.OptionPopupHost;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvefen.base.data.SportMode;
import com.garvefen.mobi.device.data.RowingInstantData;
import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachineInterface.SportState;
import com.garvefen.result.data.response.RoomSync;
import com.garvefen.result.utils.CalculateSportData;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.OptionTypeBean;
import com.jalmezo.sport.data.api.response.WorkoutDetailResponse;
import com.jalmezo.sport.service.PlayService;
import com.jalmezo.sport.ui.SportTestRig;
import com.jalmezo.sport.ui.main.SportActivity;
import com.jalmezo.sport.ui.main.rowing.competition.RowingCompetitionFragment;
import com.jalmezo.sport.ui.main.rowing.ease.RowingEaseFragment;
import com.jalmezo.sport.ui.main.rowing.liveaction.RowingLiveActionFragment;
import com.jalmezo.sport.ui.main.rowing.professional.ProfessionalPerspectiveFragment;
import com.jalmezo.sport.ui.main.rowing.workout.RowingWorkoutFragment;
import com.jalmezo.sport.ui.user.UserRig;
import com.jalmezo.sport.ui.widget.rowing.RowingCompetitionViewGroup;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.ble.FtmsMachine;

/** The rowing machine's modes in the workout host with the stand-in FTMS rower: free, professional view, race, workout. */
@RunWith(RobolectricTestRunner.class)
public class RowingModesTest {
    private SportTestRig rig;
    /**
     * The connected rower; tests read its cadence, distance and speed, and one test changes its
     * cadence.
     */
    private FtmsMachine rower;
    /**
     * Null until start builds the host; tearDown destroys it only when set.
     */
    private ActivityController<SportActivity> host;

    @Before
    public void setUp() {
        rig = new SportTestRig("row@example.com");
        SportTestRig.framesFollowTheClock();
        rower = (FtmsMachine) rig.startEngineAndConnect("rower");
        // Device type 0 and the "/500m" unit make the app show pace as a m:ss split, the form
        // splitOff parses.
        ExtKt.getPreference().setDeviceType(0);
        ExtKt.getPreference().setSpeedUnit("/500m");
    }

    @After
    public void tearDown() {
        // Stopping the shared state machine first keeps a session from a failed test out of the
        // next one.
        MotionStateMachine.INSTANCE.setSportStatus(SportState.STOP);
        if (host != null) host.pause().stop().destroy();
        // Only a CalculateSportData instance created during the test needs finishing.
        if (CalculateSportData.Companion.getSingleInstance() != null) CalculateSportData.Companion.getSingleInstance().finish();
        rig.close();
    }

    /** Opens /sport/main for the mode as the home tab does (device type 0) and waits until the workout runs. */
    private Fragment start(SportMode mode, Bundle extras) {
        // Only the state machine's device type is set here; the preference was set in setUp.
        MotionStateMachine.INSTANCE.setDeviceType(0);
        UserRig.pointRouterAtThisApp();
        ARouter.getInstance().build("/sport/main").with(extras).withInt("extra_sport_mode", mode.ordinal()).withBoolean("auto_sport", true).navigation();
        // A one-element array so the lambda can hand back the recorded intent.
        Intent[] started = new Intent[1];
        settle(5000, () -> (started[0] = shadowOf(rig.app).getNextStartedActivity()) != null);
        host = Robolectric.buildActivity(SportActivity.class, started[0]).setup();
        settle(15000, () -> MotionStateMachine.INSTANCE.getSportStatus() == SportState.START);
        assertEquals(SportState.START, MotionStateMachine.INSTANCE.getSportStatus());
        NavHostFragment nav = (NavHostFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Seconds per 500 m shown as m:ss, less the rower's own pace. */
    private int splitOff(CharSequence shown) {
        String[] minuteSecond = shown.toString().split(":");
        if (minuteSecond.length != 2 || !minuteSecond[1].matches("\\d+")) return Integer.MAX_VALUE;
        int seconds = Integer.parseInt(minuteSecond[0]) * 60 + Integer.parseInt(minuteSecond[1]);
        // currentSpeed is in km/h; ÷ 3.6 gives m/s and 500 m over it gives the split, e.g. 9 km/h
        // → 2.5 m/s → 200 s, so a shown "3:21" is 201 s and off by 1.
        return (int) Math.abs(seconds - Math.round(500 / (rower.currentSpeed() / 3.6)));
    }

    @Test
    public void freeModeShowsTheStrokeRateAndThe500MetreSplitOfTheRower() {
        RowingEaseFragment free = (RowingEaseFragment) start(SportMode.EASE, null);
        TextView spm = free.requireView().findViewById(R.id.tvSpm);
        TextView pace = free.requireView().findViewById(R.id.tvRowingSpeed);
        // The poll needs the stroke rate and a split within 1 s of the rower's at the same time.
        settle(6000, () -> String.valueOf(rower.cadence).contentEquals(spm.getText()) && splitOff(pace.getText()) <= 1);
        assertEquals(String.valueOf(rower.cadence), spm.getText().toString());
        // the machine's pace in whole seconds per 500 m, to a tenth of a m/s
        assertTrue(pace.getText().toString(), splitOff(pace.getText()) <= 1);

        // the data panel's stroke rate (of the last complete stroke) follows the machine as it rows faster
        TextView panelRate = panelCell(free.getString(R.string.stroke_rate));
        // The panel must first show 24, so the later switch to 30 shows it follows a change in the
        // machine.
        settle(20000, () -> "24".contentEquals(panelRate.getText()));
        assertEquals("24", panelRate.getText().toString());
        // Setting the field changes the cadence the rower sends from then on.
        rower.cadence = 30;
        // Both the panel cell and the top readout must show the new rate.
        settle(20000, () -> "30".contentEquals(panelRate.getText()) && "30".contentEquals(spm.getText()));
        assertEquals("30", panelRate.getText().toString());
        assertEquals("30", spm.getText().toString());
    }

    /** The value of the data panel's cell with this label. */
    private TextView panelCell(String label) {
        // The data panel's cells come from the host's UI manager, one child view per figure.
        LinearLayout cells = host.get().getSportUiManager().getDataContainer();
        for (int i = 0; i < cells.getChildCount(); i++) {
            View cell = cells.getChildAt(i);
            // A cell matches on its text_des label; its text_content view holds the value.
            if (label.contentEquals(((TextView) cell.findViewById(R.id.text_des)).getText())) return cell.findViewById(R.id.text_content);
        }
        // No cell with that label: callers then fail when they read the text.
        return null;
    }

    @Test
    public void twoSessionsInARowEachStartFromZero() {
        rig.assertTheNextSessionStartsFromZero(() -> start(SportMode.EASE, null), () -> host.pause().stop().destroy());
    }

    @Test
    public void theProfessionalViewShowsTheFiguresOfTheLastCompleteStroke() {
        Bundle extras = new Bundle();
        // sport_navigation_id opens the professional view instead of the mode's usual screen.
        extras.putInt("sport_navigation_id", R.id.professionalPerspectiveFragment);
        ProfessionalPerspectiveFragment view = (ProfessionalPerspectiveFragment) start(SportMode.EASE, extras);
        TextView spm = view.requireView().findViewById(R.id.tvSpm);
        TextView pace = view.requireView().findViewById(R.id.tvSpeed);
        TextView force = view.requireView().findViewById(R.id.tvPullingForce);
        // a rowing box's frame for a finished stroke: 2.5 m/s at 26 strokes a minute, 250 N peak and 180 N mean force
        MotionData.INSTANCE.setInstant(new RowingInstantData(3, 2.5, 26, 0.1, 0, 1.4, 0.9, 120, 300, 5.8, 110, 250, 180), false);
        settle(3000, () -> "26".contentEquals(spm.getText()));
        assertEquals("26", spm.getText().toString());
        assertEquals("3:20", pace.getText().toString());
        assertEquals("180", force.getText().toString());
    }

    @Test
    public void aRaceSetsABoatForEachRacerAndCountsTheRowersMetres() {
        // As in the elliptical race: an existing id is kept, 501 set only when none is stored.
        if (ExtKt.getPreference().getMobiId() == -1) ExtKt.getPreference().setMobiId(501);
        RoomSync room = new RoomSync();
        room.setId("room-2");
        room.setType(2);
        RoomSync.User me = new RoomSync.User();
        me.setMobi_id(ExtKt.getPreference().getMobiId());
        RoomSync.User robot = new RoomSync.User();
        robot.setMobi_id(902);
        robot.setReal(0);
        // The robot is given a duration of 300 s and marked not real.
        robot.setDuration(300);
        room.setUser_list(new ArrayList<>(Arrays.asList(me, robot)));
        Bundle extras = new Bundle();
        extras.putString("extra_competition_room_str", new Gson().toJson(room));
        RowingCompetitionFragment race = (RowingCompetitionFragment) start(SportMode.COMPETITION, extras);
        // type 1, 2 and 3 rooms race over 500, 1000 and 2000 m
        assertEquals(1000f, race.totalDistance, 0);
        // Changed after start only to check the 2000 m rule; totalDistance stays as set at start.
        race.roomType = 3;
        assertEquals(2000f, race.getDistance(), 0);
        RowingCompetitionViewGroup lanes = race.requireView().findViewById(R.id.rowingCompetitionViewGroup);
        // One boat animation per racer in the room.
        assertEquals(2, lanes.lottieViews.size());
        // The room the app holds in CalculateSportData, with the rider's entry as the one marked
        // real.
        RoomSync.User mine = CalculateSportData.Companion.getSingleInstance().getRoomSync().getUser_list().stream()
                .filter(u -> u.getReal() == 1).findFirst().get();
        // Once the rider's race distance reaches 3 m it must not exceed what the rower itself
        // reports.
        settle(8000, () -> mine.getNextDistance() >= 3);
        assertTrue(mine.getNextDistance() <= rower.distance);
    }

    @Test
    public void aWorkoutShowsEachSegmentsStrokeRateTargetAndMovesOnAtItsDistance() {
        Bundle extras = new Bundle();
        extras.putParcelable("extra_workout", new WorkoutDetailResponse("Row", "", 0, "2", 70, 1, false,
                Arrays.asList(segment("distance", 60, 20), segment("time", 60, 30)), "", "", "", "", 9));
        RowingWorkoutFragment workout = (RowingWorkoutFragment) start(SportMode.WORKOUT, extras);
        TextView target = workout.requireView().findViewById(R.id.tvTargetValue);
        // The first segment's target is shown as soon as the workout runs.
        assertEquals("20", target.getText().toString());
        settle(30000, () -> "30".contentEquals(target.getText()));
        assertEquals("30", target.getText().toString());
        // The target moved to 30 only after the rower covered the first segment's 60 m.
        assertTrue(rower.distance >= 60);
    }

    @Test
    public void sceneryIsDownloadedOnceThenPlaysLoopedWhileTheFiguresRunOn() {
        // Media and notification permissions are granted up front so no permission request stops
        // the download or the playback.
        shadowOf(rig.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.POST_NOTIFICATIONS);
        Fragment free = start(SportMode.EASE, null);
        // no scenery video yet: picking the scenery view offers its download
        chooseView(free, 2);
        // The click helper looks for the confirm text in the latest dialog and reports whether it
        // clicked it.
        assertTrue(SportTestRig.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), free.getString(R.string.confirm)));
        // The condition never holds, so the full second passes for the download to be queued.
        settle(1000, () -> false);
        // The download id is read from where the app stores it, under rowing_id; -1 when nothing
        // was stored.
        long id = PreferenceManager.getDefaultSharedPreferences(rig.app).getLong("rowing_id", -1);
        DownloadManager downloads = rig.app.getSystemService(DownloadManager.class);
        // The shadow request is marked successful, so the app next finds the file downloaded.
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL); // the system finished it

        // The same pick now finds the file and is expected to switch to the live view instead of
        // offering the download again.
        chooseView(free, 2);
        NavHostFragment nav = (NavHostFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        settle(3000, () -> nav.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RowingLiveActionFragment);
        Fragment live = nav.getChildFragmentManager().getPrimaryNavigationFragment();
        // The player comes from PlayService and must be the one the live view's PlayerView shows.
        ExoPlayer player = PlayService.Companion.getExoPlayer();
        assertSame(player, ((PlayerView) live.requireView().findViewById(R.id.playerView)).getPlayer());
        // It plays the downloaded file's uri, repeats that one item and is set to play.
        assertEquals(downloads.getUriForDownloadedFile(id), player.getCurrentMediaItem().playbackProperties.uri);
        assertEquals(Player.REPEAT_MODE_ONE, player.getRepeatMode());
        assertTrue(player.getPlayWhenReady());
        TextView time = host.get().getSportUiManager().getTimeFrame().findViewById(R.id.text_time);
        // The time frame's text must change within 5 s, so the workout clock keeps running over
        // the video.
        String before = time.getText().toString();
        settle(5000, () -> !before.contentEquals(time.getText()));
        assertNotEquals(before, time.getText().toString());
    }

    /** Picks a view from the mode's option popup, as a tap on its row does. */
    private void chooseView(Fragment mode, int index) {
        // The more button opens the option popup.
        mode.requireView().findViewById(R.id.ivMore).performClick();
        // The latest popup window is cast to OptionPopupHost to reach its list of rows.
        RecyclerView rows = ((OptionPopupHost) shadowOf(rig.app).getLatestPopupWindow()).contentView.findViewById(R.id.recycleView);
        // Waits until the row at the index is laid out before clicking it.
        settle(2000, () -> rows.getChildCount() > index);
        assertTrue(rows.getChildAt(index).performClick());
        // 300 ms of clock let the pick take effect before the caller checks the result.
        settle(300, () -> false);
    }

    /**
     * One workout segment: type, goal value and target stroke rate.
     */
    private static OptionTypeBean segment(String type, int goal, int spm) {
        OptionTypeBean segment = new OptionTypeBean();
        segment.setType(type);
        segment.setCurrentValue(goal);
        segment.setSpm(spm);
        return segment;
    }
}
