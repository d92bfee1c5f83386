package com.jalmezo.sport.ui.game;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.route.DeepLinkHandler;

import com.jalmezo.base.ui.deeplink.DeepLinkActivity;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.SportTestRig;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Games: a mobisport:// link opens the game list from the server; a game opens its levels. */
@RunWith(RobolectricTestRunner.class)
public class GameListFragmentTest {
    private SportTestRig rig;
    /**
     * Controllers of every screen open() built; tearDown destroys each so their bus receivers do
     * not carry into the next test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        rig = new SportTestRig("games@example.com");
    }

    @After
    public void tearDown() {
        // Screens are destroyed before the rig closes, while what they use is still there.
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
        rig.close();
    }

    @Test
    public void aMobisportLinkOpensTheGameListAndAGameOpensItsLevels() {
        // handle returns true only for a link it routes, so a false here means the link was not
        // recognised.
        assertTrue(DeepLinkHandler.handle(rig.app, Uri.parse("mobisport://app/sport/game_list")));
        // ARouter runs its interceptors on a worker thread before it starts the host
        settle(5000, () -> shadowOf(rig.app).peekNextStartedActivity() != null);
        Intent link = shadowOf(rig.app).getNextStartedActivity();
        // The link opens a host activity that shows the game list, not the list's own activity.
        assertEquals(DeepLinkActivity.class.getName(), link.getComponent().getClassName());
        DeepLinkActivity host = open(DeepLinkActivity.class, link);
        RecyclerView rows = host.findViewById(R.id.recyclerView);
        settle(10000, () -> rows.getChildCount() > 0);
        // The first row is the game listed first by the rig's backend.
        assertEquals("Mars Rover", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        rows.getChildAt(0).performClick();
        settle(5000, () -> shadowOf(rig.app).peekNextStartedActivity() != null);
        Intent details = shadowOf(rig.app).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), details.getComponent().getClassName());
        GameDetailActivity page = open(GameDetailActivity.class, details);
        ViewPager2 levels = page.findViewById(R.id.viewPager);
        // Waits for all nine levels, so item 0 and item 1 come from the server's answer.
        settle(10000, () -> levels.getAdapter().getItemCount() == 9);
        GameDetailAdapter adapter = (GameDetailAdapter) levels.getAdapter();
        // Only the first level is open at the start; the next stays locked until the one before it
        // is won.
        assertFalse(adapter.getItemAt(0).is_lock());
        assertTrue(adapter.getItemAt(1).is_lock());
        // The confirm button shows while an open level is selected.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvConfirm).getVisibility());
    }

    /** Builds, starts and keeps the screen, so that tearDown closes it and its bus receivers. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }
}
