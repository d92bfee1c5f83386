/*
 * Checks the rowing grader's scores against a base rating given through updateBaseData, and checks
 * that a missing rating makes the grader post a SportScoreEvent on the state-machine bus. The test
 * is its own LifecycleOwner so that it can subscribe to that bus. setUp resumes the lifecycle,
 * subscribes and clears the shared grader. tearDown clears the grader again and destroys the
 * lifecycle that was passed to receive.
 */
package com.garvefen.mobi.motionData;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.garvefen.mobi.device.data.RowingInstantData;
import com.garvefen.mobi.sportstatemachine.data.ChartInfoBean;
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus;
import com.garvefen.mobi.sportstatemachineInterface.event.SportScoreEvent;
import com.jalmezo.sport.ui.SportTestRig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rowing scores against the rower's base rating. */
@RunWith(RobolectricTestRunner.class)
public class SportsGradePointTest implements LifecycleOwner {
    /**
     * The grader is a process-wide object, so each test clears it before and after. Without that,
     * strokes scored in one test would carry into the next.
     */
    private final SportsGradePoint grade = SportsGradePoint.INSTANCE;
    /** A stroke driven in half its recovery time, 24 a minute, 120 cm long, at 5 m/s. */
    private final RowingInstantData even = new RowingInstantData(3, 5.0, 24.0, 0.1, 0.0, 2.0, 1.0, 200.0, 500.0, 10.0, 120.0, 300.0, 200.0);
    /**
     * A copy-on-write list lets the bus handler add events while the test thread reads the size.
     */
    private final List<Object> scoreRequests = new CopyOnWriteArrayList<>();
    private LifecycleRegistry life;

    @Override
    public Lifecycle getLifecycle() {
        return life;
    }

    @Before
    public void setUp() {
        // createUnsafe skips the main-thread check that a plain LifecycleRegistry makes, so the
        // test thread can set the state.
        life = LifecycleRegistry.createUnsafe(this);
        // The owner is resumed before subscribing and destroyed only in tearDown, so it stays
        // active for the whole test.
        life.setCurrentState(Lifecycle.State.RESUMED);
        SportStateMachineBus.INSTANCE.receive(this, SportScoreEvent.class, (scope, e, c) -> {
            scoreRequests.add(e);
            return Unit.INSTANCE;
        });
        // Starts from an empty grader, whatever an earlier test in the same JVM left behind.
        grade.clearData();
    }

    @After
    public void tearDown() {
        grade.clearData();
        life.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Test
    public void scoresFollowTheirFormulasAgainstTheBaseRating() {
        grade.updateBaseData(new ChartInfoBean(600.0, 600.0, 700.0, 680.0, 100.0));
        // Ten calls, with the stroke count rising from 1 to 10 and every other argument fixed. The
        // skill score is therefore built from ten identical strokes.
        for (int strokes = 1; strokes <= 10; strokes++) grade.getSportScore(5.0, strokes, 10.0, 30000.0, even);
        assertEquals(1.0, grade.getEnduranceScore(), 1e-9);  // 30000 m x 0.02 / 600
        assertEquals(1.0, grade.getSpeedScore(), 1e-9);      // 68 x 10 m/s / 680
        assertEquals(0.475, grade.getSkillScore(), 1e-9);    // ten even strokes: 3 x 95 / 600
        assertEquals(0.4, grade.getExplosiveScore(), 1e-9);  // 56 x 5 m/s / 700
        assertEquals(0.0, grade.getSpurtScore(), 1e-9);      // the spurt still runs
        // The spurt score becomes non-zero only after this call, which has 0.0 as its first
        // argument.
        grade.getSportScore(0.0, 10, 10.0, 30000.0, even);
        assertEquals(0.4, grade.getSpurtScore(), 1e-9);      // ten seconds at 3.2 m/s or more: 4 x 10 / 100
    }

    @Test
    public void withoutABaseRatingTheScreenIsAskedForOneUntilTheServerHasNone() {
        // No updateBaseData has been called yet, so this first scoring call has no rating to use
        // and should ask for one.
        grade.getSportScore(5.0, 1, 10.0, 30000.0, even);
        // The condition never holds, so the bus gets the whole 300 ms to deliver the request.
        SportTestRig.settle(300, () -> false);
        assertEquals(1, scoreRequests.size());
        grade.updateBaseData(new ChartInfoBean(0.0, 600.0, 700.0, 680.0, 100.0)); // the server has no rating yet
        grade.getSportScore(5.0, 2, 10.0, 30000.0, even);
        SportTestRig.settle(300, () -> false);
        // Still one: once a rating of 0 has come back, the grader stops asking, even though stroke
        // 2 is scored without a usable rating.
        assertEquals(1, scoreRequests.size());
    }
}
