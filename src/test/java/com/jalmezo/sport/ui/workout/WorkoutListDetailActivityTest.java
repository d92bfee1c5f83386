/*
 * Tests WorkoutListDetailActivity, the list behind one section of the workout page, which is
 * opened with a workout type and a title in its extras. One test creates 25 workouts through the
 * sport service, then checks that the first load brings 20 and a load-more brings the other 5 in
 * creation order. Another stores a treadmill device type and checks the featured list. A third
 * stops the backend and checks that a failed refresh turns the pull spinner off.
 */
package com.jalmezo.sport.ui.workout;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.database.db.DeviceType;
import com.garvefen.mobifitnessglobal.di.module.ApplicationModule;
import com.garvefen.net.bean.BaseResult;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.CreateWorkoutRequest;
import com.jalmezo.sport.data.api.service.SportService;
import com.jalmezo.sport.di.SportServiceModule;
import com.jalmezo.sport.ui.SportTestRig;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A section's list: the first page of 20, then the rest when the list loads more; only the user's machine's workouts. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutListDetailActivityTest {
    /**
     * Built fresh before each test and closed in tearDown.
     */
    private SportTestRig rig;

    @Before
    public void setUp() {
        rig = new SportTestRig("workoutpages@example.com");
    }

    @After
    public void tearDown() {
        rig.close();
    }

    @Test
    public void theFirstPageComesFirstAndTheRestOnLoadMore() throws InterruptedException {
        // One service instance serves all 25 creations.
        SportService api = new SportServiceModule().provideSportService(new ApplicationModule().provideRetrofit());
        for (int i = 1; i <= 25; i++) {
            CreateWorkoutRequest workout = new CreateWorkoutRequest("Intervals " + i, "", 1, false, 1, 600, new ArrayList<>(), 1, null);
            // Each creation blocks until the server answers, so workouts 1 to 25 all exist, in
            // that order, before the page opens.
            BaseResult<?> made = (BaseResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> api.createWorkout(workout, c));
            assertTrue(made.isSuccess());
        }
        Intent open = new Intent(rig.app, WorkoutListDetailActivity.class)
                .putExtra("extra_workout_type", WorkoutType.CREATED.getType()).putExtra("extra_title", "My creation");
        WorkoutListDetailActivity list = Robolectric.buildActivity(WorkoutListDetailActivity.class, open).setup().get();
        // The first page loads asynchronously; settle waits until the adapter holds any data.
        settle(10000, () -> list.listAdapter.getData().size() > 0);
        // 20 of the 25 arrive first, and item 0 being "Intervals 1" shows the oldest creation
        // comes first.
        assertEquals(20, list.listAdapter.getData().size());
        assertEquals("Intervals 1", list.listAdapter.getData().get(0).getName());

        // Starts the adapter's load-more module directly, as scrolling to the end of the list
        // would.
        list.listAdapter.getLoadMoreModule().loadMoreToLoading();
        settle(10000, () -> list.listAdapter.getData().size() > 20);
        // All 25 are now loaded, and "Intervals 21" at index 20 shows the second page continues
        // where the first ended.
        assertEquals(25, list.listAdapter.getData().size());
        assertEquals("Intervals 21", list.listAdapter.getData().get(20).getName());
    }

    @Test
    public void aTreadmillUserSeesOnlyTheTreadmillsFeaturedWorkouts() {
        // Stored before the page opens, so the featured request is made for the treadmill.
        ExtKt.getPreference().setDeviceType(DeviceType.TREADMILL.getValue());
        Intent open = new Intent(rig.app, WorkoutListDetailActivity.class)
                .putExtra("extra_workout_type", WorkoutType.OFFICIAL.getType()).putExtra("extra_title", "Featured");
        WorkoutListDetailActivity list = Robolectric.buildActivity(WorkoutListDetailActivity.class, open).setup().get();
        settle(10000, () -> list.listAdapter.getData().size() > 0);
        List<String> names = new ArrayList<>();
        // The names are gathered so the whole list is compared in one assertion.
        list.listAdapter.getData().forEach(workout -> names.add(workout.getName()));
        // the section's count (training_type_list) counts the seed's one treadmill workout
        assertEquals(List.of("Easy Run"), names);
    }

    @Test
    public void aPullToRefreshThatFailsStopsTheSpinner() {
        Intent open = new Intent(rig.app, WorkoutListDetailActivity.class)
                .putExtra("extra_workout_type", WorkoutType.OFFICIAL.getType()).putExtra("extra_title", "Featured");
        WorkoutListDetailActivity list = Robolectric.buildActivity(WorkoutListDetailActivity.class, open).setup().get();
        settle(10000, () -> list.listAdapter.getData().size() > 0);
        SwipeRefreshLayout pull = list.findViewById(R.id.swipeRefreshLayout);
        // Stopping the rig's backend after the first load makes the refresh request fail.
        rig.backend.stop();
        pull.setRefreshing(true); // the spinner a pull shows
        // onRefresh is what the layout calls on a pull; here it is called directly.
        list.onRefresh();
        // Waits for the failure path to turn the spinner off.
        settle(10000, () -> !pull.isRefreshing());
        assertFalse(pull.isRefreshing());
    }
}
