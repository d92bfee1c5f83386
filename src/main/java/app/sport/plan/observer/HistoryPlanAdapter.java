/*
 * Binds each plan response to a history row: date range, plan title, calorie summary and
 * weight-loss progress. The numeric plan type is mapped to a PlanType twice: once for the title
 * string, and once to decide whether the row is a weight-loss plan. That decision switches both
 * the description and the progress text.
 */
package app.sport.plan.observer;

import android.content.Context;
import android.widget.TextView;

import com.garvefen.base.ext.UIKt;
import com.garvefen.base.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.CreatePlanResponse;
import com.jalmezo.sport.util.ArithUtil;

/**
 * history plan
 */
public final class HistoryPlanAdapter extends BaseQuickAdapter<CreatePlanResponse, BaseViewHolder> {
    public HistoryPlanAdapter() {
        // No data yet: the adapter starts with an empty list.
        super(R.layout.course_item_history_plan, null);
    }

    @Override
    public void convert(BaseViewHolder holder, CreatePlanResponse item) {
        TextView tvTotalDes = (TextView) holder.getView(R.id.tv_total_des);
        TextView tvTotalProgress = (TextView) holder.getView(R.id.tv_total_progress);
        // The start and end dates go through DateUtils.utc2LocalRange, and the result is shown as
        // text via String.valueOf.
        String timeRange = String.valueOf(DateUtils.INSTANCE.utc2LocalRange(item.getStart_date(), item.getEnd_date()));
        BaseViewHolder titleHolder = holder.setText(R.id.tv_time, timeRange);
        ArithUtil.PlanType titleType;
        // Types 0 to 3 map to THIN, NORMAL, OVERWEIGHT and FAT; any other value, negative ones
        // included, falls through to OBESITY.
        switch (item.getPlan_type()) {
            case 0:
                titleType = ArithUtil.PlanType.THIN;
                break;
            case 1:
                titleType = ArithUtil.PlanType.NORMAL;
                break;
            case 2:
                titleType = ArithUtil.PlanType.OVERWEIGHT;
                break;
            case 3:
                titleType = ArithUtil.PlanType.FAT;
                break;
            default:
                titleType = ArithUtil.PlanType.OBESITY;
                break;
        }
        titleHolder.setText(R.id.tv_plan_title, this.getContext().getString(titleType.getValue()));
        ArithUtil.PlanType type;
        // Same mapping as above, repeated for the weight-loss decision.
        switch (item.getPlan_type()) {
            case 0:
                type = ArithUtil.PlanType.THIN;
                break;
            case 1:
                type = ArithUtil.PlanType.NORMAL;
                break;
            case 2:
                type = ArithUtil.PlanType.OVERWEIGHT;
                break;
            case 3:
                type = ArithUtil.PlanType.FAT;
                break;
            default:
                type = ArithUtil.PlanType.OBESITY;
                break;
        }
        // Only plans above normal weight are weight-loss plans.
        boolean weightLoss = type != ArithUtil.PlanType.THIN && type != ArithUtil.PlanType.NORMAL;
        String description;
        if (weightLoss) {
            this.getContext().getString(R.string.play_service_channel_id);
            // Calories are rounded up and printed as a double, so 1234.2 shows as "1235.0kcal".
            double calorie = Math.ceil(item.getCalorie());
            String aboutWeightLoss = this.getContext().getString(R.string.about_weight_loss);
            // Weight lost is the raw calories divided by 7700, converted to the display weight
            // unit and formatted to one decimal; 15400 gives 2 before conversion.
            String weightLost = UIKt.format(ExtKt.toWeightUnit(item.getCalorie() / 7700), 1);
            Context desContext = tvTotalDes.getContext();
            description = calorie + "kcal " + aboutWeightLoss + weightLost + ExtKt.getWeightUnit(desContext);
        } else {
            double calorie = Math.ceil(item.getCalorie());
            description = calorie + "kcal";
        }

        double initWeight = item.getInit_weight();
        Double currentWeight = item.getCurrent_weight();
        // Share of the planned loss already achieved: initial 80, current 75 and target 70 give
        // (80 - 75) / (80 - 70) * 100 = 50.
        double progressPercent = (initWeight - currentWeight) / (item.getInit_weight() - item.getTarget_weight()) * 100;
        // Weight-loss rows clamp to "0%" at or below zero (a current weight of 82 above gives -20)
        // and to "100%" at or above 100. Otherwise they show one decimal with a space before the
        // sign, such as "50.0 %". All other rows show "--%".
        String progressText = weightLoss
                ? progressPercent <= 0.0 ? "0%" : progressPercent >= 100.0 ? "100%" : UIKt.format(progressPercent, 1) + " %"
                : "--%";

        tvTotalDes.setText(description);
        tvTotalProgress.setText(progressText);
    }
}
