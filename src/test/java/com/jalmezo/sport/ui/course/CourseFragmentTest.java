/*
 * Drives the course feature end to end: each test gets its own SportTestRig, opens screens with
 * Robolectric and follows the intents the app starts from one screen to the next, building each
 * activity from the intent it asked for. The first test walks the course tab, the details page,
 * the video and the result page, then checks the leave call and the completed count. The second
 * sends real touches through the window to reach the player's controls. The third gives a
 * CourseViewModel a service proxy that refuses every call. Lists, routes and the video clock all
 * arrive asynchronously, so every wait goes through settle.
 */
package com.jalmezo.sport.ui.course;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachineInterface.SportState;
import com.garvefen.mobifitnessglobal.MainActivity;
import com.garvefen.net.bean.BaseResult;
import com.garvefen.result.ui.ResultActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalmezo.base.data.response.Status;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.CourseInfoRequest;
import com.jalmezo.sport.data.api.request.CourseListRequest;
import com.jalmezo.sport.data.api.response.CourseListResponse;
import com.jalmezo.sport.data.api.service.CourseService;
import com.jalmezo.sport.data.repository.CourseRepository;
import com.jalmezo.sport.ui.SportTestRig;
import com.jalmezo.sport.ui.vm.CourseViewModel;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Courses: the course tab lists the courses, a course's page opens its video with the live data panel. */
@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest {
    /**
     * A new rig per test, created in setUp and closed in tearDown; next() reads the activities its
     * app was asked to start.
     */
    private SportTestRig rig;

    @Before
    public void setUp() {
        rig = new SportTestRig("course@example.com");
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, failed ones included, so each rig is closed whatever
        // the outcome.
        rig.close();
    }

    @Test
    public void theCourseTabOpensACourseWhoseVideoShowsLiveData() {
        // Must come before the start button is clicked, since the details page only goes straight
        // to the video with a bike connected.
        rig.connectBike();
        // setup() takes the activity through create, start and resume, so the bottom navigation
        // exists before the course tab is selected.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_class);
        // Keeps the last CourseFragment found; if none is attached, tab stays null and requireView
        // below throws.
        Fragment tab = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseFragment) tab = f;
        }
        RecyclerView rows = tab.requireView().findViewById(R.id.recyclerView);
        // The list fills asynchronously, so this waits for a bound row that has its title view.
        // settle does not fail on timeout (tap waits on a condition that is never true), so the
        // assertion after it is the real check.
        settle(10000, () -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tvTitle) != null);
        TextView title = rows.getChildAt(0).findViewById(R.id.tvTitle);
        assertEquals("Hill Ride", title.getText().toString());

        // The row's click is routed, and next() waits until the started intent is there.
        rows.getChildAt(0).performClick();
        Intent details = next();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Built from the exact intent the row asked for, so the page gets the extras the app put
        // in it.
        Activity page = Robolectric.buildActivity(CourseDetailsActivity.class, details).setup().get();
        TextView name = page.findViewById(R.id.tv_course_name);
        // The name is filled by the details request, so the test waits for it before reading the
        // coach's name.
        settle(10000, () -> "Hill Ride".contentEquals(name.getText()));
        assertEquals("Coach Ben", ((TextView) page.findViewById(R.id.tv_coach_name)).getText().toString());

        // a bike is connected, so start goes straight to the video
        page.findViewById(R.id.bt_start).performClick();
        Intent video = next();
        assertEquals(CourseVideoActivity.class.getName(), video.getComponent().getClassName());
        // The controller is kept so the activity can be paused, stopped and destroyed later, which
        // is what sends the leave call.
        ActivityController<CourseVideoActivity> playing = Robolectric.buildActivity(CourseVideoActivity.class, video).setup();
        Activity course = playing.get();
        assertNotNull(((PlayerView) course.findViewById(R.id.player_view)).getPlayer());
        assertEquals("Hill Ride", ((TextView) course.findViewById(R.id.video_title)).getText().toString());
        // The lookup is scoped to the frame_time panel, so it finds that panel's text_time.
        TextView time = course.findViewById(R.id.frame_time).findViewById(R.id.text_time);
        // The time is sampled only once the workout engine reports START; a sample taken earlier
        // could equal a clock that has not yet begun.
        settle(10000, () -> MotionStateMachine.INSTANCE.getSportStatus() == SportState.START);
        String before = time.getText().toString();
        // Any change of the text proves the panel's clock is ticking while the video plays.
        settle(10000, () -> !before.contentEquals(time.getText()));
        assertNotEquals(before, time.getText().toString());

        // leaving the course ends it on the result page
        course.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        // The back key ends the course, and the result page is the next intent taken from the
        // queue.
        assertEquals(ResultActivity.class.getName(), next().getComponent().getClassName());
        // Taken before destroy: the activity's ViewModelStore is cleared on a real destroy, so
        // this is the instance the activity used.
        CourseViewModel courses = new ViewModelProvider(playing.get()).get(CourseViewModel.class);
        playing.pause().stop().destroy();
        // closing the video screen tells the server that the user left the course record joined on opening
        settle(10000, () -> courses.getCourseLeaveData().getValue() != null
                && courses.getCourseLeaveData().getValue().getStatus() == Status.SUCCESS);
        // The null check makes a missing value fail as a mismatch with SUCCESS instead of a
        // NullPointerException.
        assertEquals(Status.SUCCESS, courses.getCourseLeaveData().getValue() == null ? null : courses.getCourseLeaveData().getValue().getStatus());

        // the ride joined the course: its page counts one more who did it
        TextView done = Robolectric.buildActivity(CourseDetailsActivity.class, details).setup().get().findViewById(R.id.tv_completed);
        // Matching "1 " with its space accepts a count of one only, not 10 or 12.
        settle(10000, () -> done.getText().toString().startsWith("1 "));
        assertTrue(done.getText().toString().startsWith("1 "));
    }

    @Test
    public void thePlayersPauseAboveTheDataPanelPausesTheCourseVideo() {
        rig.connectBike();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_class);
        RecyclerView rows = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseFragment).findFirst().get().requireView().findViewById(R.id.recyclerView);
        settle(10000, () -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        Activity page = Robolectric.buildActivity(CourseDetailsActivity.class, next()).setup().get();
        settle(10000, () -> "Hill Ride".contentEquals(((TextView) page.findViewById(R.id.tv_course_name)).getText()));
        page.findViewById(R.id.bt_start).performClick();
        Activity course = Robolectric.buildActivity(CourseVideoActivity.class, next()).setup().get();
        PlayerView video = course.findViewById(R.id.player_view);
        Player player = video.getPlayer();
        // Waits for STATE_READY, so the play and pause checks act on a player that has loaded the
        // video.
        settle(10000, () -> player.getPlaybackState() == Player.STATE_READY);

        // a finger on the video shows the player's controls; their pause lies above the data panel's row
        tap(video);
        // The first tap only brings up the controls; playback is still requested.
        assertTrue(player.getPlayWhenReady());
        // Sent through the root view, so this reaches exo_pause only if no view of the data panel
        // lies over it at that point.
        tap(course.findViewById(R.id.exo_pause));
        assertFalse(player.getPlayWhenReady());
        // After pausing, the controls swap the pause button for play.
        assertTrue(course.findViewById(R.id.exo_play).isShown());
    }

    @Test
    public void aRefusedCourseListOrCourseEndsTheLoadingWithTheServersMessage() {
        BaseResult<CourseListResponse> refused = new BaseResult<>();
        // A status code the repository treats as a refusal, as the ERROR assertions below show;
        // the message is expected to reach the UI state unchanged.
        refused.setStatusCode("1001");
        refused.setMessage("Service busy");
        // The proxy answers every method of CourseService with the same refused result, so the
        // list call and the info call both get it.
        CourseService server = (CourseService) Proxy.newProxyInstance(CourseService.class.getClassLoader(),
                new Class<?>[] {CourseService.class}, (proxy, method, args) -> refused);
        CourseViewModel courses = new CourseViewModel(new CourseRepository(server));
        courses.fetchCourses(new CourseListRequest(0));
        // Waits for any state other than LOADING, so a wrong SUCCESS shows up as an assertion
        // failure rather than a timeout.
        settle(5000, () -> courses.getCourseListData().getValue() != null
                && courses.getCourseListData().getValue().getStatus() != Status.LOADING);
        assertEquals(Status.ERROR, courses.getCourseListData().getValue().getStatus());
        assertEquals("Service busy", courses.getCourseListData().getValue().getMessage());
        courses.fetchCoursesInfo(new CourseInfoRequest(1, 1));
        settle(5000, () -> courses.getCourseInfoData().getValue() != null
                && courses.getCourseInfoData().getValue().getStatus() != Status.LOADING);
        assertEquals(Status.ERROR, courses.getCourseInfoData().getValue().getStatus());
    }

    /** A finger's tap on the middle of the view, through the window's touch dispatch (a view over it takes it). */
    private static void tap(View v) {
        // Global visible coordinates match the window coordinates that the root view's dispatch
        // hit-tests, so the topmost view at the centre receives the touch.
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long t = SystemClock.uptimeMillis();
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, r.exactCenterX(), r.exactCenterY(), 0));
        }
        // With a condition that is never true, settle runs its full 300 ms, giving the tap's
        // handlers and the controls' animation time to run.
        settle(300, () -> false);
    }

    /** The next screen the app asked for (routes run through the interceptor thread). */
    private Intent next() {
        // peek leaves the intent queued; get then removes it, so the next call sees the following
        // screen.
        settle(10000, () -> shadowOf(rig.app).peekNextStartedActivity() != null);
        return shadowOf(rig.app).getNextStartedActivity();
    }
}
