/*
 * List adapter that binds one weight-loss record to each row of item_weight_record_layout, with
 * LoadMoreModule letting the list page in more records. convert maps the numeric record type to a
 * label, derives a lost-weight figure from calories, and formats the local date plus a calorie and
 * duration summary.
 */
package app.sport.plan.observer;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.LossWeightRecordResponse;

import app.marker.AppUtils;

public final class LossWeightRecordAdapter extends BaseQuickAdapter<LossWeightRecordResponse.RecordData, BaseViewHolder>
		implements LoadMoreModule {
	public LossWeightRecordAdapter() {
		// Starts with no data; rows are supplied later through the base adapter.
		super(R.layout.item_weight_record_layout, null);
	}

	@Override
	public void convert(BaseViewHolder holder, LossWeightRecordResponse.RecordData item) {
		// Codes outside those listed below leave the label empty; codes 4 to 6 use fixed literal
		// text instead of string resources.
		String type = "";
		switch (item.getType()) {
			case 1:
				type = getContext().getString(R.string.quick_start);
				break;
			case 2:
				type = getContext().getString(R.string.workout);
				break;
			case 3:
				type = getContext().getString(R.string.competition);
				break;
			case 4:
				type = "河流冒险";
				break;
			case 5:
				type = "新手教学";
				break;
			case 6:
				type = "智控骑行";
				break;
			case 7:
				type = getContext().getString(R.string.game);
				break;
			case 8:
				type = getContext().getString(R.string.course);
				break;
			case 1000:
				type = getContext().getString(R.string.plan_other_consume);
				break;
		}
		holder.setText(R.id.text_name, type);
		// Calories are divided by 7.7 and rounded up: 100 kcal gives 12.99, shown as 13.
		holder.setText(R.id.text_lost_weight, String.valueOf(AppUtils.formatNumber(Math.ceil(item.getCalorie() / 7.7))));
		// The record date is converted from UTC to local time before it is shown.
		holder.setText(R.id.text_date_time, DateUtils.INSTANCE.utc2Local(item.getDate(), "yyyy/MM/dd HH:mm"));
		holder.setText(R.id.text_total_consume,
				AppUtils.formatNumber(item.getCalorie()) + "kcal  " + ExtKt.hourMinuteSecond(item.getDuration()));
	}
}
