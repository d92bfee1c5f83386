package com.garvefen.mobifitnessglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.base.Mobi;
import com.garvefen.base.data.SportMode;
import com.garvefen.database.db.DeviceType;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobifitnessglobal.di.module.ApplicationModule;
import com.garvefen.user.data.repository.UserRepository;
import com.garvefen.user.di.module.UserModule;
import com.garvefen.user.ui.login.LoginViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.EMError;
import com.jalmezo.base.data.request.LoginRequest;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.SportTestRig;
import com.jalmezo.sport.ui.course.CourseFragment;
import com.jalmezo.sport.ui.ease.EaseMainFragment;
import com.jalmezo.sport.ui.main.MainFragment;
import com.jalmezo.sport.ui.main.SportActivity;
import com.jalmezo.sport.ui.plan.PlanFragment;
import com.jalmezo.sport.ui.user.UserFragment;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.im.ImHub;

/**
 * The main shell after sign-in: four tabs, the class tab hidden for small equipment, IM login, double back, the home
 * tabs following a machine of another type.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Holds the signed-in user and the test application (rig.app), whose shadow records activity
     * starts. It is closed after each test.
     */
    private SportTestRig rig;

    @Before
    public void signIn() {
        rig = new SportTestRig("main@example.com");
    }

    @After
    public void signOut() {
        rig.close();
    }

    /**
     * Mirrors a cold start. TestApp clears the preferences for each new app, but the engine
     * singleton would otherwise keep a device type set by an earlier test.
     */
    private static MainActivity start() {
        // a fresh process: the workout engine's device type is the stored one
        MotionStateMachine.INSTANCE.setDeviceType(ExtKt.getPreference().getDeviceType());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of looper time lets the fragments and their first loads settle before the
        // test looks.
        SportTestRig.settle(1000, () -> false);
        return activity;
    }

    /**
     * Returns the only visible fragment in R.id.container, or null if there is none. The
     * assertEquals fails the test if a second one is visible, since the tabs live side by side and
     * only one may show.
     */
    private static Fragment shown(MainActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void switchingTheFourTabsShowsEachTabsFragment() {
        MainActivity activity = start();
        BottomNavigationView nav = activity.findViewById(R.id.navView);
        // Four items, matching the four tab fragments that the recreation test counts in the
        // container.
        assertEquals(4, nav.getMenu().size());
        int[] ids = {R.id.navigation_plan, R.id.navigation_class, R.id.navigation_profile, R.id.navigation_main};
        Class<?>[] screens = {PlanFragment.class, CourseFragment.class, UserFragment.class, MainFragment.class};
        for (int i = 0; i < ids.length; i++) {
            assertTrue(nav.getMenu().findItem(ids[i]).isVisible());
            // setSelectedItemId goes through the navigation view's selection listener, as a tap on
            // the item would.
            nav.setSelectedItemId(ids[i]);
            SportTestRig.settle(300, () -> false);
            assertEquals(screens[i], shown(activity).getClass());
        }
    }

    @Test
    public void turningThePhoneKeepsOneFragmentATab() {
        MotionStateMachine.INSTANCE.setDeviceType(ExtKt.getPreference().getDeviceType());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SportTestRig.settle(1000, () -> false);
        // recreate builds a new activity from the saved state, and the fragment manager restores
        // the tab fragments already added. A count above four afterwards would mean the shell
        // added a second set.
        main.recreate();
        SportTestRig.settle(1000, () -> false);
        int tabs = 0;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) tabs += f.getId() == R.id.container ? 1 : 0;
        assertEquals(4, tabs);
        // After recreation, the home tab is the one on screen.
        assertEquals(MainFragment.class, shown(main.get()).getClass());
    }

    @Test
    public void smallEquipmentHidesTheClassTab() {
        // Written before start, so the copy into the engine inside start picks up SMALL_EQUIPMENT.
        ExtKt.getPreference().setDeviceType(DeviceType.SMALL_EQUIPMENT.getValue());
        MainActivity activity = start();
        MenuItem classTab = ((BottomNavigationView) activity.findViewById(R.id.navView)).getMenu().findItem(R.id.navigation_class);
        assertFalse(classTab.isVisible());
        assertFalse(classTab.isEnabled());
    }

    @Test
    public void theMainShellLogsTheUserInToIm() {
        ImHub.reset();
        // signed in as the sign-in page does, which keeps the user's mobi id (the IM name)
        TestObserver<?> in = new LoginViewModel(new UserRepository(new UserModule().provideUserService(new ApplicationModule().provideRetrofit())))
                .getUserInfo(new LoginRequest("main@example.com", "secret1", null, null, null, null, null, null, null)).test();
        // Waits up to ten seconds, ending early once the login observable has emitted a value.
        SportTestRig.settle(10000, () -> in.valueCount() > 0);
        start();
        // The shell's IM login may take a while after start, so this waits up to a minute for the
        // user's IM name to come online.
        SportTestRig.settle(60000, () -> ImHub.online("mobi_id_" + Mobi.INSTANCE.getId()));
        String me = "mobi_id_" + Mobi.INSTANCE.getId();
        ImHub.login("mobi_id_friend", "pw");
        // A message sent from the shell's IM name to a second logged-in user is expected to go
        // through with EM_NO_ERROR.
        assertEquals(EMError.EM_NO_ERROR, ImHub.send(me, EMMessage.createTxtSendMessage("hi", "mobi_id_friend")));
    }

    @Test
    public void aStoredBikeWhileTheEngineHoldsATreadmillGetsTheBikesHomeTabs() {
        MotionStateMachine.INSTANCE.setBleType(DeviceType.TREADMILL.getValue()); // the machine connected before
        ExtKt.getPreference().setDeviceType(DeviceType.BIKE.getValue()); // a stored bike picked from the toolbar's list
        // Built directly rather than through start, so the engine keeps TREADMILL while the
        // preference says BIKE.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SportTestRig.settle(1000, () -> false);
        MainFragment home = (MainFragment) shown(activity);
        TabLayout tabs = home.requireView().findViewById(com.jalmezo.sport.R.id.tabLayout);
        // The tab count must equal the bike's entry in the home fragment's device-tab map, so the
        // stored preference wins over the engine's type.
        assertEquals(home.getMDeviceTabMap().get(DeviceType.BIKE.getValue()).size(), tabs.getTabCount());
        tabs.getTabAt(tabs.getTabCount() - 1).select(); // a tab that only the bike has
        SportTestRig.settle(1000, () -> false);
        // The pager follows the selection to the last index, which pages built for the treadmill's
        // tabs would not reach.
        assertEquals(tabs.getTabCount() - 1, ((ViewPager2) home.requireView().findViewById(com.jalmezo.sport.R.id.viewPager2)).getCurrentItem());
    }

    @Test
    public void aSecondBackWithinTwoSecondsFinishes() {
        MainActivity activity = start();
        // On a phone Activity.onBackPressed ends in finishAfterTransition (the platform's request-finish callback),
        // which the shell overrides; Robolectric's Activity.onBackPressed calls finish() at once, so the presses
        // come in where the platform hands them on.
        activity.finishAfterTransition();
        // The first request only shows the exit hint toast; the activity keeps running.
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.exit_hint), com.jalmezo.sport.ui.user.UserRig.toast());
        activity.finishAfterTransition();
        // A second request right after the first one finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quickStartOnTheHomeTabOpensTheWorkoutHostInFreeMode() {
        // Connects a bike before the shell starts, so the home tab opens with that machine.
        rig.connectBike();
        MainActivity activity = start();
        Fragment quickStart = null;
        // The quick-start screen is a child fragment of the visible home fragment; the loop keeps
        // the last EaseMainFragment it finds.
        for (Fragment f : shown(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof EaseMainFragment) quickStart = f;
        }
        // performClick returns true only when a click listener is set, so the assert also checks
        // that the confirm button is wired.
        assertTrue(quickStart.requireView().findViewById(R.id.tvConfirm).performClick());
        SportTestRig.settle(3000, () -> false);
        // The start is read from the application's shadow, where rig.app records it.
        Intent next = shadowOf(rig.app).getNextStartedActivity();
        assertEquals(SportActivity.class.getName(), next.getComponent().getClassName());
        // Besides opening SportActivity, the click sets the engine's sport mode to EASE.
        assertEquals(SportMode.EASE.getValue(), MotionStateMachine.INSTANCE.getSportMode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the phone the start plays
    public void theBikesHomeTabTitlesEachReadOnOneLineSelectedOrNot() {
        rig.connectBike();
        TabLayout tabs = shown(start()).requireView().findViewById(com.jalmezo.sport.R.id.tabLayout);
        // Each tab is selected in turn, and every title is checked after each selection, so each
        // title is measured both selected and unselected.
        for (int selected = 0; selected < tabs.getTabCount(); selected++) {
            tabs.getTabAt(selected).select();
            SportTestRig.settle(300, () -> false);
            for (int i = 0; i < tabs.getTabCount(); i++) {
                TextView title = tabs.getTabAt(i).getCustomView().findViewById(com.jalmezo.sport.R.id.tabText);
                // The title text is the failure message, so a failure names the tab that wraps.
                assertEquals(title.getText().toString(), 1, title.getLayout().getLineCount());
            }
        }
    }

    @Test
    public void aMachineOfAnotherTypePairedAfterTheGuideTurnsTheHomeTabsToItsOwn() throws PackageManager.NameNotFoundException {
        // MainAppService is created and started before the activity, so it is already running when
        // the treadmill connects later.
        Robolectric.buildService(MainAppService.class).create().startCommand(0, 1);
        MotionStateMachine.INSTANCE.setBleType(DeviceType.BIKE.getValue()); // the device guide's Done
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SportTestRig.settle(1000, () -> false);
        rig.startEngineAndConnect("treadmill");
        // Waits up to ten seconds, ending as soon as any activity start is recorded on the
        // application.
        SportTestRig.settle(10000, () -> shadowOf(rig.app).peekNextStartedActivity() != null);
        Intent again = shadowOf(rig.app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        // the page is brought back with the intent (its onNewIntent relays the change), not stacked
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, rig.app.getPackageManager().getActivityInfo(again.getComponent(), 0).launchMode);
        // newIntent hands the intent to the activity that already exists, matching singleTask,
        // instead of building a second one.
        main.newIntent(again);
        SportTestRig.settle(2000, () -> false);

        TabLayout tabs = shown(main.get()).requireView().findViewById(com.jalmezo.sport.R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(com.jalmezo.sport.R.id.tabText)).getText().toString());
        }
        // Three titles, trailing spaces included, exactly as the tab text views hold them.
        assertEquals(List.of("Quick start ", "Workout ", "Competition "), titles);
        // The new type is also written to the stored preference, so a later cold start would copy
        // TREADMILL into the engine.
        assertEquals(DeviceType.TREADMILL.getValue(), ExtKt.getPreference().getDeviceType());
    }
}
