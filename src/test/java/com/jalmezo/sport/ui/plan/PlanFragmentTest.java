/*
 * Checks the plan tab in both of its states. With no plan, the tab shows the rig's BMI of 27.6 and
 * the unplanned title, and its no-plan panel's link starts the create page. With a plan made by
 * the rig, the panel is gone and the title is the weight-loss type. The weights match the plan's
 * 80 kg start and 70 kg target, and the weight card opens my-weight for that plan.
 */
package com.jalmezo.sport.ui.plan;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static com.jalmezo.sport.ui.plan.PlanRig.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.CreatePlanResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plan tab: the BMI and a way to a new plan without one; the plan's type and weights with one. */
@RunWith(RobolectricTestRunner.class)
public class PlanFragmentTest {
    private PlanRig rig;

    @Before
    public void setUp() {
        rig = new PlanRig("plantab@example.com");
    }

    @After
    public void tearDown() {
        rig.close();
    }

    @Test
    public void withoutAPlanTheTabShowsTheBmiAndOpensTheCreatePage() {
        View tab = rig.open("/tab/plan").currentFragment.requireView();
        settle(10000, () -> tab.findViewById(R.id.cl_no_plan).getVisibility() == View.VISIBLE);
        assertEquals("27.6", text(tab, R.id.tv_bmi));
        // Without a plan, the title holds the unplanned text instead of a plan type.
        assertEquals(rig.app.getString(R.string.unplanned), text(tab, R.id.tv_plan_title));
        tab.findViewById(R.id.linear_to_create_plan).performClick();
        // nextLink fails unless the click started the create fragment's deep link.
        rig.nextLink("/plan/create");
    }

    @Test
    public void withAPlanTheTabShowsItsTypeAndWeightsAndOpensMyWeight() {
        CreatePlanResponse plan = rig.createPlan();
        View tab = rig.open("/tab/plan").currentFragment.requireView();
        String type = rig.app.getString(R.string.losing_fat_1);
        // Waits until both the title and the target weight are filled before reading either.
        settle(10000, () -> type.equals(text(tab, R.id.tv_plan_title)) && text(tab, R.id.tv_target_weight).length() > 0);
        assertEquals(View.GONE, tab.findViewById(R.id.cl_no_plan).getVisibility());
        // startsWith leaves room for any text after the number; the actual text is the failure
        // message.
        assertTrue(text(tab, R.id.tv_initial_weight), text(tab, R.id.tv_initial_weight).startsWith("80.0"));
        assertTrue(text(tab, R.id.tv_target_weight), text(tab, R.id.tv_target_weight).startsWith("70.0"));
        tab.findViewById(R.id.cl_weight).performClick();
        Intent weight = rig.next();
        assertEquals(MineWeightActivity.class.getName(), weight.getComponent().getClassName());
        // The started intent must carry the same plan id the rig's createPlan returned.
        assertEquals(plan.getPlan_id(), weight.getIntExtra("plan_id", 0));
    }
}
