/*
 * Covers a plan's detail activity for a 5-month weight-loss plan made through the repository.
 * setUp builds the activity with the plan id and waits until the toolbar shows the weight-loss
 * title. The tests then check the step list and this month's calendar, and open the first step's
 * weeks through its deep link. They also check that every laid-out step has a name, and run the
 * abandon dialog twice: cancel first, then confirm. The server's daily plan is read after each
 * answer to see whether the plan is still current.
 */
package com.jalmezo.sport.ui.plan;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static com.jalmezo.sport.ui.plan.PlanRig.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.net.bean.BaseResult;
import com.garvefen.net.bean.Request;
import com.garvefen.result.data.response.PlanDailyResponse;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.CreatePlanResponse;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A plan's page: its type, steps and this month's calendar; a step opens its weeks; abandoning asks first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp") // a screen tall enough for the step list below the plan's figures
public class PlanDetailActivityTest {
    private PlanRig rig;
    private CreatePlanResponse plan;
    private PlanDetailActivity detail;

    @Before
    public void setUp() {
        rig = new PlanRig("plandetail@example.com");
        plan = rig.createPlan();
        Intent open = new Intent(rig.app, PlanDetailActivity.class).putExtra("plan_id", plan.getPlan_id());
        detail = Robolectric.buildActivity(PlanDetailActivity.class, open).setup().get();
        // Waiting on the title keeps each test from touching the page before the plan has loaded.
        settle(10000, () -> rig.app.getString(R.string.losing_fat_1).equals(text(detail.getWindow().getDecorView(), R.id.toolbar_title_tv)));
    }

    @After
    public void tearDown() {
        rig.close();
    }

    @Test
    public void theDetailShowsTheStepsAndTheMonthCalendarAndAStepOpensItsWeeks() {
        RecyclerView steps = detail.findViewById(R.id.recyclerView);
        RecyclerView calendar = detail.findViewById(R.id.rv_calendar);
        // Waits for both the step rows and the calendar's cells before reading either list.
        settle(10000, () -> steps.getChildCount() > 0 && calendar.getAdapter().getItemCount() > 0);
        LocalDate today = LocalDate.now();
        // The month is not zero-padded: March must read as the year followed by "-3".
        assertEquals(today.getYear() + "-" + today.getMonthValue(), text(detail.getWindow().getDecorView(), R.id.tv_y_m));
        // blank cells up to the month's first weekday (weeks begin on Sunday), then one a day
        int blanks = today.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        assertEquals(blanks + today.lengthOfMonth(), calendar.getAdapter().getItemCount());

        steps.getChildAt(0).findViewById(R.id.linear_step).performClick();
        // The first step's click starts its own deep link, which the test opens through the host.
        View step = rig.open(rig.nextLink("/plan/stepDetail")).currentFragment.requireView();
        assertEquals(rig.app.getString(R.string.plan_step_first_title), text(step, R.id.text_step_name));
        // The first step of a new plan is expected to be shown as ongoing.
        assertEquals(rig.app.getString(R.string.plan_step_ongoing), text(step, R.id.text_step_progress));
        RecyclerView weeks = step.findViewById(R.id.recycler_step_week);
        settle(10000, () -> weeks.getAdapter().getItemCount() > 0);
        assertTrue(weeks.getAdapter().getItemCount() > 0);
    }

    @Test
    public void everyStepOfAFiveMonthPlanHasItsTitle() {
        RecyclerView steps = detail.findViewById(R.id.recyclerView);
        settle(10000, () -> steps.getChildCount() > 0);
        // Equal counts mean every step has a laid-out row, which the tall screen from @Config
        // allows, so the loop below reaches each step.
        assertEquals(steps.getAdapter().getItemCount(), steps.getChildCount());
        for (int i = 0; i < steps.getChildCount(); i++) {
            // The message names the step by its 1-based position.
            assertFalse("step " + (i + 1), text(steps.getChildAt(i), R.id.text_step_name).isEmpty());
        }
    }

    @Test
    public void abandoningAsksFirstCancelKeepsThePlanAndConfirmEndsIt() {
        shadowOf(detail).clickMenuItem(R.id.menu_abandon_plan);
        settle(500, () -> false);
        // Cancel must leave the activity open.
        dialog().requireDialog().findViewById(R.id.tvCancel).performClick();
        settle(2000, () -> false);
        assertFalse(detail.isFinishing());
        // planDaily reports the user's current plan; after a cancel it must still be this one.
        BaseResult<PlanDailyResponse> today = rig.call((s, c) -> rig.plans.planDaily(new Request(), c));
        assertEquals(plan.getPlan_id(), today.getData().getPlan_id());

        shadowOf(detail).clickMenuItem(R.id.menu_abandon_plan);
        settle(500, () -> false);
        dialog().requireDialog().findViewById(R.id.tvDone).performClick();
        settle(10000, detail::isFinishing);
        assertTrue(detail.isFinishing());
        // Confirming also starts the history page; nextLink consumes that intent and checks its
        // path.
        rig.nextLink("/plan/history");
        today = rig.call((s, c) -> rig.plans.planDaily(new Request(), c));
        // After abandoning, the daily response carries plan id 0 instead of this plan's id.
        assertEquals(0, today.getData().getPlan_id());
    }

    /**
     * Both abandon prompts are found by the tag "javaClass" in the activity's own fragment
     * manager.
     */
    private DialogFragment dialog() {
        return (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("javaClass");
    }
}
