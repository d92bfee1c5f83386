/*
 * Walks from the plan tab's no-plan panel to a saved plan. The tab is opened first and kept, so
 * that after the create page finishes, the same tab view can be checked for the new plan. For the
 * rig's 170 cm and 80 kg, the create page must show BMI 27.6, the overweight label, the
 * weight-loss goal list and a server-previewed total time of 9 before its create button is
 * pressed.
 */
package com.jalmezo.sport.ui.plan;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static com.jalmezo.sport.ui.plan.PlanRig.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalmezo.base.ui.deeplink.DeepLinkActivity;
import com.jalmezo.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Creating a plan from height and weight: the page previews a weight-loss plan, saves it, and the tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class CreatePlanFragmentTest {
    private PlanRig rig;

    @Before
    public void setUp() {
        rig = new PlanRig("createplan@example.com");
    }

    @After
    public void tearDown() {
        rig.close();
    }

    @Test
    public void aWeightLossPlanIsPreviewedSavedAndShownOnThePlanTab() {
        View tab = rig.open("/tab/plan").currentFragment.requireView();
        // Waits for the no-plan panel before clicking the create link.
        settle(10000, () -> tab.findViewById(R.id.cl_no_plan).getVisibility() == View.VISIBLE);
        tab.findViewById(R.id.linear_to_create_plan).performClick();
        DeepLinkActivity create = rig.open(rig.nextLink("/plan/create"));
        View page = create.currentFragment.requireView();
        // 170 cm and 80 kg: overweight, a weight-loss plan to the ideal weight, previewed by the server
        settle(10000, () -> text(page, R.id.tv_total_plan_time).length() > 0);
        // 80 / (1.7 × 1.7) is 27.68, and the page must show 27.6, so the second decimal is dropped
        // rather than rounded up.
        assertEquals("27.6", text(page, R.id.tv_bmi));
        assertEquals(rig.app.getString(R.string.overweight), text(page, R.id.tv_bmi_des));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rv_weight_loss_goal).getVisibility());
        assertEquals("9", text(page, R.id.tv_total_plan_time));

        page.findViewById(R.id.tv_create_plan).performClick();
        settle(10000, create::isFinishing);
        assertTrue(create.isFinishing());
        String type = rig.app.getString(R.string.losing_fat_1);
        // The tab is not reopened: the view already on screen must update its title by itself
        // after the plan is saved.
        settle(10000, () -> type.equals(text(tab, R.id.tv_plan_title)));
        assertEquals(type, text(tab, R.id.tv_plan_title));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.cl_weight).getVisibility());
    }
}
