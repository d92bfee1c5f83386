/*
 * Plays the Mars rover game under Robolectric. Each test opens SportGamePlayActivity with a level
 * taken from game 1's detail page, which levels() loads from the rig's backend, and drives the
 * game through its controller, view and view model instead of real riding. Wins are scheduled on
 * the game object, attacks and advance events are placed by hand, and the pause dialog is clicked
 * through to End. open() keeps every controller so tearDown can destroy them, reset the shared
 * workout state and then close the rig.
 */
package com.jalmezo.sport.ui.game;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.garvefen.base.ext.ExtKt;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachineInterface.SportState;
import com.garvefen.result.ui.ResultActivity;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.GameItemResponse;
import com.jalmezo.sport.ui.SportTestRig;
import com.jalmezo.sport.ui.main.customview.CustomRatingBar;
import com.jalmezo.sport.ui.main.customview.mars.AttackEventView;
import com.jalmezo.sport.ui.main.customview.mars.MarsGame;
import com.jalmezo.sport.ui.main.customview.mars.MarsInfoModel;
import com.jalmezo.sport.ui.widget.TopStatusToolbar;

import app.mars.rover.MarsEventHitTest;
import app.mars.rover.MarsGameView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The native Mars rover game: a level won uploads its score, and the server opens the next level; End from the pause dialog ends it. */
@RunWith(RobolectricTestRunner.class)
public class SportGamePlayActivityTest {
    private SportTestRig rig;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        rig = new SportTestRig("mars@example.com");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
        // MotionStateMachine.INSTANCE is shared, so a started game must not leave it in START for
        // the next test.
        MotionStateMachine.INSTANCE.setSportStatus(SportState.STOP);
        rig.close();
    }

    @Test
    public void aWonLevelUploadsItsScoreAndOpensTheNextLevel() {
        GameItemResponse first = levels().getItemAt(0);
        // Checked before the win so the later unlocked level shows the win opened it.
        assertTrue(levels().getItemAt(1).is_lock());

        SportGamePlayActivity game = open(SportGamePlayActivity.class,
                new Intent(rig.app, SportGamePlayActivity.class).putExtra("game_item", first));
        // Set before the win so the uploaded result carries 120.
        game.getViewModel().getScore().setValue(120);
        // the rover reaches the end of the track
        game.getMarsGameView().getController().game.scheduleResult(true);
        // Waits for the upload to finish before asking the server for the levels again.
        settle(10000, () -> game.getViewModel().getGameUploaded().getValue() != null);

        // levels() opens a new detail page each call, so this reads the server's state after the
        // upload.
        GameDetailAdapter after = levels();
        settle(10000, () -> after.getItemAt(0).getMax_score() == 120);
        assertEquals(120, after.getItemAt(0).getMax_score());
        // The server opened level two because level one was won.
        assertFalse(after.getItemAt(1).is_lock());
    }

    @Test
    public void theCloseButtonClosesTheWonLevelsDialog() {
        SportGamePlayActivity game = open(SportGamePlayActivity.class,
                new Intent(rig.app, SportGamePlayActivity.class).putExtra("game_item", levels().getItemAt(0)));
        game.getMarsGameView().getController().game.scheduleResult(true);
        // The won-level dialog is a DialogFragment tagged GameOver and appears asynchronously
        // after the result.
        settle(10000, () -> game.getSupportFragmentManager().findFragmentByTag("GameOver") != null);
        Dialog won = ((DialogFragment) game.getSupportFragmentManager().findFragmentByTag("GameOver")).requireDialog();
        won.findViewById(R.id.ivClose).performClick();
        assertFalse(won.isShowing());
    }

    @Test
    public void stageOnePlaysAMinuteAndStageNineFiveMinutes() {
        GameDetailAdapter levels = levels();
        // Levels are indexed from zero, so stage 9 is item 8.
        for (int stage : new int[] {1, 9}) {
            SportGamePlayActivity game = open(SportGamePlayActivity.class,
                    new Intent(rig.app, SportGamePlayActivity.class).putExtra("game_item", levels.getItemAt(stage - 1)));
            // Stage 1 runs 60 s and stage 9 runs 300 s.
            assertEquals(stage == 1 ? 60f : 300f, game.getMarsGameView().getController().game.getTotalTime(), 0f);
        }
    }

    @Test
    public void anAttackReachesTheRoverFromFiftyDpAway() {
        SportGamePlayActivity game = open(SportGamePlayActivity.class,
                new Intent(rig.app, SportGamePlayActivity.class).putExtra("game_item", levels().getItemAt(0)));
        MarsGame track = game.getMarsGameView().getController().game;
        MarsEventHitTest attack = new MarsEventHitTest();
        attack.eventType = MarsInfoModel.MarsEventType.ATTACK;
        track.setEventList(Collections.singletonList(attack));
        // reset() comes before the bounds are set so the player's position used below is the one
        // after reset.
        track.reset();
        // The attack starts 50 dp to the right of the player's right edge and is 180 by 120 dp.
        float left = track.player.bounds.right + ExtKt.getDp(50);
        attack.setBounds(new RectF(left, 0, left + ExtKt.getDp(180), ExtKt.getDp(120)));
        track.active = true;
        // One update must already count the attack as reaching the rover, which the activity then
        // reports as its current event.
        track.update();
        assertSame(attack, game.getMarsView());
    }

    @Test
    public void aSecondAttackKeepsItsRadarShownUntilItEnds() {
        SportGamePlayActivity game = open(SportGamePlayActivity.class,
                new Intent(rig.app, SportGamePlayActivity.class).putExtra("game_item", levels().getItemAt(0)));
        MarsGameView view = game.getMarsGameView();
        // the radar is added right after the event layer
        LottieAnimationView radar = (LottieAnimationView) view.getChildAt(view.indexOfChild(view.getEventView()) + 1);
        // Two rounds: the second attack must show the radar again after the first one hid it.
        for (int attack = 0; attack < 2; attack++) {
            MarsEventHitTest event = new MarsEventHitTest();
            event.eventType = MarsInfoModel.MarsEventType.ATTACK;
            view.handleEventStatus(AttackEventView.EventStatus.NORMAL_START, event);
            // Waits until the animation has loaded and stopped running, then checks the radar is
            // still visible.
            settle(10000, () -> radar.getComposition() != null && !radar.isAnimating());
            assertEquals(View.VISIBLE, radar.getVisibility());
            // Ending the countdown is the event's end, which must hide the radar.
            new EventCountDownCallback(game, event).invoke(true);
            settle(10000, () -> radar.getVisibility() == View.GONE);
        }
    }

    @Test
    public void theFirstStagesAdvanceEventIsBuiltAsItComesIntoView() {
        SportGamePlayActivity game = open(SportGamePlayActivity.class,
                new Intent(rig.app, SportGamePlayActivity.class).putExtra("game_item", levels().getItemAt(0)));
        MarsGameView view = game.getMarsGameView();
        // The first event created for stage one is an advance event.
        MarsEventHitTest advance = view.getEventView().getCreateMarsItems().get(0);
        assertEquals(MarsInfoModel.MarsEventType.ADVANCE, advance.eventType);
        MarsGame track = view.getController().game;
        // Moves the player sideways so its left edge equals the event's left edge, bringing the
        // event into view.
        track.player.bounds.offset(advance.bounds.left - track.player.bounds.left, 0);
        view.updateGame();
        LottieAnimationView element = (LottieAnimationView) view.getEventView().getTiles().get(0);
        // The animation loads asynchronously, so the wait is for its composition.
        settle(5000, () -> element.getComposition() != null);
        assertNotNull(element.getComposition());
    }

    @Test
    public void endAndConfirmFromThePauseDialogEndsTheGameOnItsResultPage() {
        SportGamePlayActivity game = open(SportGamePlayActivity.class,
                new Intent(rig.app, SportGamePlayActivity.class).putExtra("game_item", levels().getItemAt(0)));
        // Clears earlier started intents so the one read after confirming is the result page.
        shadowOf(rig.app).clearNextStartedActivities();
        game.findViewById(R.id.ivPause).performClick();
        game.pauseDialog.findViewById(R.id.tvEnd).performClick();
        // The confirm button is found by its text in the latest dialog.
        assertTrue(SportTestRig.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), game.getString(R.string.confirm)));
        Intent[] started = new Intent[1];
        // The array holds the intent because the lambda needs an effectively final variable; get
        // removes it from the queue as the condition is checked.
        settle(5000, () -> (started[0] = shadowOf(rig.app).getNextStartedActivity()) != null);
        assertTrue(game.isFinishing());
        assertEquals(ResultActivity.class.getName(), started[0].getComponent().getClassName());
    }

    /** Game 1's levels as its detail page lists them. */
    @Test
    public void theMoreButtonRunsTheMoreActionSetOnTheToolbar() {
        SportGamePlayActivity game = open(SportGamePlayActivity.class,
                new Intent(rig.app, SportGamePlayActivity.class).putExtra("game_item", levels().getItemAt(0)));
        TopStatusToolbar toolbar = game.findViewById(R.id.toolbar);
        AtomicInteger taps = new AtomicInteger();
        // The action returns Unit because the toolbar takes a Kotlin function.
        toolbar.setMoreAction(() -> {
            taps.incrementAndGet();
            return Unit.INSTANCE;
        });
        // One click must run the action exactly once.
        toolbar.findViewById(R.id.ivMore).performClick();
        assertEquals(1, taps.get());
    }

    @Test
    public void aHalfStarRatingOfThreeStartsWithThreeWholeStars() {
        // starIsFull false with a selected number of 3 still starts with a full star.
        AttributeSet three = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.starIsFull, "false").addAttribute(R.attr.selectedNumber, "3").build();
        assertEquals(CustomRatingBar.Status.FULL, new CustomRatingBar(rig.app, three).status);
        // With 2.5 selected the bar starts with a half star.
        AttributeSet twoAndAHalf = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.starIsFull, "false").addAttribute(R.attr.selectedNumber, "2.5").build();
        assertEquals(CustomRatingBar.Status.HALF, new CustomRatingBar(rig.app, twoAndAHalf).status);
    }

    private GameDetailAdapter levels() {
        // Game 1 with type 1; each call builds and keeps a new detail page.
        Intent intent = new Intent(rig.app, GameDetailActivity.class).putExtra("id", 1).putExtra("type", 1);
        GameDetailActivity page = open(GameDetailActivity.class, intent);
        GameDetailAdapter levels = (GameDetailAdapter) ((ViewPager2) page.findViewById(R.id.viewPager)).getAdapter();
        // Waits until all nine levels are loaded before handing the adapter on.
        settle(10000, () -> levels.getItemCount() == 9);
        return levels;
    }

    /** Builds, starts and keeps the screen, so that tearDown closes it and its bus receivers. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }
}
