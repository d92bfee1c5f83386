/*
 * Renders plan steps as list rows. For each StepDetail, convert uses the step's state to expand or
 * collapse the week area and to pick the arrow or lock icon and the progress label. It uses the
 * row position to choose one of four step icons and titles. It then gives the row fresh week and
 * day adapters, stored in shared fields, fills the week list from the shared stepDetail, picks and
 * marks a default week, and lets bindWeekDetail show that week's days. Row taps and week taps go
 * to listener objects that receive this adapter and the holder. stepDetail must be set before rows
 * are bound, or the week section stays empty.
 */
package app.sport.plan.observer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.base.ext.ExtKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.PlanDetailResponse;
import com.jalmezo.sport.data.api.response.PlanStepDetailResponse;
import com.jalmezo.sport.ui.plan.PlanStepWeekCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanStepAdapter extends BaseQuickAdapter<PlanDetailResponse.StepDetail, BaseViewHolder> {

    public
    Function1<? super Integer, Unit> onDaySelected;
    public
    Function1<? super Integer, Unit> onWeekSelected;
 
    /**
     * Replaced on every convert call, so it refers to the week adapter of the row bound most
     * recently, not necessarily the row a callback came from.
     */
    public
    StepWeekAdapter weekAdapter;
 
    /**
     * Replaced with a new adapter on each convert call; bindWeekDetail fills whichever adapter
     * this field holds when it runs.
     */
    public
    WeekDayAdapter dayAdapter;
 
    /**
     * Shared by all rows. convert changes its week entries (the this-week, selected and real-index
     * values) on each bind, and skips the week section while it is null or has no weeks.
     */
    public
    PlanStepDetailResponse stepDetail;

    /**
     * Hides the add-consumption area when true.
     */
    public
    boolean isReadOnly;
 
    /**
     * Rebuilt on each row bind when stepDetail has weeks. It keeps, in list order, the current
     * week plus every week in state 0 or 2.
     */
    public List<PlanStepDetailResponse.WeekDetail> selectedWeeks = new ArrayList<>();

    public
    PlanStepAdapter(List<PlanDetailResponse.StepDetail> data) {
        // Every row inflates item_plan_step_layout, and the list is handed to BaseQuickAdapter as
        // its data.
        super(R.layout.item_plan_step_layout, data);
    }

    @Override
    public
    void convert(BaseViewHolder holder, PlanDetailResponse.StepDetail item) {
 
        // Only the ongoing state 1 expands the week details and drops the row background; every
        // other state collapses them and restores the shape_white_r4 background.
        if (item.getState() == 1) {
            holder.itemView.findViewById(R.id.linear_week_detail)
                  .setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.linear_step)
                  .setBackground(null);
            // The add-consumption area's visibility is set only in this branch, so for other
            // states it keeps whatever the recycled view had.
            if (isReadOnly) {
                holder.itemView.findViewById(R.id.constraint_add_consume)
                      .setVisibility(View.GONE);
            } else {
                holder.itemView.findViewById(R.id.constraint_add_consume)
                      .setVisibility(View.VISIBLE);
            }
        } else {
            holder.itemView.findViewById(R.id.linear_week_detail)
                  .setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.linear_step)
                  .setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_white_r4));
        }
 
        // icon
 
        switch (item.getState()) {
            // States 0 and 1 show the arrow and keep the row clickable, and state 2 shows the lock
            // and disables the row. Any other value leaves the recycled view's icon and enabled
            // flag as they were.
            case 0:
            case 1:
                Drawable icon = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_arrow_black_right);
                ((ImageView) holder.itemView.findViewById(R.id.image_more))
                      .setImageDrawable(icon);
                holder.itemView.findViewById(R.id.linear_step)
                      .setEnabled(true);
                break;
            case 2:
                icon = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icon_plan_detail_lock);
                ((ImageView) holder.itemView.findViewById(R.id.image_more))
                      .setImageDrawable(icon);
                holder.itemView.findViewById(R.id.linear_step)
                      .setEnabled(false);
                break;
            default:
        }
 
        // header icon
        Drawable stepIcon;
        // The adapter position picks the icon and title for the first four rows. Any later
        // position, or NO_POSITION (-1), leaves both unchanged.
        switch (holder.getAdapterPosition()) {
            case 0:
                stepIcon = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icon_plan_step_first);
                // tintStepIcon applies the state's colour to both this icon and the step name
                // text.
                tintStepIcon(this, holder, item.getState(), stepIcon);
                holder.setText(R.id.text_step_name, R.string.plan_step_first_title);
                break;
            case 1:
                stepIcon = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icon_plan_step_second);
                tintStepIcon(this, holder, item.getState(), stepIcon);
                holder.setText(R.id.text_step_name, R.string.plan_step_second_title);
                break;
            case 2:
                stepIcon = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icon_plan_step_three);
                tintStepIcon(this, holder, item.getState(), stepIcon);
                holder.setText(R.id.text_step_name, R.string.plan_step_third_title);
                break;
            case 3:
                stepIcon = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icon_plan_step_four);
                tintStepIcon(this, holder, item.getState(), stepIcon);
                holder.setText(R.id.text_step_name, R.string.plan_step_four_title);
                break;
            default:
        }
 
        final TextView textView = holder.itemView.findViewById(R.id.text_step_progress);
        // State 0 reads completed in black, 1 reads ongoing in the skin colour from
        // ExtKt.getToSkinColor, and 2 reads upcoming in black_03. Other values keep the recycled
        // text.
        switch (item.getState()) {
            case 0:
                final int color = ContextCompat.getColor(textView.getContext(), R.color.black);
                textView.setText(textView.getResources()
                                         .getText(R.string.plan_step_completed));
                textView.setTextColor(color);
                break;
            case 1:
                textView.setText(textView.getResources()
                                         .getText(R.string.plan_step_ongoing));
                textView.setTextColor(ExtKt.getToSkinColor(R.color.sport_plan_ongoing));
                break;
            case 2:
                textView.setText(textView.getResources()
                                         .getText(R.string.plan_step_upcoming));
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.black_03));
                break;
            default:
        }
 
        // description
 
        final String description = getContext().getString(R.string.week_days_per_week, item.getWeek(), item.getDays_per_week());
        holder.setText(R.id.text_step_content, description);
 
        // init adapter
 
        dayAdapter = new WeekDayAdapter(new ArrayList<>(7));
        // The row's two recyclers get these new adapters, and the shared fields now point at them.
        weekAdapter = new StepWeekAdapter(new ArrayList<PlanStepDetailResponse.WeekDetail>());
        ((RecyclerView) holder.itemView.findViewById(R.id.recycler_week_day)).setAdapter(dayAdapter);
        ((RecyclerView) holder.itemView.findViewById(R.id.recycler_step_week)).setAdapter(weekAdapter);
 
        // week data
 
        if (stepDetail != null) {
 
            // An empty week list would make the default index below -1, so the whole week section
            // is skipped then.
            if (stepDetail
                    .getWeek_details()
                    .size() > 0) {
 
                // Cleared first so that weeks from an earlier bind do not pile up.
                selectedWeeks.clear();
                        
                // last one by default
 
                int defaultWeek = stepDetail.getWeek_details().size() - 1;
 
                // for an ongoing step, this week is the one before the first upcoming week
 
                if (stepDetail.getState() == 1) {
                    // Looks for the first week followed by a state-2 week. With week states [0, 1,
                    // 1, 2] it stops at i = 2. If no week is followed by an upcoming one, the last
                    // index stays, e.g. 3 of 4.
                    for (int i = 0, detailsSize = stepDetail.getWeek_details().size(); i < detailsSize; i++) {
                        if (i + 1 < stepDetail.getWeek_details().size() && stepDetail.getWeek_details().get(i + 1).getState() == 2) {
                            defaultWeek = i;
                            break;
                        }
                    }
                    // Only an ongoing step gets a this-week mark; completed or upcoming steps keep
                    // the last week as the default without one.
                    stepDetail.getWeek_details().get(defaultWeek).setThisWeek(true);
                }
 
                // default selected = true
 
                stepDetail.getWeek_details().get(defaultWeek).setSelected(true);
 
                // collect this week and the weeks in state 0 or 2
 
                for (int i = 0, detailsSize = stepDetail.getWeek_details().size(); i < detailsSize; i++) {
                    // A week in state 1 that is not this week is left out. E.g. in [0, 1, 1, 2]
                    // with this week at index 2, the collected weeks are indices 0, 2 and 3.
                    if (stepDetail.getWeek_details().get(i).isThisWeek() || stepDetail.getWeek_details().get(i).getState() == 0 || stepDetail.getWeek_details().get(i).getState() == 2) {
                        selectedWeeks.add(stepDetail.getWeek_details().get(i));
                    }
                }
 
                // give each collected week its 1-based position
 
                for (int i = 0, weekSize = stepDetail.getWeek_details().size(); i < weekSize; i++) {
                    // Matches by identity, so each collected week gets its 1-based place in
                    // selectedWeeks. In that example indices 0, 2 and 3 get 1, 2 and 3, while
                    // index 1 keeps whatever real index it had.
                    for (int j = 0, daySize = selectedWeeks.size(); j < daySize; j++) {
                        if (selectedWeeks.get(j) == stepDetail.getWeek_details().get(i)) {
                            stepDetail.getWeek_details().get(i).setRealIndex(j + 1);
                        }
                    }
                }
 
                // The week adapter is given all weeks, not just the collected ones; its list is
                // replaced in place and then redrawn.
                if (weekAdapter != null) {
                    final List<PlanStepDetailResponse.WeekDetail> data = weekAdapter.getData();
                    if (data != null) {
                        data.clear();
                    }
                }
                if (weekAdapter != null) {
                    final List<PlanStepDetailResponse.WeekDetail> data = weekAdapter.getData();
                    if (data != null) {
                        data.addAll(stepDetail.getWeek_details());
                    }
                }
                if (weekAdapter != null) {
                    weekAdapter.notifyDataSetChanged();
                }
                // Shows the default week's days in this row as part of the bind.
                bindWeekDetail(holder, this, item, stepDetail.getWeek_details().get(defaultWeek));
            }
        }
 
        // week select event
 
        if (weekAdapter != null) {
            weekAdapter.setOnWeekClickListener(new PlanStepWeekCallback(this, holder, item));
        }
 
        // detail
 
        holder.itemView.findViewById(R.id.linear_step)
              .setOnClickListener(new PlanItemSecondaryClickListener(this, holder));
        // The step row and the add button each get their own listener holding this adapter and
        // holder. Both are set on every bind, replacing the recycled view's earlier listeners.
        holder.itemView.findViewById(R.id.image_add_consume)
              .setOnClickListener(new PlanItemClickListener(this, holder));
    }

    /**
     * Fills the week part of a row from one week: a status label, the completed days over the
     * step's days per week, and the day list. It writes into adapter.dayAdapter, which is the day
     * adapter created by the most recent convert call.
     */
    public static
    void bindWeekDetail(final BaseViewHolder holder, final PlanStepAdapter adapter, final PlanDetailResponse.StepDetail item, final PlanStepDetailResponse.WeekDetail weekDetail) {
 
        // week description
 
        if (weekDetail.isThisWeek()) {
            // This week wins over state. Otherwise state 1 reads uncompleted and state 0 reads
            // completed, and any other state, such as upcoming 2, keeps the recycled text.
            holder.setText(R.id.text_step_week_describe, adapter.getContext()
                                                                .getString(R.string.in_this_week));
        } else if (!weekDetail.isThisWeek() && weekDetail.getState() == 1) {
            holder.setText(R.id.text_step_week_describe, adapter.getContext()
                                                                .getString(R.string.uncompleted));
        } else if (!weekDetail.isThisWeek() && weekDetail.getState() == 0) {
            holder.setText(R.id.text_step_week_describe, adapter.getContext()
                                                                .getString(R.string.plan_step_completed));
        }
 
        // week days
 
        holder.setText(R.id.text_week_complete_day, String.valueOf(weekDetail.getDays()));
        // With 2 days done of 5 per week, the two views read "2" and "/5".
        holder.setText(R.id.text_week_total_day, "/" + item.getDays_per_week());
 
        // refresh the day list of the week
 
        if (adapter.dayAdapter != null) {
            // The day list is replaced in place, so the recycler keeps the same adapter instance.
            final List data = adapter.dayAdapter.getData();
            if (data != null) {
                data.clear();
            }
        }
        if (adapter.dayAdapter != null) {
            final List data = adapter.dayAdapter.getData();
            if (data != null) {
                data.addAll(weekDetail.getDay_details());
            }
        }
        if (adapter.dayAdapter != null) {
            // Today's day is highlighted only when this is the current week.
            adapter.dayAdapter.isTodayHighlight = weekDetail.isThisWeek();
        }
        if (adapter.dayAdapter != null) {
            adapter.dayAdapter.notifyDataSetChanged();
        }
    }
 
    /**
     * Tints a step icon and the step name by state: completed 0 in black_03, and 1 and 2 in black.
     * Any other state changes neither. A null icon skips the tint but is still set, which clears
     * the image.
     */
    public static
    void tintStepIcon(PlanStepAdapter adapter, BaseViewHolder holder, int state, Drawable stepIcon) {
        switch (state) {
            case 0:
                int undoneColor = ContextCompat.getColor(adapter.getContext(), R.color.black_03);
                if (stepIcon != null) {
                    stepIcon.setTint(undoneColor);
                }
                ((ImageView) holder.itemView.findViewById(R.id.image_step_level)).setImageDrawable(stepIcon);
                ((TextView) holder.itemView.findViewById(R.id.text_step_name)).setTextColor(undoneColor);
                break;
            case 1:
            case 2:
                if (stepIcon != null) {
                    stepIcon.setTint(ContextCompat.getColor(adapter.getContext(), R.color.black));
                }
                ((ImageView) holder.itemView.findViewById(R.id.image_step_level)).setImageDrawable(stepIcon);
                ((TextView) holder.itemView.findViewById(R.id.text_step_name)).setTextColor(ContextCompat.getColor(adapter.getContext(), R.color.black));
                break;
        }
    }
 
}
