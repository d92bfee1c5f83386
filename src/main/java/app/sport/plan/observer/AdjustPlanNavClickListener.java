/*
 * Opens the adjust-plan screen from the create-plan fragment. It packs the fragment's
 * height/weight pair, target weight, month, days and calorie into an AdjustPlanBean and sends it
 * through ARouter's deep-link route, naming /plan/adjust as the fragment to open.
 */
package app.sport.plan.observer;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmezo.sport.data.api.response.AdjustPlanBean;
import com.jalmezo.sport.ui.plan.CreatePlanFragment;

import kotlin.Pair;

public final class AdjustPlanNavClickListener implements View.OnClickListener {
    public final CreatePlanFragment createPlanFragment;

    public AdjustPlanNavClickListener(CreatePlanFragment createPlanFragment) {
        this.createPlanFragment = createPlanFragment;
    }

    @Override public final void onClick(View view) {
        CreatePlanFragment fragment = this.createPlanFragment;
        // Nothing happens until all three values are set. month is unboxed to an int below, so a
        // null month would throw if it were not checked here.
        if (fragment.heightWeightLiveData.getValue() != null && fragment.targetWeightLiveData.getValue() != null
                && fragment.month != null) {
            Pair target = (Pair) fragment.heightWeightLiveData.getValue();
            int first = ((Number) target.getFirst()).intValue();
            double second = ((Number) target.getSecond()).doubleValue();
            double weight = ((Number) fragment.targetWeightLiveData.getValue()).doubleValue();
            int planTypeId = fragment.month;
            // The first argument is left at its default (null)
            AdjustPlanBean bean = new AdjustPlanBean(null, first, second, second, weight, planTypeId,
                    0, fragment.days, fragment.calorie);
            // Navigating with the fragment's activity and request code 315 starts the screen for a
            // result tied to that code.
            ARouter.getInstance().build("/base/deep_link").withString("open_fragment", "/plan/adjust")
                    .withSerializable("adjust_bean", bean).navigation(fragment.requireActivity(), 315);
        }
    }
}
