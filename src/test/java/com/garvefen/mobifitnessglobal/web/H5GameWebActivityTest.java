/*
 * Robolectric tests that drive the HTML5 game screen through its JavaScript bridge, then read the
 * results back from the game's detail screen. play opens the game page with the game, chapter and
 * type extras and feeds it gameAction strings in turn. levels opens the detail screen and waits
 * until its pager adapter holds nine levels and the first shows the expected best score. Every
 * screen opened goes into a shared list that tearDown closes after each test.
 */
package com.garvefen.mobifitnessglobal.web;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import app.env.EnvironmentConfig;

import com.garvefen.database.db.DeviceType;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachineInterface.SportState;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.SportTestRig;
import com.jalmezo.sport.ui.game.GameDetailActivity;
import com.jalmezo.sport.ui.game.GameDetailAdapter;
import com.jalmezo.sport.ui.game.H5GameType;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The HTML5 game: the page's gameAction reaches the server or, on small equipment, the Game table. */
@RunWith(RobolectricTestRunner.class)
public class H5GameWebActivityTest {
    private SportTestRig rig;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // A new rig is built for each test, so each test gets its own account.
        rig = new SportTestRig("h5@example.com");
    }

    @After
    public void tearDown() {
        // Each screen runs the rest of its lifecycle in order before the rig closes.
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
        // MotionStateMachine.INSTANCE is one shared object, so it is set back to STOP and the next
        // test does not start mid-sport.
        MotionStateMachine.INSTANCE.setSportStatus(SportState.STOP);
        rig.close();
    }

    @Test
    public void finishedChaptersReachTheServerWhichKeepsTheBestScoreAndOpensTheNextLevel() throws Exception {
        // The lower score that follows checks that the best, 120, is kept rather than the latest,
        // 80.
        play(H5GameType.SHIP_GAME.getType(), 101, "{cmd: 'finish', game: 'ship', score: 120, time: 60000, finish: true}");
        play(H5GameType.SHIP_GAME.getType(), 101, "{cmd: 'finish', game: 'ship', score: 80, time: 60000, finish: true}");
        // Reads the device type back from the preference so the detail screen is opened for the
        // same equipment the game was played on.
        GameDetailAdapter levels = levels(ExtKt.getPreference().getDeviceType(), 120);
        // Finishing the first chapter should unlock the level at index 1.
        assertFalse(levels.getItemAt(1).is_lock());
    }

    @Test
    public void onSmallEquipmentTheGameTableKeepsTheBestChapterScore() throws Exception {
        // The device type must be set before play so that the page takes the small-equipment path.
        ExtKt.getPreference().setDeviceType(DeviceType.SMALL_EQUIPMENT.getValue());
        play(H5GameType.SMALL_GAME.getType(), 20, "{cmd: 'over', game: 'ufo', score: 150, time: 30000, finish: false}");
        play(H5GameType.SMALL_GAME.getType(), 20, "{cmd: 'over', game: 'ufo', score: 90, time: 30000, finish: false}");
        levels(DeviceType.SMALL_EQUIPMENT.getValue(), 150);
    }

    @Test
    public void aSmallGameScoresEachChapterByItsGainOnTheRunningTotal() throws Exception {
        ExtKt.getPreference().setDeviceType(DeviceType.SMALL_EQUIPMENT.getValue());
        play(H5GameType.SMALL_GAME.getType(), 20, "{cmd: 'finish', game: 'ufo', score: 100, time: 30000, finish: true}",
                "{cmd: 'finish', game: 'ufo', score: 150, time: 30000, finish: true}",
                "{cmd: 'finish', game: 'ufo', score: 200, time: 30000, finish: true}");
        // The chapters report 100, 150 and 200 as a running total, so the third chapter scores 200
        // - 150 = 50 while the first keeps 100.
        assertEquals(50, levels(DeviceType.SMALL_EQUIPMENT.getValue(), 100).getItemAt(2).getMax_score());
    }

    /** Opens the game page of game 1 at a chapter and sends the actions, one after another, through the page's JS bridge. */
    private void play(int gameType, int chapter, String... actions) throws Exception {
        Intent intent = new Intent(rig.app, H5GameWebActivity.class)
                .putExtra("url", System.getProperty(EnvironmentConfig.BASE_URL_PROPERTY) + "h5/activity/game.htm?game=ufo&level=1")
                .putExtra("gameType", gameType).putExtra("id", 1).putExtra("chapter_id", chapter);
        H5GameWebActivity page = open(H5GameWebActivity.class, intent);
        // The bridge is looked up by the name the page's script uses, and gameAction is called by
        // reflection, as that script would call it.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("jsBridge");
        for (String action : actions) {
            bridge.getClass().getMethod("gameAction", String.class).invoke(bridge, action);
            // The condition never becomes true, so each action gets the whole 1500 allowance
            // before the next is sent.
            settle(1500, () -> false);
        }
    }

    /** Game 1's levels as its detail page shows them, once the first one shows the expected best score. */
    private GameDetailAdapter levels(int deviceType, int best) {
        Intent intent = new Intent(rig.app, GameDetailActivity.class).putExtra("id", 1).putExtra("type", deviceType);
        GameDetailActivity page = open(GameDetailActivity.class, intent);
        GameDetailAdapter levels = (GameDetailAdapter) ((ViewPager2) page.findViewById(R.id.viewPager)).getAdapter();
        // Loading is asynchronous, so the wait covers both the nine levels and the saved score;
        // the assert after it fails with the actual score if the wait runs out.
        settle(10000, () -> levels.getItemCount() == 9 && levels.getItemAt(0).getMax_score() == best);
        assertEquals(best, levels.getItemAt(0).getMax_score());
        return levels;
    }

    /** Builds, starts and keeps the screen, so that tearDown closes it and its bus receivers. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        // Keeping the controller lets tearDown destroy the screen even when the test fails.
        opened.add(screen);
        return screen.get();
    }
}
