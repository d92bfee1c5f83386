/*
 * One test follows a workout from start to end. It is made in CreateWorkoutActivity with a single
 * distance segment, found under the workout page's My creation section, opened in the detail
 * screen, renamed through the menu's edit item and deleted through its delete item. Each later
 * screen is built from the Intent the one before it started, taken from Robolectric's record of
 * started activities, so the steps depend on one another in order. A SportTestRig is made for each
 * test and closed after it.
 */
package com.jalmezo.sport.ui.workout;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.base.ui.deeplink.DeepLinkActivity;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.WorkoutDetailResponse;
import com.jalmezo.sport.ui.SportTestRig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Workouts: one made in the editor is saved, listed, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class CreateWorkoutActivityTest {
    private SportTestRig rig;

    @Before
    public void setUp() {
        rig = new SportTestRig("workout@example.com");
    }

    @After
    public void tearDown() {
        rig.close();
    }

    @Test
    public void aWorkoutFromTheEditorIsListedEditedAndDeleted() {
        CreateWorkoutActivity editor = Robolectric.buildActivity(CreateWorkoutActivity.class).setup().get();
        ((EditText) editor.findViewById(R.id.etName)).setText("Hill Intervals");
        // Tapping createLayout shows the segment dialog tagged workout_dialog; the settle gives it
        // a second to appear before it is looked up.
        editor.findViewById(R.id.createLayout).performClick();
        settle(1000, () -> false);
        CreateWorkoutDialogFragment dialog =
                (CreateWorkoutDialogFragment) editor.getSupportFragmentManager().findFragmentByTag("workout_dialog");
        ((SeekBar) dialog.requireDialog().findViewById(R.id.distanceSeekBar)).setProgress(9);
        dialog.requireDialog().findViewById(R.id.tvDone).performClick();
        settle(1000, () -> false);
        assertEquals(1, ((RecyclerView) editor.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        editor.findViewById(R.id.tvDone).performClick();
        // The editor finishes only after saving, so waiting on isFinishing means the workout is
        // stored before the list is opened.
        settle(10000, editor::isFinishing);
        assertTrue(editor.isFinishing());

        // the workout page (the home tab's, here in the app's fragment host) lists the sections; my creations
        // list it; its row opens the detail
        Intent page = new Intent(rig.app, DeepLinkActivity.class).putExtra("open_fragment", "/sport/workout_list");
        DeepLinkActivity host = Robolectric.buildActivity(DeepLinkActivity.class, page).setup().get();
        // find also searches child fragment managers, because the list fragment can be nested
        // inside another fragment.
        settle(3000, () -> find(host.getSupportFragmentManager()) != null);
        RecyclerView sections = find(host.getSupportFragmentManager()).requireView().findViewById(R.id.recyclerView);
        // The row is matched by its title, so the test does not depend on where the section sits
        // in the list.
        settle(10000, () -> row(sections, "My creation") != null);
        row(sections, "My creation").performClick();
        Intent list = next();
        // The list screen learns which workouts to show from the extra_workout_type string.
        assertEquals(WorkoutType.CREATED.getType(), list.getStringExtra("extra_workout_type"));
        WorkoutListDetailActivity mine = Robolectric.buildActivity(WorkoutListDetailActivity.class, list).setup().get();
        RecyclerView rows = mine.findViewById(R.id.recyclerView);
        settle(10000, () -> rows.getChildCount() > 0);
        assertEquals("Hill Intervals", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        rows.getChildAt(0).performClick();
        Intent open = next();
        assertEquals(WorkoutDetailActivity.class.getName(), open.getComponent().getClassName());
        WorkoutDetailActivity detail = Robolectric.buildActivity(WorkoutDetailActivity.class, open).setup().get();
        TextView name = detail.getHeaderView().findViewById(R.id.tvName);
        // contentEquals compares the title with the TextView's CharSequence without converting it
        // to a String first.
        settle(10000, () -> "Hill Intervals".contentEquals(name.getText()));
        assertEquals("1", ((TextView) detail.getHeaderView().findViewById(R.id.tvSessionCount)).getText().toString());

        // the menu's edit item opens the editor on it; a new name is saved
        new PopupMenuItemAction(detail).invoke(1);
        Intent edit = next();
        CreateWorkoutActivity editor2 = Robolectric.buildActivity(CreateWorkoutActivity.class, edit).setup().get();
        // The editor opened from the edit intent is filled in with the saved name.
        assertEquals("Hill Intervals", ((EditText) editor2.findViewById(R.id.etName)).getText().toString());
        ((EditText) editor2.findViewById(R.id.etName)).setText("Hill Repeats");
        editor2.findViewById(R.id.tvDone).performClick();
        settle(10000, editor2::isFinishing);
        // onRefresh makes the detail load again so that the new name can appear.
        detail.onRefresh();
        settle(10000, () -> "Hill Repeats".contentEquals(name.getText()));
        assertEquals("Hill Repeats", name.getText().toString());

        // the editor's segment: 1000 m from the distance slider
        WorkoutDetailResponse workout = detail.getViewModel().getWorkoutDetailState().getValue().getData();
        assertEquals(1, workout.getContent().size());
        // Segment options are keyed by the DISTANCE type string and hold a boxed number, hence
        // intValue.
        assertEquals(1000, workout.getContent().get(0).getOptions().get(WorkoutTypeEnum.DISTANCE.getType()).intValue());

        // the menu's delete item asks first; deleting closes the detail and empties the list
        new PopupMenuItemAction(detail).invoke(2);
        // The confirmation is the dialog shown last; its Delete button is found and tapped by its
        // label.
        assertTrue(SportTestRig.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete"));
        settle(10000, detail::isFinishing);
        assertTrue(detail.isFinishing());
        // The list screen from earlier is still alive, so refreshing it shows the deletion.
        mine.onRefresh();
        // The adapter's data is checked instead of the rows, because an empty list leaves no child
        // to read.
        settle(10000, () -> mine.listAdapter.getData().isEmpty());
        assertTrue(mine.listAdapter.getData().isEmpty());
    }

    /** The next activity the app starts (ARouter runs its interceptors on a worker thread first). */
    private Intent next() {
        // peek leaves the intent queued for the get below; the wait of up to five seconds covers
        // the router's worker thread.
        settle(5000, () -> shadowOf(rig.app).peekNextStartedActivity() != null);
        return shadowOf(rig.app).getNextStartedActivity();
    }

    private static WorkoutListFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            // The search is depth-first: a fragment that does not match has its own children
            // searched.
            WorkoutListFragment found = f instanceof WorkoutListFragment ? (WorkoutListFragment) f : find(f.getChildFragmentManager());
            // A match without a view is skipped, so only a list that is on screen is returned.
            if (found != null && found.getView() != null) return found;
        }
        return null;
    }

    private static View row(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tvTitle)).getText())) return rows.getChildAt(i);
        }
        // null while no row shows the title, which keeps the settle that calls this polling.
        return null;
    }
}
