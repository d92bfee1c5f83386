/*
 * Drives the height and weight page from the plan create page and checks what it hands back. The
 * create page is opened through the deep-link host, and a click on its current-weight row must
 * start the adjust page with the rig's 170 cm. The test opens that link itself, moves both rulers
 * as a lifted drag would, confirms, and reads the host's result intent. The result must carry the
 * chosen 180 cm and 90 kg plus an ideal weight worked out from the new height.
 */
package com.jalmezo.sport.ui.plan;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalmezo.base.ui.deeplink.DeepLinkActivity;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.RulerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Height and weight from the create page: the rulers' values and the ideal weight go back to it. */
@RunWith(RobolectricTestRunner.class)
public class AdjustHeightWeightFragmentTest {
    private PlanRig rig;

    @Before
    public void setUp() {
        rig = new PlanRig("heightweight@example.com");
    }

    @After
    public void tearDown() {
        rig.close();
    }

    @Test
    public void theChosenHeightAndWeightGoBackWithTheIdealWeight() {
        View create = rig.open("/plan/create").currentFragment.requireView();
        // Waits until the create page shows a current weight, so the row click below acts on a
        // loaded page.
        settle(5000, () -> PlanRig.text(create, R.id.tv_current_weight).length() > 0);
        create.findViewById(R.id.lv_current_weight).performClick();
        // nextLink fails the test unless the started intent is a deep link to exactly this
        // fragment path.
        Intent link = rig.nextLink("/plan/adjust_height_weight");
        assertEquals(170, link.getIntExtra("height", 0));
        DeepLinkActivity host = rig.open(link);
        View page = host.currentFragment.requireView();
        // each ruler reports its value when the finger lifts, as a drag does
        ((RulerView) page.findViewById(R.id.ruler_height)).valueChangeListener.onValueChanged(180f, true);
        // The never-true condition makes settle a plain pause, so the page can handle the height
        // change before the weight ruler moves.
        settle(500, () -> false);
        ((RulerView) page.findViewById(R.id.ruler_weight)).valueChangeListener.onValueChanged(90f, true);
        settle(500, () -> false);
        // The target-weight ruler is expected to be showing once both height and weight are set.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ruler_target_weight).getVisibility());
        page.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.isFinishing());
        Intent result = shadowOf(host).getResultIntent();
        // The host finishes with result code 316, with the values carried as extras.
        assertEquals(316, shadowOf(host).getResultCode());
        assertEquals(180, result.getIntExtra("height", 0));
        assertEquals(90.0, result.getDoubleExtra("weight", 0), 0.01);
        // the ideal weight for 180 cm: 1.8 * 1.8 * 21.9
        assertEquals(70.96, result.getDoubleExtra("recommendedWeight", 0), 0.01);
    }
}
