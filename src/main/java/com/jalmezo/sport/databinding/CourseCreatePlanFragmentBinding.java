/*
 * Holds typed references to the views of the course_create_plan_fragment layout, so callers read
 * them as fields instead of searching the view tree. The two inflate methods build the tree from
 * that layout and pass its root to bind. bind looks up every exposed view by id in a fixed order
 * and wraps the view at layout_top in an IncludeTitleLayoutBinding. It then passes all of them,
 * with the root, to the private constructor. If any lookup returns null, bind stops at that view
 * and throws a NullPointerException naming its resource id, so a returned binding never holds a
 * null field.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.base.databinding.IncludeTitleLayoutBinding;
import com.jalmezo.sport.R;

/**
 * Instances come only from bind, which checks every view before calling the private constructor,
 * so each public field can be used without a null check. The fields are final, so a binding keeps
 * pointing at the same views for its whole lifetime, even if the tree is changed later.
 */
public final class CourseCreatePlanFragmentBinding implements ViewBinding {
    /**
     * The root handed to bind, kept private and exposed through getRoot. bind casts it to
     * ConstraintLayout, so the layout's top-level element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public view fields are assigned once in the constructor and read directly by callers.
     * Their order here matches both the constructor parameters and the lookup order in bind.
     */
    @NonNull
    public final ConstraintLayout clPlan;

    @NonNull
    public final ConstraintLayout clPlanInfo;

    /**
     * Unlike the other fields, this is a nested binding rather than a view. bind finds the view at
     * layout_top and wraps it with IncludeTitleLayoutBinding.bind, so views inside the included
     * layout are reached through this object.
     */
    @NonNull
    public final IncludeTitleLayoutBinding layoutTop;

    /**
     * The RelativeLayout fields hold the containers found under the lv_ and rv_ ids. Like the
     * rest, each must exist in the layout or bind throws.
     */
    @NonNull
    public final RelativeLayout lvCurrentWeight;

    @NonNull
    public final RelativeLayout rvDailyConsumption;

    @NonNull
    public final RelativeLayout rvDailyConsumptionThin;

    @NonNull
    public final RelativeLayout rvDaysOfExercise;

    @NonNull
    public final RelativeLayout rvTargetWeight;

    @NonNull
    public final RelativeLayout rvThinCurrentWeight;

    @NonNull
    public final RelativeLayout rvTotalPlanTime;

    @NonNull
    public final RelativeLayout rvWeightLossGoal;

    /**
     * Typed as ImageView, so the view with id tv_adjust_plan must be an ImageView or a subclass.
     * Any other type makes its assignment in bind fail with a ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public final ImageView tvAdjustPlan;

    /**
     * The TextView fields from here to the end each match one tv_ id in the layout. bind looks
     * them up in this same order, and that order decides which id is named when several are
     * absent.
     */
    @NonNull
    public final TextView tvBmi;

    @NonNull
    public final TextView tvBmiDes;

    @NonNull
    public final TextView tvBmiTitle;

    @NonNull
    public final TextView tvCreatePlan;

    @NonNull
    public final TextView tvCurrentWeight;

    @NonNull
    public final TextView tvCurrentWeightTitle;

    @NonNull
    public final TextView tvCurrentWeightUnit;

    @NonNull
    public final TextView tvDailyConsumption;

    @NonNull
    public final TextView tvDailyConsumptionThin;

    @NonNull
    public final TextView tvDailyConsumptionTitle;

    @NonNull
    public final TextView tvDailyConsumptionTitleThin;

    @NonNull
    public final TextView tvDaysOfExercise;

    @NonNull
    public final TextView tvDaysOfExerciseTitle;

    @NonNull
    public final TextView tvHistoricalPlan;

    @NonNull
    public final TextView tvMyWeightLossGoalTitle;

    @NonNull
    public final TextView tvPlanSportSuggestTime;

    @NonNull
    public final TextView tvPlanTip;

    @NonNull
    public final TextView tvPlanTitle;

    @NonNull
    public final TextView tvRecommendedPlanTitle;

    @NonNull
    public final TextView tvTargetWeight;

    @NonNull
    public final TextView tvTargetWeightTitle;

    @NonNull
    public final TextView tvTargetWeightUnit;

    @NonNull
    public final TextView tvThinCurrentWeight;

    @NonNull
    public final TextView tvThinCurrentWeightTitle;

    @NonNull
    public final TextView tvThinCurrentWeightUnit;

    @NonNull
    public final TextView tvTotalPlanTime;

    @NonNull
    public final TextView tvTotalPlanTimeTitle;

    @NonNull
    public final TextView tvWeightLossGoal;

    @NonNull
    public final TextView tvWeightLossGoalUnit;

    /**
     * Private, so the only way to obtain a binding is through bind, which has already checked that
     * every argument is non-null. With this many parameters of the same type, a swapped argument
     * in bind's call would still compile and would bind the wrong view to a field.
     */
    private CourseCreatePlanFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPlan, @NonNull ConstraintLayout clPlanInfo,
            @NonNull IncludeTitleLayoutBinding layoutTop, @NonNull RelativeLayout lvCurrentWeight,
            @NonNull RelativeLayout rvDailyConsumption,
            @NonNull RelativeLayout rvDailyConsumptionThin,
            @NonNull RelativeLayout rvDaysOfExercise, @NonNull RelativeLayout rvTargetWeight,
            @NonNull RelativeLayout rvThinCurrentWeight, @NonNull RelativeLayout rvTotalPlanTime,
            @NonNull RelativeLayout rvWeightLossGoal, @NonNull ImageView tvAdjustPlan,
            @NonNull TextView tvBmi, @NonNull TextView tvBmiDes, @NonNull TextView tvBmiTitle,
            @NonNull TextView tvCreatePlan, @NonNull TextView tvCurrentWeight,
            @NonNull TextView tvCurrentWeightTitle, @NonNull TextView tvCurrentWeightUnit,
            @NonNull TextView tvDailyConsumption, @NonNull TextView tvDailyConsumptionThin,
            @NonNull TextView tvDailyConsumptionTitle,
            @NonNull TextView tvDailyConsumptionTitleThin, @NonNull TextView tvDaysOfExercise,
            @NonNull TextView tvDaysOfExerciseTitle, @NonNull TextView tvHistoricalPlan,
            @NonNull TextView tvMyWeightLossGoalTitle, @NonNull TextView tvPlanSportSuggestTime,
            @NonNull TextView tvPlanTip, @NonNull TextView tvPlanTitle,
            @NonNull TextView tvRecommendedPlanTitle, @NonNull TextView tvTargetWeight,
            @NonNull TextView tvTargetWeightTitle, @NonNull TextView tvTargetWeightUnit,
            @NonNull TextView tvThinCurrentWeight, @NonNull TextView tvThinCurrentWeightTitle,
            @NonNull TextView tvThinCurrentWeightUnit, @NonNull TextView tvTotalPlanTime,
            @NonNull TextView tvTotalPlanTimeTitle, @NonNull TextView tvWeightLossGoal,
            @NonNull TextView tvWeightLossGoalUnit) {
        // Plain field stores with no checks, relying on bind having rejected null views before
        // this point.
        this.rootView = rootView;
        this.clPlan = clPlan;
        this.clPlanInfo = clPlanInfo;
        this.layoutTop = layoutTop;
        this.lvCurrentWeight = lvCurrentWeight;
        this.rvDailyConsumption = rvDailyConsumption;
        this.rvDailyConsumptionThin = rvDailyConsumptionThin;
        this.rvDaysOfExercise = rvDaysOfExercise;
        this.rvTargetWeight = rvTargetWeight;
        this.rvThinCurrentWeight = rvThinCurrentWeight;
        this.rvTotalPlanTime = rvTotalPlanTime;
        this.rvWeightLossGoal = rvWeightLossGoal;
        this.tvAdjustPlan = tvAdjustPlan;
        this.tvBmi = tvBmi;
        this.tvBmiDes = tvBmiDes;
        this.tvBmiTitle = tvBmiTitle;
        this.tvCreatePlan = tvCreatePlan;
        this.tvCurrentWeight = tvCurrentWeight;
        this.tvCurrentWeightTitle = tvCurrentWeightTitle;
        this.tvCurrentWeightUnit = tvCurrentWeightUnit;
        this.tvDailyConsumption = tvDailyConsumption;
        this.tvDailyConsumptionThin = tvDailyConsumptionThin;
        this.tvDailyConsumptionTitle = tvDailyConsumptionTitle;
        this.tvDailyConsumptionTitleThin = tvDailyConsumptionTitleThin;
        this.tvDaysOfExercise = tvDaysOfExercise;
        this.tvDaysOfExerciseTitle = tvDaysOfExerciseTitle;
        this.tvHistoricalPlan = tvHistoricalPlan;
        this.tvMyWeightLossGoalTitle = tvMyWeightLossGoalTitle;
        this.tvPlanSportSuggestTime = tvPlanSportSuggestTime;
        this.tvPlanTip = tvPlanTip;
        this.tvPlanTitle = tvPlanTitle;
        this.tvRecommendedPlanTitle = tvRecommendedPlanTitle;
        this.tvTargetWeight = tvTargetWeight;
        this.tvTargetWeightTitle = tvTargetWeightTitle;
        this.tvTargetWeightUnit = tvTargetWeightUnit;
        this.tvThinCurrentWeight = tvThinCurrentWeight;
        this.tvThinCurrentWeightTitle = tvThinCurrentWeightTitle;
        this.tvThinCurrentWeightUnit = tvThinCurrentWeightUnit;
        this.tvTotalPlanTime = tvTotalPlanTime;
        this.tvTotalPlanTimeTitle = tvTotalPlanTimeTitle;
        this.tvWeightLossGoal = tvWeightLossGoal;
        this.tvWeightLossGoalUnit = tvWeightLossGoalUnit;
    }

    /**
     * Returns the same view bind received. After inflate, this is the newly inflated layout root,
     * not the parent passed to inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent, LayoutInflater creates no
     * layout parameters for the root, so the root element's layout_ attributes are not applied at
     * this stage.
     */
    @NonNull
    public static CourseCreatePlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is
     * true, parent must not be null, or parent.addView throws a NullPointerException.
     */
    @NonNull
    public static CourseCreatePlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout's own root rather than
        // parent, and bind needs that root. parent is still passed so that the root gets layout
        // parameters generated by that parent.
        View root = inflater.inflate(R.layout.course_create_plan_fragment, parent, false);
        // Attaching is done by hand after inflation so that root keeps pointing at the inflated
        // view. When attachToParent is false, the caller must add the root to a container itself.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any view missing from the freshly inflated tree surfaces here as the
        // NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * Builds a binding over a tree that is already inflated. findViewById searches rootView and
     * its descendants, so nested views are found at any depth. Where an id is used more than once,
     * the field gets the first match the search reaches.
     */
    @NonNull
    public static CourseCreatePlanFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup uses break to jump past the end of this labeled block, skipping the
        // return. Control therefore reaches the exception code below only when a view is missing;
        // on success, the return inside the block leaves the method.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so when several ids are
            // absent only the earliest in this sequence is reported. For example, if cl_plan is
            // present but cl_plan_info and tv_bmi are both missing, the error names cl_plan_info.
            id = R.id.cl_plan;
            ConstraintLayout clPlan = rootView.findViewById(id);
            if (clPlan == null) {
                break missingId;
            }

            id = R.id.cl_plan_info;
            ConstraintLayout clPlanInfo = rootView.findViewById(id);
            if (clPlanInfo == null) {
                break missingId;
            }

            id = R.id.layout_top;
            // Fetched as a plain View rather than a typed one, because it is passed on to the
            // included layout's own binding instead of being stored directly.
            View layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }
            // Runs only after the null check above. Any exception thrown inside
            // IncludeTitleLayoutBinding.bind propagates out of this method, and no binding is
            // returned.
            IncludeTitleLayoutBinding binding_layoutTop = IncludeTitleLayoutBinding.bind(layoutTop);

            id = R.id.lv_current_weight;
            RelativeLayout lvCurrentWeight = rootView.findViewById(id);
            if (lvCurrentWeight == null) {
                break missingId;
            }

            id = R.id.rv_daily_consumption;
            RelativeLayout rvDailyConsumption = rootView.findViewById(id);
            if (rvDailyConsumption == null) {
                break missingId;
            }

            id = R.id.rv_daily_consumption_thin;
            RelativeLayout rvDailyConsumptionThin = rootView.findViewById(id);
            if (rvDailyConsumptionThin == null) {
                break missingId;
            }

            id = R.id.rv_days_of_exercise;
            RelativeLayout rvDaysOfExercise = rootView.findViewById(id);
            if (rvDaysOfExercise == null) {
                break missingId;
            }

            id = R.id.rv_target_weight;
            RelativeLayout rvTargetWeight = rootView.findViewById(id);
            if (rvTargetWeight == null) {
                break missingId;
            }

            id = R.id.rv_thin_current_weight;
            RelativeLayout rvThinCurrentWeight = rootView.findViewById(id);
            if (rvThinCurrentWeight == null) {
                break missingId;
            }

            id = R.id.rv_total_plan_time;
            RelativeLayout rvTotalPlanTime = rootView.findViewById(id);
            if (rvTotalPlanTime == null) {
                break missingId;
            }

            id = R.id.rv_weight_loss_goal;
            RelativeLayout rvWeightLossGoal = rootView.findViewById(id);
            if (rvWeightLossGoal == null) {
                break missingId;
            }

            id = R.id.tv_adjust_plan;
            // findViewById is generic, so the result is cast to ImageView at this assignment. A
            // view of another type under this id throws ClassCastException here, before the null
            // check runs.
            ImageView tvAdjustPlan = rootView.findViewById(id);
            if (tvAdjustPlan == null) {
                break missingId;
            }

            id = R.id.tv_bmi;
            TextView tvBmi = rootView.findViewById(id);
            if (tvBmi == null) {
                break missingId;
            }

            id = R.id.tv_bmi_des;
            TextView tvBmiDes = rootView.findViewById(id);
            if (tvBmiDes == null) {
                break missingId;
            }

            id = R.id.tv_bmi_title;
            TextView tvBmiTitle = rootView.findViewById(id);
            if (tvBmiTitle == null) {
                break missingId;
            }

            id = R.id.tv_create_plan;
            TextView tvCreatePlan = rootView.findViewById(id);
            if (tvCreatePlan == null) {
                break missingId;
            }

            id = R.id.tv_current_weight;
            TextView tvCurrentWeight = rootView.findViewById(id);
            if (tvCurrentWeight == null) {
                break missingId;
            }

            id = R.id.tv_current_weight_title;
            TextView tvCurrentWeightTitle = rootView.findViewById(id);
            if (tvCurrentWeightTitle == null) {
                break missingId;
            }

            id = R.id.tv_current_weight_unit;
            TextView tvCurrentWeightUnit = rootView.findViewById(id);
            if (tvCurrentWeightUnit == null) {
                break missingId;
            }

            id = R.id.tv_daily_consumption;
            TextView tvDailyConsumption = rootView.findViewById(id);
            if (tvDailyConsumption == null) {
                break missingId;
            }

            id = R.id.tv_daily_consumption_thin;
            TextView tvDailyConsumptionThin = rootView.findViewById(id);
            if (tvDailyConsumptionThin == null) {
                break missingId;
            }

            id = R.id.tv_daily_consumption_title;
            TextView tvDailyConsumptionTitle = rootView.findViewById(id);
            if (tvDailyConsumptionTitle == null) {
                break missingId;
            }

            id = R.id.tv_daily_consumption_title_thin;
            TextView tvDailyConsumptionTitleThin = rootView.findViewById(id);
            if (tvDailyConsumptionTitleThin == null) {
                break missingId;
            }

            id = R.id.tv_days_of_exercise;
            TextView tvDaysOfExercise = rootView.findViewById(id);
            if (tvDaysOfExercise == null) {
                break missingId;
            }

            id = R.id.tv_days_of_exercise_title;
            TextView tvDaysOfExerciseTitle = rootView.findViewById(id);
            if (tvDaysOfExerciseTitle == null) {
                break missingId;
            }

            id = R.id.tv_historical_plan;
            TextView tvHistoricalPlan = rootView.findViewById(id);
            if (tvHistoricalPlan == null) {
                break missingId;
            }

            id = R.id.tv_my_weight_loss_goal_title;
            TextView tvMyWeightLossGoalTitle = rootView.findViewById(id);
            if (tvMyWeightLossGoalTitle == null) {
                break missingId;
            }

            id = R.id.tv_plan_sport_suggest_time;
            TextView tvPlanSportSuggestTime = rootView.findViewById(id);
            if (tvPlanSportSuggestTime == null) {
                break missingId;
            }

            id = R.id.tv_plan_tip;
            TextView tvPlanTip = rootView.findViewById(id);
            if (tvPlanTip == null) {
                break missingId;
            }

            id = R.id.tv_plan_title;
            TextView tvPlanTitle = rootView.findViewById(id);
            if (tvPlanTitle == null) {
                break missingId;
            }

            id = R.id.tv_recommended_plan_title;
            TextView tvRecommendedPlanTitle = rootView.findViewById(id);
            if (tvRecommendedPlanTitle == null) {
                break missingId;
            }

            id = R.id.tv_target_weight;
            TextView tvTargetWeight = rootView.findViewById(id);
            if (tvTargetWeight == null) {
                break missingId;
            }

            id = R.id.tv_target_weight_title;
            TextView tvTargetWeightTitle = rootView.findViewById(id);
            if (tvTargetWeightTitle == null) {
                break missingId;
            }

            id = R.id.tv_target_weight_unit;
            TextView tvTargetWeightUnit = rootView.findViewById(id);
            if (tvTargetWeightUnit == null) {
                break missingId;
            }

            id = R.id.tv_thin_current_weight;
            TextView tvThinCurrentWeight = rootView.findViewById(id);
            if (tvThinCurrentWeight == null) {
                break missingId;
            }

            id = R.id.tv_thin_current_weight_title;
            TextView tvThinCurrentWeightTitle = rootView.findViewById(id);
            if (tvThinCurrentWeightTitle == null) {
                break missingId;
            }

            id = R.id.tv_thin_current_weight_unit;
            TextView tvThinCurrentWeightUnit = rootView.findViewById(id);
            if (tvThinCurrentWeightUnit == null) {
                break missingId;
            }

            id = R.id.tv_total_plan_time;
            TextView tvTotalPlanTime = rootView.findViewById(id);
            if (tvTotalPlanTime == null) {
                break missingId;
            }

            id = R.id.tv_total_plan_time_title;
            TextView tvTotalPlanTimeTitle = rootView.findViewById(id);
            if (tvTotalPlanTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_weight_loss_goal;
            TextView tvWeightLossGoal = rootView.findViewById(id);
            if (tvWeightLossGoal == null) {
                break missingId;
            }

            id = R.id.tv_weight_loss_goal_unit;
            TextView tvWeightLossGoalUnit = rootView.findViewById(id);
            if (tvWeightLossGoalUnit == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The cast requires the root element to
            // be a ConstraintLayout; otherwise a ClassCastException is thrown here even though all
            // the child views exist. Arguments must stay in the constructor's parameter order.
            return new CourseCreatePlanFragmentBinding((ConstraintLayout) rootView, clPlan,
                    clPlanInfo, binding_layoutTop, lvCurrentWeight, rvDailyConsumption,
                    rvDailyConsumptionThin, rvDaysOfExercise, rvTargetWeight, rvThinCurrentWeight,
                    rvTotalPlanTime, rvWeightLossGoal, tvAdjustPlan, tvBmi, tvBmiDes, tvBmiTitle,
                    tvCreatePlan, tvCurrentWeight, tvCurrentWeightTitle, tvCurrentWeightUnit,
                    tvDailyConsumption, tvDailyConsumptionThin, tvDailyConsumptionTitle,
                    tvDailyConsumptionTitleThin, tvDaysOfExercise, tvDaysOfExerciseTitle,
                    tvHistoricalPlan, tvMyWeightLossGoalTitle, tvPlanSportSuggestTime, tvPlanTip,
                    tvPlanTitle, tvRecommendedPlanTitle, tvTargetWeight, tvTargetWeightTitle,
                    tvTargetWeightUnit, tvThinCurrentWeight, tvThinCurrentWeightTitle,
                    tvThinCurrentWeightUnit, tvTotalPlanTime, tvTotalPlanTimeTitle,
                    tvWeightLossGoal, tvWeightLossGoalUnit);
        }
        // Reached only through a break, so id holds the id whose lookup returned null.
        // getResourceName turns it into the full package:type/entry form, so a missing tv_plan_tip
        // is reported by its entry name with the package and id type in front, not as a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers of bind and inflate are not forced to
        // catch it. The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
