/*
 * Checks the previous-plans list against a plan abandoned on the server. The rig makes a plan and
 * abandons it through the repository, then the history fragment is opened through the deep-link
 * host. The single row must carry the weight-loss title. Clicking it must start the plan detail
 * activity with that plan's id and the history flag set.
 */
package com.jalmezo.sport.ui.plan;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static com.jalmezo.sport.ui.plan.PlanRig.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.PlanIdRequest;
import com.jalmezo.sport.data.api.response.CreatePlanResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Previous plans: an abandoned plan is listed and opens its page as history. */
@RunWith(RobolectricTestRunner.class)
public class HistoryPlanFragmentTest {
    private PlanRig rig;

    @Before
    public void setUp() {
        rig = new PlanRig("planhistory@example.com");
    }

    @After
    public void tearDown() {
        rig.close();
    }

    @Test
    public void anAbandonedPlanIsListedAndOpensAsHistory() {
        CreatePlanResponse plan = rig.createPlan();
        // Abandoning through the repository keeps this test clear of the detail page's abandon
        // dialog.
        rig.call((s, c) -> rig.plans.abandonPlan(new PlanIdRequest(plan.getPlan_id()), c));
        View page = rig.open("/plan/history").currentFragment.requireView();
        RecyclerView rows = page.findViewById(R.id.rv_history_plan);
        // Waits until the first row exists and holds a title view before any row is read.
        settle(10000, () -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_plan_title) != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(rig.app.getString(R.string.losing_fat_1), text(rows.getChildAt(0), R.id.tv_plan_title));
        rows.getChildAt(0).performClick();
        Intent open = rig.next();
        assertEquals(PlanDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(plan.getPlan_id(), open.getIntExtra("plan_id", 0));
        // type_history must be true for a detail page opened from this list.
        assertTrue(open.getBooleanExtra("type_history", false));
    }
}
