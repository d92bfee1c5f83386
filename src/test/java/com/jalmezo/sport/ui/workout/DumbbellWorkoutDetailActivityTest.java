/*
 * The test sets the app up for a dumbbell user and opens the home tab's second page, which lists
 * four actions. It then opens one action's page by intent and taps its add button. Adding closes
 * that page and opens a config sheet inside the list fragment. The sheet's confirm button and the
 * list's own start button each start the ready page, and the actions passed to it in user_list are
 * checked.
 */
package com.jalmezo.sport.ui.workout;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.database.db.DeviceType;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobifitnessglobal.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean;
import com.jalmezo.sport.databinding.FragmentWorkoutListDumbbellBinding;
import com.jalmezo.sport.databinding.SportActivityDumbbellDetailBinding;
import com.jalmezo.sport.databinding.SportDialogWorkoutDumbbellConfigBinding;
import com.jalmezo.sport.ui.SportTestRig;
import com.jalmezo.sport.ui.main.MainFragment;
import com.jalmezo.sport.ui.user.UserRig;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** An action's page adds it to the home tab's dumbbell list, whose sheet and start button open the ready page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // a phone's height: the home tab's page then has room for its action list
public class DumbbellWorkoutDetailActivityTest {
    private SportTestRig rig;
    private int deviceType;

    @Before
    public void setUp() {
        rig = new SportTestRig("dumbbelldetail@example.com");
        // The state machine's device type is shared singleton state, so it is saved here and
        // restored in tearDown.
        deviceType = MotionStateMachine.INSTANCE.getDeviceType();
    }

    @After
    public void tearDown() {
        MotionStateMachine.INSTANCE.setDeviceType(deviceType);
        rig.close();
    }

    /** The home tab's workout page of a dumbbell user, once it lists the server's four actions. */
    static WorkoutListDumbbellFragment openDumbbellList(SportTestRig rig) {
        // The stored preference and the state machine are both set to dumbbell before the shell is
        // built.
        ExtKt.getPreference().setDeviceType(DeviceType.DUMBBELL.getValue());
        MotionStateMachine.INSTANCE.setDeviceType(DeviceType.DUMBBELL.getValue());
        // This makes ARouter use this test's application as its context, for the reason given in
        // UserRig.
        UserRig.pointRouterAtThisApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_main);
        // A wait with no condition gives the home fragment a full second to attach.
        settle(1000, () -> false);
        MainFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // If several fragments match, the last MainFragment wins; if none matches, home stays
            // null and the next line throws.
            if (f instanceof MainFragment) home = (MainFragment) f;
        }
        ((ViewPager2) home.requireView().findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        // The one-element array lets the lambda store the fragment it finds, because captured
        // locals must be effectively final; tabs is a final copy of home for the same reason.
        WorkoutListDumbbellFragment[] list = new WorkoutListDumbbellFragment[1];
        MainFragment tabs = home;
        settle(3000, () -> (list[0] = child(tabs, WorkoutListDumbbellFragment.class)) != null && list[0].getView() != null);
        RecyclerView actions = list[0].getMBinding().workoutDumbbellListRv;
        settle(10000, () -> actions.getChildCount() > 0);
        assertTrue(actions.getChildCount() > 0);
        // The adapter holds all four actions even when fewer rows are laid out.
        assertEquals(4, actions.getAdapter().getItemCount());
        while (shadowOf(rig.app).getNextStartedActivity() != null) ; // what the shell started on its own
        return list[0];
    }

    /**
     * Only the parent's direct children are searched, and the first fragment of the given type is
     * returned.
     */
    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The actions that the next screen, the ready page, was opened with. */
    @SuppressWarnings("unchecked")
    static List<DumbbellWorkoutBean> readyPage(SportTestRig rig) {
        // peek waits without taking the intent; get then removes it from the queue.
        settle(5000, () -> shadowOf(rig.app).peekNextStartedActivity() != null);
        Intent next = shadowOf(rig.app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DumbbellWorkoutReadyActivity.class.getName(), next.getComponent().getClassName());
        // The list arrives as a Serializable extra, hence the unchecked cast.
        return (List<DumbbellWorkoutBean>) next.getSerializableExtra("user_list");
    }

    @Test
    public void anActionAddedOnItsPageIsSetUpInTheSheetAndBothStartsOpenTheReadyPage() {
        WorkoutListDumbbellFragment list = openDumbbellList(rig);
        Intent open = new Intent(rig.app, DumbbellWorkoutDetailActivity.class).putExtra("id", "1").putExtra("title", "Biceps curl");
        ActivityController<DumbbellWorkoutDetailActivity> page = Robolectric.buildActivity(DumbbellWorkoutDetailActivity.class, open).setup();
        DumbbellWorkoutDetailActivity detail = page.get();
        SportActivityDumbbellDetailBinding shown = (SportActivityDumbbellDetailBinding) detail.getMBinding();
        assertEquals("Biceps curl", shown.dumbbellDetailTitleTv.getText().toString());
        // The test waits until the video view has a player before it reads the count.
        settle(5000, () -> shown.dumbbellDetailVv.getPlayer() != null);
        // The expected text is built from the same string resource, so only the count filled into
        // it is compared, not the wording.
        assertEquals(detail.getString(R.string.sport_dumbbell_detail_people_count, 268), shown.dumbbellDetailSelectedCount.getText().toString());

        // adding closes the page; the list opens its sheet for the action's groups, reps and rest
        shown.resultDumbbellAddBtn.performClick();
        settle(3000, detail::isFinishing);
        assertTrue(detail.isFinishing());
        // The finished page is taken through the rest of its lifecycle before the sheet is looked
        // for in the list.
        page.pause().stop().destroy();
        DumbbellWorkoutConfigFragment[] config = new DumbbellWorkoutConfigFragment[1];
        // child searches only the list fragment's own children, so the sheet is found only if it
        // was added there.
        settle(3000, () -> (config[0] = child(list, DumbbellWorkoutConfigFragment.class)) != null && config[0].getView() != null);
        SportDialogWorkoutDumbbellConfigBinding sheet = config[0].getMBinding();
        assertEquals("Biceps curl", sheet.dialogDumbbellWorkoutSelTitleTv.getText().toString());
        sheet.dialogDumbbellWorkoutSelConfirmBtn.performClick();
        List<DumbbellWorkoutBean> chosen = readyPage(rig);
        assertEquals(1, chosen.size());
        assertEquals("1", chosen.get(0).getActionId());
        // One group, ten reps and a rest of 30 are the values the sheet gives when it is confirmed
        // without changes.
        assertEquals(List.of(1, 10, 30), List.of(chosen.get(0).getGroup(), chosen.get(0).getCount(), chosen.get(0).getRest()));

        // the list's own start button opens it with the same choice
        settle(1000, () -> false);
        ((FragmentWorkoutListDumbbellBinding) list.getMBinding()).workoutDumbbellConfirmSelBtn.performClick();
        // Matching ids show that the second start carries the same action as the first.
        assertEquals(chosen.get(0).getId(), readyPage(rig).get(0).getId());
    }
}
