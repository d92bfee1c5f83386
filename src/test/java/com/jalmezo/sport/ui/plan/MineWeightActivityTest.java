/*
 * Exercises the my-weight activity for a fresh plan that starts at 80 kg. setUp makes the plan,
 * builds the activity with its id and waits until the current weight reads 80.0, so both tests
 * start on a loaded page. One test records 78 kg through the weight picker and checks the current
 * weight, the 2.0 kg lost, the chart list and the BMI comparison. The other adds 1540 kcal to the
 * plan on the server and follows the lost-weight figure to the loss record page.
 */
package com.jalmezo.sport.ui.plan;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static com.jalmezo.sport.ui.plan.PlanRig.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.sport.rowing.widget.WeightPickerDialog;

import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.AddCalorieRequest;
import com.jalmezo.sport.data.api.response.CreatePlanResponse;
import com.jalmezo.sport.ui.widget.RulerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My weight: a weight recorded with the picker reaches the plan, the chart and the comparison; the loss record opens. */
@RunWith(RobolectricTestRunner.class)
public class MineWeightActivityTest {
    private PlanRig rig;
    private CreatePlanResponse plan;
    /**
     * The activity and its decor view are shared by both tests and are built anew in each setUp.
     */
    private MineWeightActivity page;
    private View root;

    @Before
    public void setUp() {
        rig = new PlanRig("myweight@example.com");
        plan = rig.createPlan();
        Intent open = new Intent(rig.app, MineWeightActivity.class).putExtra("plan_id", plan.getPlan_id());
        page = Robolectric.buildActivity(MineWeightActivity.class, open).setup().get();
        root = page.getWindow().getDecorView();
        settle(10000, () -> "80.0".equals(text(root, R.id.text_current_weight_value)));
    }

    @After
    public void tearDown() {
        rig.close();
    }

    @Test
    public void aRecordedWeightReachesTheChartAndTheComparison() {
        // A pause before checking that the chart list is still hidden on the loaded page.
        settle(1000, () -> false);
        assertEquals(View.GONE, root.findViewById(R.id.custom_weight_list).getVisibility());
        shadowOf(page).clickMenuItem(R.id.menu_my_weight);
        settle(500, () -> false);
        // The picker is a fragment found by the tag "javaClass"; its ruler is moved as a lifted
        // drag would move it.
        WeightPickerDialog picker = (WeightPickerDialog) page.getSupportFragmentManager().findFragmentByTag("javaClass");
        ((RulerView) picker.requireView().findViewById(R.id.ruler_select)).valueChangeListener.onValueChanged(78f, true);
        picker.requireView().findViewById(R.id.text_confirm).performClick();
        // Both conditions are awaited together: the chart list showing and the current weight
        // updated to 78.0.
        settle(10000, () -> root.findViewById(R.id.custom_weight_list).getVisibility() == View.VISIBLE
                && "78.0".equals(text(root, R.id.text_current_weight_value)));
        assertEquals("78.0", text(root, R.id.text_current_weight_value));
        // 80.0 at the start minus the 78.0 recorded gives the 2.0 lost.
        assertEquals("2.0", text(root, R.id.text_lost_weight_num));
        assertEquals(View.VISIBLE, root.findViewById(R.id.linear_change).getVisibility());
        // the first load's equal BMIs hid the difference; the new weight's difference shows again
        assertEquals(View.VISIBLE, root.findViewById(R.id.text_bmi_compare_value).getVisibility());
        // The actual text is passed as the assertion message, so a failure shows what was
        // displayed.
        assertTrue(text(root, R.id.text_compare_pre_value), text(root, R.id.text_compare_pre_value).startsWith("-2.0"));
    }

    @Test
    public void theLossRecordOpensFromTheLostWeightAndTotalsThePlansCalories() {
        // The calories are added on the server before the click, so the record page can load them
        // when it first opens.
        rig.call((s, c) -> rig.plans.addCalorie(new AddCalorieRequest(plan.getPlan_id(), 1540), c));
        root.findViewById(R.id.text_lost_weight_num).performClick();
        // Robolectric records started activities without launching them, so the test builds the
        // record page itself from the captured intent.
        Intent open = rig.next();
        assertEquals(WeightRecordActivity.class.getName(), open.getComponent().getClassName());
        WeightRecordActivity records = Robolectric.buildActivity(WeightRecordActivity.class, open).setup().get();
        View list = records.getWindow().getDecorView();
        settle(10000, () -> text(list, R.id.text_loss_total).contains("0.20"));
        // 1540 kcal of 7700 a kilogram; no workout was recorded, so the list shows its empty text
        assertEquals(rig.app.getString(R.string.total_loss_kg, "0.20", "kg"), text(list, R.id.text_loss_total));
        assertEquals(rig.app.getString(R.string.no_weight_loss_record), text(list, R.id.text_empty));
    }
}
