/*
 * Exercises the dumbbell's free lifting and guided workout in SportActivity, with the dumbbell
 * connected through SportTestRig and its cadence setting how fast reps arrive. setUp pairs the
 * dumbbell, taps through BleGuideActivity until the device type is DUMBBELL and MainActivity
 * opens, and registers the binding for the workout page's player service. open routes to
 * /sport/main and returns the mode fragment; startGuided also clicks through the tutorial banner
 * until the session is in START. Tests change the dumbbell's cadence to drive reps and rests, poll
 * with settle, and check the result page or the banner widget. tearDown puts the shared state
 * machine back to STOP and destroys the activity.
 */
package com.jalmezo.sport.ui.main.dumbbell;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvefen.base.data.SportMode;
import com.garvefen.database.db.DeviceType;
import com.garvefen.mobifitnessglobal.di.module.ApplicationModule;
import com.garvefen.net.bean.BaseResult;
import com.garvefen.net.bean.ListBean;
import com.garvefen.devicemanager.ui.main.BleGuideActivity;
import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobifitnessglobal.MainActivity;
import com.garvefen.result.ui.ResultActivity;
import com.garvefen.mobi.sportstatemachineInterface.SportState;
import com.jalmezo.base.data.response.CheckoutInfo;
import com.jalmezo.base.widget.CycleViewPager2;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.DumbbellActionResponse;
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean;
import com.jalmezo.sport.di.DumbbellServiceModule;
import com.jalmezo.sport.ui.SportTestRig;
import com.jalmezo.sport.ui.main.SportActivity;
import com.jalmezo.sport.ui.main.dumbbell.ease.DumbbellEaseFragment;
import com.jalmezo.sport.ui.main.dumbbell.workout.DumbbellPlayerService;
import com.jalmezo.sport.ui.main.dumbbell.workout.DumbbellWorkoutFragment;
import com.jalmezo.sport.ui.main.dumbbell.workout.RestDialog;
import com.jalmezo.sport.ui.user.UserRig;

import app.sport.dumbbell.workout.DumbbellBannerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.ble.V2Machine;

/** The dumbbell's modes, chosen on the guide page once the stand-in dumbbell is paired: free lifting and a guided workout. */
@RunWith(RobolectricTestRunner.class)
public class DumbbellModesTest {
    private SportTestRig rig;
    /**
     * Set in setUp; tests change its cadence to start and stop lifting.
     */
    private V2Machine dumbbell;
    /**
     * Null until open runs, and reassigned when a page is rebuilt.
     */
    private ActivityController<SportActivity> host;

    @Before
    public void setUp() {
        rig = new SportTestRig("lift@example.com");
        SportTestRig.framesFollowTheClock();
        // Starts the workout engine and connects the dumbbell in one call, before the guide page
        // reads the device type.
        dumbbell = (V2Machine) rig.startEngineAndConnect("dumbbell");
        dumbbell.cadence = 60; // a lift a second
        // paired, the dumbbell is small equipment to the device layer (its frames are read for that type alone),
        // and the main screen would offer small equipment: the guide page's Dumbbell then makes the dumbbell's modes
        UserRig.pointRouterAtThisApp();
        assertEquals(DeviceType.SMALL_EQUIPMENT.getValue(), MotionStateMachine.INSTANCE.getDeviceType());
        Activity guide = Robolectric.buildActivity(BleGuideActivity.class, new Intent(rig.app, BleGuideActivity.class)).setup().get();
        // The taps follow the order a user makes them: No, then Dumbbell, then Done.
        guide.findViewById(com.garvefen.devicemanager.R.id.no).performClick();
        guide.findViewById(com.garvefen.devicemanager.R.id.rb_dumbbell).performClick();
        while (shadowOf(rig.app).getNextStartedActivity() != null) ;
        guide.findViewById(com.garvefen.devicemanager.R.id.done).performClick();
        // Done must store DUMBBELL both in preferences and in the state machine.
        assertEquals(DeviceType.DUMBBELL.getValue(), ExtKt.getPreference().getDeviceType());
        assertEquals(DeviceType.DUMBBELL.getValue(), MotionStateMachine.INSTANCE.getDeviceType());
        assertEquals(MainActivity.class.getName(), UserRig.started().getComponent().getClassName());
        // the workout page binds its video player service
        shadowOf(rig.app).setComponentNameAndServiceForBindService(new ComponentName(rig.app, DumbbellPlayerService.class),
                Robolectric.setupService(DumbbellPlayerService.class).onBind(null));
    }

    @After
    public void tearDown() {
        // The shared status is reset whether or not open ever ran.
        MotionStateMachine.INSTANCE.setSportStatus(SportState.STOP);
        if (host != null) host.pause().stop().destroy();
        rig.close();
    }

    /** Opens /sport/main for the mode as the home tab and the ready page do. */
    private Fragment open(SportMode mode, Bundle extras) {
        // navigation() with no context starts the activity through ARouter's own context; the mode
        // int is added after with(extras), which would otherwise replace it.
        ARouter.getInstance().build("/sport/main").with(extras).withInt("extra_sport_mode", mode.ordinal()).navigation();
        Intent[] started = new Intent[1];
        // Only the activity's start is awaited here; each caller waits for the session state it
        // needs.
        settle(5000, () -> (started[0] = shadowOf(rig.app).getNextStartedActivity()) != null);
        host = Robolectric.buildActivity(SportActivity.class, started[0]).setup();
        NavHostFragment nav = (NavHostFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // The primary navigation fragment is the mode's own fragment.
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the guided workout of these actions and goes through its tutorial banner: "got it", then "already" starts the countdown. */
    private DumbbellWorkoutFragment startGuided(DumbbellWorkoutBean... actions) {
        Bundle extras = new Bundle();
        extras.putBoolean("bottom_layout", false);
        extras.putInt("id", 5);
        // The actions travel as a serializable ArrayList in the extras.
        extras.putSerializable("user_list", new ArrayList<>(Arrays.asList(actions)));
        DumbbellWorkoutFragment workout = (DumbbellWorkoutFragment) open(SportMode.WORKOUT, extras);
        String gotIt = workout.getString(R.string.got_it);
        // The banner binding exists only once the fragment has inflated it, so the poll checks
        // both its presence and the got_it text.
        settle(5000, () -> workout.mBannerBinding != null && gotIt.contentEquals(workout.mBannerBinding.sportDumbbellBannerBtn.getText()));
        TextView tip = workout.mBannerBinding.sportDumbbellBannerBtn;
        // The first click is "got it"; the second is "already", which starts the countdown.
        tip.performClick();
        tip.performClick();
        // Waits until the countdown has started the session and the sport layout is bound, since
        // tests read from that binding.
        settle(10000, () -> MotionStateMachine.INSTANCE.getSportStatus() == SportState.START && workout.mSportBinding != null);
        assertNotNull(workout.mSportBinding);
        return workout;
    }

    @Test
    public void freeLiftingCountsTheRepsShowsTheWeightAndEndsOnTheResultPage() {
        Bundle extras = new Bundle();
        extras.putBoolean("auto_sport", true);
        DumbbellEaseFragment free = (DumbbellEaseFragment) open(SportMode.EASE, extras);
        TextView reps = free.getMBinding().sportDumbbellEaseSportCountTv;
        // At a cadence of 60, two reps arrive within the wait; the text must match the count read
        // at the same moment.
        settle(15000, () -> MotionData.INSTANCE.getStroke() >= 2 && String.valueOf(MotionData.INSTANCE.getStroke()).contentEquals(reps.getText()));
        assertTrue(MotionData.INSTANCE.getStroke() >= 2);
        assertEquals(String.valueOf(MotionData.INSTANCE.getStroke()), reps.getText().toString());
        // the weight the dumbbell reports, 12.5 kg
        assertTrue(free.getMBinding().sportDumbbellWeightTv.getText().toString(), free.getMBinding().sportDumbbellWeightTv.getText().toString().contains("12.5"));

        // stopSport ends the session directly; the result page is then the next started activity.
        free.stopSport();
        Intent[] result = new Intent[1];
        settle(20000, () -> (result[0] = shadowOf(rig.app).getNextStartedActivity()) != null);
        assertEquals(ResultActivity.class.getName(), result[0].getComponent().getClassName());
    }

    @Test
    public void theWorkoutIntroComesBackWhenTheSystemRestoresThePage() {
        Bundle extras = new Bundle();
        extras.putSerializable("user_list", new ArrayList<>(Collections.singletonList(new DumbbellWorkoutBean("a1", "Curl", null, null, Collections.singletonList(0), 10, 2, 3, 3))));
        DumbbellWorkoutFragment workout = (DumbbellWorkoutFragment) open(SportMode.WORKOUT, extras);
        settle(5000, () -> workout.mBannerBinding != null && workout.mBannerBinding.sportDumbbellBanner.getAdapter() != null);
        // The banner is moved off its first page before the state is saved.
        workout.mBannerBinding.sportDumbbellBanner.setCurrentItem(2, false);
        Intent intent = host.get().getIntent();
        Bundle saved = new Bundle();
        // saveInstanceState runs between stop and destroy, as it does before the system ends a
        // backgrounded process.
        host.pause().stop().saveInstanceState(saved).destroy();
        // the process was ended in the background: the page's state comes back from a parcel
        Parcel parcel = Parcel.obtain();
        // Writing the bundle into a Parcel and reading it back makes every saved value go through
        // real parceling, as after process death.
        parcel.writeBundle(saved);
        parcel.setDataPosition(0);
        // SportActivity's class loader is needed to read back the app's own parcelable classes.
        Bundle restored = parcel.readBundle(SportActivity.class.getClassLoader());
        parcel.recycle();

        // Rebuilt from the original intent with the restored state, as the system recreates the
        // page.
        host = Robolectric.buildActivity(SportActivity.class, intent).setup(restored);
        NavHostFragment nav = (NavHostFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        DumbbellWorkoutFragment again = (DumbbellWorkoutFragment) nav.getChildFragmentManager().getPrimaryNavigationFragment();
        settle(5000, () -> again.mBannerBinding != null && again.mBannerBinding.sportDumbbellBanner.getAdapter() != null);
        // The banner must have its intro pages again, more than one of them, not an empty adapter.
        assertTrue(again.mBannerBinding.sportDumbbellBanner.getAdapter().getItemCount() > 1);
    }

    /** Opens a guided workout and waits for its intro banner's pages. */
    private CycleViewPager2 introBanner() {
        Bundle extras = new Bundle();
        extras.putSerializable("user_list", new ArrayList<>(Collections.singletonList(new DumbbellWorkoutBean("a1", "Curl", null, null, Collections.singletonList(0), 10, 2, 3, 3))));
        DumbbellWorkoutFragment workout = (DumbbellWorkoutFragment) open(SportMode.WORKOUT, extras);
        // A non-null indicator is what marks the banner as ready here.
        settle(5000, () -> workout.mBannerBinding != null && workout.mBannerBinding.sportDumbbellBanner.getMIndicator() != null);
        return workout.mBannerBinding.sportDumbbellBanner;
    }

    @Test
    public void theIntroBannerKeepsItsDotsWhenItGetsNewPages() {
        CycleViewPager2 banner = introBanner();
        // A new adapter with null data replaces the pages.
        banner.setAdapter(new DumbbellBannerAdapter(null));
        // The indicator's view must stay attached to the banner itself.
        assertSame(banner, banner.getMIndicator().getIndicatorView().getParent());
    }

    @Test
    public void theIntroBannerScrollsOnByItselfAfterATouch() {
        CycleViewPager2 banner = introBanner();
        banner.setCanStartLoop(1000);
        banner.startLoop();
        // The page before the touch, kept for comparison.
        int page = banner.getCurrentItem();
        // A down and an up at the same point, 50 apart in event time.
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // After the touch, the banner must move to another page on its own within the wait.
        settle(3000, () -> banner.getCurrentItem() != page);
        assertNotEquals(page, banner.getCurrentItem());
    }

    @Test
    public void aGuidedWorkoutCountsRepsAndRestsBetweenGroups() {
        DumbbellWorkoutFragment workout = startGuided(new DumbbellWorkoutBean("a1", "Curl", null, null, Collections.singletonList(0), 10, 2, 3, 3));

        // three reps end the first of two groups: the rest countdown opens
        settle(10000, () -> workout.getChildFragmentManager().findFragmentByTag("RestDialog") != null);
        RestDialog rest = (RestDialog) workout.getChildFragmentManager().findFragmentByTag("RestDialog");
        assertNotNull(rest);
        dumbbell.cadence = 0; // the athlete puts the dumbbell down
        // The rep count stays at three while the dialog is open, and the rest lasts 3 seconds.
        assertEquals(3, workout.getViewModel().getCurCount());
        assertEquals(Integer.valueOf(3), rest.durationSeconds);
        // after the rest the second group begins
        settle(10000, () -> workout.getViewModel().getCurrentGroup() == 2);
        assertEquals(2, workout.getViewModel().getCurrentGroup());
        // three more reps finish the last group and with it the workout: the result page opens
        dumbbell.cadence = 60;
        Intent[] result = new Intent[1];
        // The last group's reps end the workout with no further tap.
        settle(20000, () -> (result[0] = shadowOf(rig.app).getNextStartedActivity()) != null);
        assertNotNull(result[0]);
        assertEquals(ResultActivity.class.getName(), result[0].getComponent().getClassName());
    }

    @Test
    public void aGuidedWorkoutShowsTheDumbbellsWeight() {
        DumbbellWorkoutFragment workout = startGuided(new DumbbellWorkoutBean("a1", "Curl", null, null, Collections.singletonList(0), 10, 1, 3, 3));
        TextView weight = workout.mSportBinding.dumbbellLbsTv;
        // the workout sets the stored 11 kg dumbbell's weight at step 2: 6.5 kg
        settle(10000, () -> weight.getText().length() > 0);
        assertEquals("6.5", weight.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aBicepsCurlWorkoutIsTitledForTheArms() throws Exception {
        // the server's Biceps curl with its muscle types, as the home tab's dumbbell list takes it
        BaseResult<?> list = (BaseResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                new DumbbellServiceModule().provideDumbbellService(new ApplicationModule().provideRetrofit()).getAllActionList(c));
        // The first action in the server's list must be Biceps curl.
        DumbbellActionResponse curl = ((ListBean<DumbbellActionResponse>) list.getData()).getList().get(0);
        assertEquals("Biceps curl", curl.getName());
        // The curl's muscle types go into the workout, which then runs to its end on the
        // dumbbell's own reps.
        startGuided(new DumbbellWorkoutBean("1", curl.getName(), null, null, curl.getMuscleType(), 10, 1, 2, 3));
        Intent[] result = new Intent[1];
        settle(20000, () -> (result[0] = shadowOf(rig.app).getNextStartedActivity()) != null);
        assertNotNull(result[0]);
        // The result's CheckoutInfo title follows the curl's muscle types: Arms Workout.
        assertEquals("Arms Workout", ((CheckoutInfo) result[0].getParcelableExtra("CheckoutInfo")).getTitle());
    }
}
