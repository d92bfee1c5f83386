/*
 * Tests the workout detail page against the rig's backend. Each test first creates a workout
 * through the sport service, blocking on the suspend call with runBlocking. It then opens
 * WorkoutDetailActivity with that workout's id and waits with settle for the page to load. The
 * first test collects the workout from the menu and refreshes, then skips the no-machine prompt
 * and checks the SportActivity intent with its parcelled workout. The others check how a stored
 * machine type changes a segment, and that a refresh ends the pull spinner.
 */
package com.jalmezo.sport.ui.workout;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.base.data.SportMode;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobifitnessglobal.di.module.ApplicationModule;
import com.garvefen.net.bean.BaseResult;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.CreateWorkoutRequest;
import com.jalmezo.sport.data.api.request.OptionTypeBean;
import com.jalmezo.sport.data.api.response.WorkoutDetailResponse;
import com.jalmezo.sport.di.SportServiceModule;
import com.jalmezo.sport.ui.SportTestRig;
import com.jalmezo.sport.ui.main.SportActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A workout's page: its detail, collecting it (kept by the server) and starting it in workout mode with its segments. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutDetailActivityTest {
    /**
     * Built fresh before each test and closed in tearDown after the sport mode is restored.
     */
    private SportTestRig rig;

    @Before
    public void setUp() {
        rig = new SportTestRig("workoutdetail@example.com");
    }

    @After
    public void tearDown() {
        MotionStateMachine.INSTANCE.setSportMode(SportMode.EASE.getValue()); // set by the route to /sport/main
        rig.close();
    }

    @Test
    public void aWorkoutIsCollectedAndStartsInWorkoutModeWithItsSegments() throws InterruptedException {
        // One segment whose options map the distance type key to 2000; the started workout must
        // carry that same value back.
        HashMap<String, Number> twoKilometres = new HashMap<>();
        twoKilometres.put(WorkoutTypeEnum.DISTANCE.getType(), 2000);
        List<OptionTypeBean> segments = new ArrayList<>();
        // Only the options map and the segment's type are set; every other field is null.
        segments.add(new OptionTypeBean(twoKilometres, WorkoutTypeEnum.DISTANCE.getType(), null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        CreateWorkoutRequest made = new CreateWorkoutRequest("Long Row", "", 1, false, 1, 600, segments, 1, null);
        // runBlocking lets Java call the suspend createWorkout, with c as its continuation; the
        // result comes back as Object, hence the cast.
        BaseResult<?> saved = (BaseResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                new SportServiceModule().provideSportService(new ApplicationModule().provideRetrofit()).createWorkout(made, c));
        assertTrue(saved.isSuccess());

        Intent open = new Intent(rig.app, WorkoutDetailActivity.class).putExtra("id", 5); // after the four official ones
        WorkoutDetailActivity detail = Robolectric.buildActivity(WorkoutDetailActivity.class, open).setup().get();
        TextView name = detail.getHeaderView().findViewById(R.id.tvName);
        // The header fills asynchronously; settle waits until tvName shows the name, and
        // contentEquals compares against the view's CharSequence.
        settle(10000, () -> "Long Row".contentEquals(name.getText()));
        assertEquals("Long Row", name.getText().toString());
        assertEquals("1", ((TextView) detail.getHeaderView().findViewById(R.id.tvSessionCount)).getText().toString());

        // the creator's menu collects it; the server keeps it
        new PopupMenuItemAction(detail).invoke(0);
        // Menu item 0 is invoked directly, without showing a popup; the wait ends once the page
        // has set isCollected.
        settle(10000, () -> detail.isCollected);
        assertTrue(detail.isCollected);
        // Clearing the flag by hand means a true seen after onRefresh comes from the page
        // reloading the detail from the server.
        detail.isCollected = false;
        detail.onRefresh();
        settle(10000, () -> detail.isCollected);
        assertTrue(detail.isCollected);

        // no machine is connected: the prompt's skip goes on to the workout mode
        detail.findViewById(R.id.tvConfirm).performClick();
        // The latest dialog is the prompt opened by the confirm click.
        assertTrue(SportTestRig.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Skip"));
        // The activity may start after the dialog closes; peek leaves the intent queued for the
        // get on the next line.
        settle(5000, () -> shadowOf(rig.app).peekNextStartedActivity() != null);
        Intent start = shadowOf(rig.app).getNextStartedActivity();
        assertEquals(SportActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(2, start.getIntExtra("extra_sport_mode", -1));
        // The workout travels as a Parcelable; its training id 5 and its first segment's distance
        // of 2000 must survive the trip.
        WorkoutDetailResponse workout = start.getParcelableExtra("extra_workout");
        assertEquals(5, workout.getTraining_id());
        assertEquals(2000, workout.getContent().get(0).getOptions().get(WorkoutTypeEnum.DISTANCE.getType()).intValue());
    }

    @Test
    public void aTimeWorkoutMadeOnTheBikeOpensOnATreadmill() throws InterruptedException {
        HashMap<String, Number> tenMinutes = new HashMap<>();
        // A time segment of 600 with an RPM of 80 and no speed key.
        tenMinutes.put(WorkoutTypeEnum.TIME.getType(), 600);
        tenMinutes.put(WorkoutTypeEnum.RPM.getType(), 80);
        List<OptionTypeBean> segments = new ArrayList<>();
        segments.add(new OptionTypeBean(tenMinutes, WorkoutTypeEnum.TIME.getType(), null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        CreateWorkoutRequest made = new CreateWorkoutRequest("Spin", "", 1, false, 1, 600, segments, 1, null);
        BaseResult<?> saved = (BaseResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                new SportServiceModule().provideSportService(new ApplicationModule().provideRetrofit()).createWorkout(made, c));
        assertTrue(saved.isSuccess());

        // the user's machine is now a treadmill: the segment has no speed
        ExtKt.getPreference().setDeviceType(3);
        // The device type is stored before the page opens, so the page reads it when it builds the
        // segment rows.
        Intent open = new Intent(rig.app, WorkoutDetailActivity.class).putExtra("id", 5);
        WorkoutDetailActivity detail = Robolectric.buildActivity(WorkoutDetailActivity.class, open).setup().get();
        TextView name = detail.getHeaderView().findViewById(R.id.tvName);
        settle(10000, () -> "Spin".contentEquals(name.getText()));
        assertEquals("Spin", name.getText().toString());
        // The first row's speed must be exactly 0.0, boxed as Double to match getSpeed; a null
        // speed fails the assertion too.
        assertEquals(Double.valueOf(0.0), detail.getAdapter().getData().get(0).getSpeed());
    }

    @Test
    public void aRefreshAnsweredWithAWorkoutWithoutSessionsStopsTheSpinner() throws InterruptedException {
        // A workout with an empty segment list, so the detail the server returns has no sessions.
        CreateWorkoutRequest made = new CreateWorkoutRequest("Empty", "", 1, false, 1, 0, new ArrayList<>(), 1, null);
        BaseResult<?> saved = (BaseResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                new SportServiceModule().provideSportService(new ApplicationModule().provideRetrofit()).createWorkout(made, c));
        assertTrue(saved.isSuccess());
        Intent open = new Intent(rig.app, WorkoutDetailActivity.class).putExtra("id", 5);
        WorkoutDetailActivity detail = Robolectric.buildActivity(WorkoutDetailActivity.class, open).setup().get();
        // A non-empty creator id is the sign that the first load has finished.
        settle(10000, () -> !detail.getCreatorId().isEmpty());

        // a pull shows the spinner and asks again; the answer, with no sessions, ends it
        SwipeRefreshLayout pull = detail.findViewById(R.id.swipeRefreshLayout);
        // The spinner is turned on by hand as a pull would do, and the creator id is cleared so
        // the next settle waits for the refresh's answer, not the first load's.
        pull.setRefreshing(true);
        detail.setCreatorId("");
        detail.onRefresh();
        settle(10000, () -> !detail.getCreatorId().isEmpty());
        // The answer must turn the spinner off even though it carries no sessions.
        assertFalse(pull.isRefreshing());
    }
}
