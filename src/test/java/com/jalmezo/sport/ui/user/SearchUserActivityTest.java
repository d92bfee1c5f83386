/*
 * The test follows two users through screens built one after another against the local back end
 * that UserRig starts. The first user is signed up only so that its numeric id can be searched.
 * The second user then goes from the main shell's profile tab, through the followings list and the
 * search screen, to the found user's page. Each screen is built from the Intent the one before it
 * started, so the steps must run in this order.
 */
package com.jalmezo.sport.ui.user;

import static com.jalmezo.sport.ui.user.UserRig.assertStarted;
import static com.jalmezo.sport.ui.user.UserRig.settle;
import static com.jalmezo.sport.ui.user.UserRig.started;
import static com.jalmezo.sport.ui.user.UserRig.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.garvefen.mobifitnessglobal.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalmezo.base.ui.deeplink.DeepLinkActivity;
import com.jalmezo.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/** From the profile tab's followings, the add menu's search finds a user whose page follows and unfollows, its button saying which it does next. */
@RunWith(RobolectricTestRunner.class)
public class SearchUserActivityTest {
    private UserRig rig;

    @Before
    public void setUp() {
        rig = new UserRig();
    }

    @After
    public void tearDown() {
        // close clears the stored token, stops the server and removes the base URL property, so
        // the next test starts signed out against a fresh server.
        rig.close();
    }

    @Test
    public void followThenUnfollowFromSearchChangesTheFollowerCount() {
        rig.signIn("star@example.com");
        // An empty body asks for the signed-in user's own profile; the regex keeps only the digits
        // after mobi_id, so a reply holding "mobi_id":42 yields "42".
        String star = rig.post("themis/user/profile/", "{}").replaceAll(".*\"mobi_id\":(\\d+).*", "$1");
        // Signing in again replaces the stored token, so every later request and screen act as the
        // follower.
        rig.signIn("fan@example.com");

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_profile);
        main.findViewById(R.id.ll_following).performClick();
        // started() lets the looper run in 100 ms steps, up to 50 times, until an activity start
        // is recorded; a null result makes assertStarted throw.
        Intent list = started();
        assertStarted(FollowerListActivity.class, list);
        Activity followings = Robolectric.buildActivity(FollowerListActivity.class, list).setup().get();
        // The add item goes straight to onOptionsItemSelected, so only the activity's handling of
        // that id is exercised, not the inflated menu.
        followings.onOptionsItemSelected(new RoboMenuItem(R.id.menu_add));
        Intent search = started();
        assertStarted(SearchUserActivity.class, search);
        Activity finder = Robolectric.buildActivity(SearchUserActivity.class, search).setup().get();
        ((EditText) finder.findViewById(R.id.et_search)).setText(star);
        finder.findViewById(R.id.tv_search).performClick();
        Intent page = started();
        // The found user's page is hosted by DeepLinkActivity.
        assertStarted(DeepLinkActivity.class, page);

        // The controller is kept so the page can be paused and resumed later, which is what
        // reloads its follower count.
        ActivityController<DeepLinkActivity> profile = Robolectric.buildActivity(DeepLinkActivity.class, page).setup();
        Activity p = profile.get();
        settle(10000, () -> "0".equals(text(p, R.id.tv_sport_follower)));
        assertEquals("0", text(p, R.id.tv_sport_follower));
        p.findViewById(R.id.cl_follower).performClick();
        // The button turns selected once the follow completes; waiting on it keeps the resume
        // below from reading a count from before the follow.
        settle(10000, () -> p.findViewById(R.id.cl_follower).isSelected());
        profile.pause().resume();
        settle(10000, () -> "1".equals(text(p, R.id.tv_sport_follower)));
        assertEquals("1", text(p, R.id.tv_sport_follower));

        p.findViewById(R.id.cl_follower).performClick();
        settle(10000, () -> !p.findViewById(R.id.cl_follower).isSelected());
        // The label goes back to Follow, naming what the next tap would do.
        assertEquals("Follow", text(p, R.id.cl_follower));
        // The server is asked directly for the star's profile until it reports zero followers, so
        // the resume below reads the settled value.
        settle(10000, () -> rig.post("themis/user/profile/", "{\"user_id\":" + star + "}").contains("\"followers_count\":0"));
        profile.pause().resume();
        settle(10000, () -> "0".equals(text(p, R.id.tv_sport_follower)));
        assertEquals("0", text(p, R.id.tv_sport_follower));
    }
}
