/*
 * Checks that a plan's target weight, changed on the adjust page, reaches the server. A plan is
 * made through the repository, its detail activity is built, and the adjust menu item is clicked
 * until the app starts the /plan/adjust deep link. The test opens that link, sets the target ruler
 * to 72 kg, confirms, accepts the save prompt, and expects the host to finish with result code
 * 317. The plan is then read back from the server and must show 72 kg as its target.
 */
package com.jalmezo.sport.ui.plan;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.garvefen.net.bean.BaseResult;
import com.jalmezo.base.ui.deeplink.DeepLinkActivity;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.PlanIdRequest;
import com.jalmezo.sport.data.api.response.CreatePlanResponse;
import com.jalmezo.sport.ui.widget.RulerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Adjusting a plan from its page: a new target weight is saved on the server after the save prompt. */
@RunWith(RobolectricTestRunner.class)
public class AdjustPlanFragmentTest {
    private PlanRig rig;

    @Before
    public void setUp() {
        rig = new PlanRig("adjustplan@example.com");
    }

    @After
    public void tearDown() {
        rig.close();
    }

    @Test
    public void aNewTargetWeightIsSavedAfterTheSavePrompt() {
        CreatePlanResponse plan = rig.createPlan();
        Intent open = new Intent(rig.app, PlanDetailActivity.class).putExtra("plan_id", plan.getPlan_id());
        PlanDetailActivity detail = Robolectric.buildActivity(PlanDetailActivity.class, open).setup().get();
        // Clicking inside the condition retries the menu item on each poll, so an early click is
        // simply repeated until a start is recorded.
        settle(10000, () -> {
            shadowOf(detail).clickMenuItem(R.id.menu_adjust_plan); // does nothing until the plan is loaded
            return shadowOf(rig.app).peekNextStartedActivity() != null;
        });
        DeepLinkActivity host = rig.open(rig.nextLink("/plan/adjust"));
        View page = host.currentFragment.requireView();
        ((RulerView) page.findViewById(R.id.ruler_target_weight)).valueChangeListener.onValueChanged(72f, true);
        settle(2000, () -> false);
        // The label shows the ruler's value with one decimal: 72f appears as "72.0".
        assertEquals("72.0", PlanRig.text(page, R.id.tv_selected_target_weight));

        page.findViewById(R.id.tv_confirm).performClick();
        settle(500, () -> false);
        // The save prompt is looked up by the tag "javaClass" in the fragment manager that holds
        // the adjust page.
        DialogFragment prompt = (DialogFragment) host.currentFragment.getParentFragmentManager().findFragmentByTag("javaClass");
        prompt.requireDialog().findViewById(R.id.tvDone).performClick();
        settle(10000, host::isFinishing);
        assertTrue(host.isFinishing());
        assertEquals(317, shadowOf(host).getResultCode());
        // Reads the plan straight from the server through the repository, so the check does not
        // rest on what the page displays.
        BaseResult<CreatePlanResponse> saved = rig.call((s, c) -> rig.plans.overviewPlan(new PlanIdRequest(plan.getPlan_id()), c));
        assertEquals(72.0, saved.getData().getTarget_weight(), 0.01);
    }
}
