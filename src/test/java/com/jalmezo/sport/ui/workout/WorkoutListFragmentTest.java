/*
 * Opens the workout list fragment inside DeepLinkActivity through its "open_fragment" extra and
 * waits for the section list to show three rows, then checks their titles in order. It then opens
 * the app's Room database by name and checks that the cached workout list holds the same titles in
 * the same order. Last, it clicks the third section and checks the intent started for that
 * section's list.
 */
package com.jalmezo.sport.ui.workout;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.jalmezo.base.ui.deeplink.DeepLinkActivity;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.TrainingBean;
import com.jalmezo.sport.db.SportDatabase;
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

/** The workout page: the server's sections without the community's, in order, kept in the database for the next start. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutListFragmentTest {
    /**
     * Built fresh before each test and closed in tearDown.
     */
    private SportTestRig rig;

    @Before
    public void setUp() {
        rig = new SportTestRig("workoutlist@example.com");
    }

    @After
    public void tearDown() {
        rig.close();
    }

    @Test
    public void theSectionsComeFromTheServerAndAreCachedAndOneOpensItsList() throws InterruptedException {
        Intent page = new Intent(rig.app, DeepLinkActivity.class).putExtra("open_fragment", "/sport/workout_list");
        DeepLinkActivity host = Robolectric.buildActivity(DeepLinkActivity.class, page).setup().get();
        // The fragment is attached after setup; both the fragment and its view must exist before
        // views can be looked up.
        settle(3000, () -> host.currentFragment != null && host.currentFragment.getView() != null);
        RecyclerView sections = host.currentFragment.requireView().findViewById(R.id.recyclerView);
        // Waits for exactly three rows, the number of sections the page shows.
        settle(10000, () -> sections.getChildCount() == 3);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < sections.getChildCount(); i++) {
            shown.add(((TextView) sections.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        assertEquals(List.of("Featured", "My favorite", "My creation"), shown);

        // A second handle on the same "sport.db" file the app writes, closed right after the read.
        SportDatabase db = Room.databaseBuilder(rig.app, SportDatabase.class, "sport.db").build();
        // getAll is a suspend DAO call run with runBlocking, whose Object result is cast to the
        // bean list.
        @SuppressWarnings("unchecked")
        List<TrainingBean> cached = (List<TrainingBean>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> db.getWorkoutListDao().getAll(c));
        db.close();
        List<String> titles = new ArrayList<>();
        for (TrainingBean bean : cached) {
            titles.add(bean.getTitle());
        }
        // Same titles in the same order: the cache keeps the order the page shows.
        assertEquals(shown, titles);

        // Row 2 is "My creation"; its click must start the list with the created type and that
        // section's title.
        sections.getChildAt(2).performClick();
        settle(5000, () -> shadowOf(rig.app).peekNextStartedActivity() != null);
        Intent list = shadowOf(rig.app).getNextStartedActivity();
        assertEquals(WorkoutListDetailActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(WorkoutType.CREATED.getType(), list.getStringExtra("extra_workout_type"));
        assertEquals("My creation", list.getStringExtra("extra_title"));
    }
}
