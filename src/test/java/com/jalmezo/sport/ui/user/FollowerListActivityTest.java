/*
 * Follows a follower from the server to the follower list. Each test sets up two accounts over the
 * API: the followed user's mobi_id is pulled from its profile, the second account follows it, and
 * the session returns to the followed user. The first test reaches the list from the profile tab's
 * follower count of 1 and expects the follower's nickname. The second opens the list directly,
 * removes the follow on the server and triggers a refresh, after which the list must be empty.
 */
package com.jalmezo.sport.ui.user;

import static com.jalmezo.sport.ui.user.UserRig.assertStarted;
import static com.jalmezo.sport.ui.user.UserRig.settle;
import static com.jalmezo.sport.ui.user.UserRig.started;
import static com.jalmezo.sport.ui.user.UserRig.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.inject.screens.FollowerListRefreshListener;

import com.garvefen.mobifitnessglobal.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalmezo.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile tab's follower count opens the list of the users who follow. */
@RunWith(RobolectricTestRunner.class)
public class FollowerListActivityTest {
    private UserRig rig;

    @Before
    public void setUp() {
        rig = new UserRig();
    }

    @After
    public void tearDown() {
        rig.close();
    }

    @Test
    public void theFollowersListShowsWhoFollows() {
        rig.signIn("idol@example.com");
        // The regex keeps only the digits after "mobi_id": in the profile JSON; a body holding
        // "mobi_id":42 yields "42".
        String idol = rig.post("themis/user/profile/", "{}").replaceAll(".*\"mobi_id\":(\\d+).*", "$1");
        rig.signIn("fan@example.com");
        // The follow is posted while signed in as the fan, so the idol gains one follower.
        rig.post("themis/user/add_following/", "{\"id\":" + idol + "}");
        // The list is read as the followed user, so the session switches back before any UI is
        // built.
        rig.logIn("idol@example.com");

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_profile);
        // Selecting the profile tab loads the counts; the follower figure must reach 1 before it
        // is clicked.
        settle(10000, () -> "1".equals(text(main, R.id.tv_sport_follower)));
        main.findViewById(R.id.ll_follower).performClick();
        Intent list = started();
        assertStarted(FollowerListActivity.class, list);
        Activity followers = Robolectric.buildActivity(FollowerListActivity.class, list).setup().get();
        RecyclerView rows = followers.findViewById(R.id.rv_follower);
        settle(10000, () -> rows.getChildCount() > 0 && text(rows.getChildAt(0), R.id.tv_nick_name) != null);
        // The follower must be listed under the nickname "fan".
        assertEquals("fan", text(rows.getChildAt(0), R.id.tv_nick_name));
    }

    @Test
    public void aRefreshAfterTheLastFollowerLeftEmptiesTheList() {
        rig.signIn("star@example.com");
        String star = rig.post("themis/user/profile/", "{}").replaceAll(".*\"mobi_id\":(\\d+).*", "$1");
        rig.signIn("leaver@example.com");
        rig.post("themis/user/add_following/", "{\"id\":" + star + "}");
        rig.logIn("star@example.com");
        // Opening the activity directly with the followers type skips the profile tab.
        Intent list = new Intent(RuntimeEnvironment.getApplication(), FollowerListActivity.class).putExtra("Follower_type", "type_followers");
        FollowerListActivity followers = Robolectric.buildActivity(FollowerListActivity.class, list).setup().get();
        settle(10000, () -> followers.getAdapter().getData().size() == 1);

        // The unfollow must be sent as the follower; the session then goes back to the followed
        // user for the refresh.
        rig.logIn("leaver@example.com");
        rig.post("themis/user/remove_following/", "{\"id\":" + star + "}");
        rig.logIn("star@example.com");
        // The refresh listener is called directly in place of a swipe gesture.
        new FollowerListRefreshListener(followers).onRefresh();
        settle(10000, () -> followers.getAdapter().getData().isEmpty());
        assertTrue(followers.getAdapter().getData().isEmpty());
    }
}
