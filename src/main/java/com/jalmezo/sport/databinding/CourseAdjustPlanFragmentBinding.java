/*
 * Binds the views of the course_adjust_plan_fragment layout to typed final fields, so calling code
 * can reach each one without its own lookups. Callers either use inflate, which builds the view
 * tree and then calls bind, or call bind on a root inflated elsewhere. bind looks up every
 * required id in a fixed order and builds a binding only when all of them are found; otherwise it
 * throws, naming the first id it could not find. The view with id toolbar_ll is wrapped in its own
 * LayoutToolbarBinding rather than stored as a plain view. A binding keeps references to the one
 * tree it was built from, so it has to be rebuilt if the layout is inflated again.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalmezo.base.databinding.LayoutToolbarBinding;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.RulerView;

public final class CourseAdjustPlanFragmentBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. bind casts the view it receives to
   * ConstraintLayout only after every lookup succeeds, so a root of another type gets past the
   * missing-view checks and then fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDailyConsumption;

  @NonNull
  public final ConstraintLayout clMonths;

  @NonNull
  public final ConstraintLayout clTargetWeight;

  @NonNull
  public final ImageView ivDailyConsumptionStatus;

  @NonNull
  public final ImageView ivMonthsStatus;

  @NonNull
  public final ImageView ivTargetWeightStatus;

  @NonNull
  public final RulerView rulerDailyConsumption;

  @NonNull
  public final RulerView rulerMonths;

  @NonNull
  public final RulerView rulerTargetWeight;

  @NonNull
  public final RelativeLayout rvSelectedDailyConsumption;

  @NonNull
  public final RelativeLayout rvSelectedMonths;

  @NonNull
  public final RelativeLayout rvSelectedTargetWeight;

  @NonNull
  public final FrameLayout toolbarFl;

  /**
   * Holds a nested binding, not a view: bind passes the view found under toolbar_ll to
   * LayoutToolbarBinding.bind, so the toolbar's own child views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLl;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiDes;

  @NonNull
  public final TextView tvBmiTitle;

  /**
   * Declared as MaterialButton even though its id starts with tv, so the view with id tv_confirm
   * must really be a MaterialButton for bind to succeed.
   */
  @NonNull
  public final MaterialButton tvConfirm;

  @NonNull
  public final TextView tvDailyConsumptionDes;

  @NonNull
  public final TextView tvDailyConsumptionTitle;

  @NonNull
  public final TextView tvDailyConsumptionValue;

  @NonNull
  public final TextView tvMonthsDes;

  @NonNull
  public final TextView tvMonthsTitle;

  @NonNull
  public final TextView tvMonthsValue;

  @NonNull
  public final TextView tvRecommendedTargetWeight;

  @NonNull
  public final TextView tvSelectedDailyConsumption;

  @NonNull
  public final TextView tvSelectedMonths;

  @NonNull
  public final TextView tvSelectedTargetWeight;

  @NonNull
  public final TextView tvSelectedTargetWeightUnit;

  @NonNull
  public final TextView tvTargetWeightTitle;

  @NonNull
  public final TextView tvTargetWeightValue;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a view; every field is therefore non-null once an instance exists.
   */
  private CourseAdjustPlanFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDailyConsumption, @NonNull ConstraintLayout clMonths,
      @NonNull ConstraintLayout clTargetWeight, @NonNull ImageView ivDailyConsumptionStatus,
      @NonNull ImageView ivMonthsStatus, @NonNull ImageView ivTargetWeightStatus,
      @NonNull RulerView rulerDailyConsumption, @NonNull RulerView rulerMonths,
      @NonNull RulerView rulerTargetWeight, @NonNull RelativeLayout rvSelectedDailyConsumption,
      @NonNull RelativeLayout rvSelectedMonths, @NonNull RelativeLayout rvSelectedTargetWeight,
      @NonNull FrameLayout toolbarFl, @NonNull LayoutToolbarBinding toolbarLl,
      @NonNull TextView tvBmi, @NonNull TextView tvBmiDes, @NonNull TextView tvBmiTitle,
      @NonNull MaterialButton tvConfirm, @NonNull TextView tvDailyConsumptionDes,
      @NonNull TextView tvDailyConsumptionTitle, @NonNull TextView tvDailyConsumptionValue,
      @NonNull TextView tvMonthsDes, @NonNull TextView tvMonthsTitle,
      @NonNull TextView tvMonthsValue, @NonNull TextView tvRecommendedTargetWeight,
      @NonNull TextView tvSelectedDailyConsumption, @NonNull TextView tvSelectedMonths,
      @NonNull TextView tvSelectedTargetWeight, @NonNull TextView tvSelectedTargetWeightUnit,
      @NonNull TextView tvTargetWeightTitle, @NonNull TextView tvTargetWeightValue) {
    // Only stores the references it is given; no views are created, changed or attached here.
    this.rootView = rootView;
    this.clDailyConsumption = clDailyConsumption;
    this.clMonths = clMonths;
    this.clTargetWeight = clTargetWeight;
    this.ivDailyConsumptionStatus = ivDailyConsumptionStatus;
    this.ivMonthsStatus = ivMonthsStatus;
    this.ivTargetWeightStatus = ivTargetWeightStatus;
    this.rulerDailyConsumption = rulerDailyConsumption;
    this.rulerMonths = rulerMonths;
    this.rulerTargetWeight = rulerTargetWeight;
    this.rvSelectedDailyConsumption = rvSelectedDailyConsumption;
    this.rvSelectedMonths = rvSelectedMonths;
    this.rvSelectedTargetWeight = rvSelectedTargetWeight;
    this.toolbarFl = toolbarFl;
    this.toolbarLl = toolbarLl;
    this.tvBmi = tvBmi;
    this.tvBmiDes = tvBmiDes;
    this.tvBmiTitle = tvBmiTitle;
    this.tvConfirm = tvConfirm;
    this.tvDailyConsumptionDes = tvDailyConsumptionDes;
    this.tvDailyConsumptionTitle = tvDailyConsumptionTitle;
    this.tvDailyConsumptionValue = tvDailyConsumptionValue;
    this.tvMonthsDes = tvMonthsDes;
    this.tvMonthsTitle = tvMonthsTitle;
    this.tvMonthsValue = tvMonthsValue;
    this.tvRecommendedTargetWeight = tvRecommendedTargetWeight;
    this.tvSelectedDailyConsumption = tvSelectedDailyConsumption;
    this.tvSelectedMonths = tvSelectedMonths;
    this.tvSelectedTargetWeight = tvSelectedTargetWeight;
    this.tvSelectedTargetWeightUnit = tvSelectedTargetWeightUnit;
    this.tvTargetWeightTitle = tvTargetWeightTitle;
    this.tvTargetWeightValue = tvTargetWeightValue;
  }

  /**
   * Returns the same view that was passed to bind, that is, the top of the tree whose descendants
   * the public fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseAdjustPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no layout params generated from a parent and is
    // not attached anywhere; the caller has to add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseAdjustPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent, and bind gets the view it expects. The parent, when one is given, is still
    // used to generate the root's layout params.
    View root = inflater.inflate(R.layout.course_adjust_plan_fragment, parent, false);
    // Attaches by hand instead of through the inflater. parent must be non-null whenever
    // attachToParent is true, or addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the root has been attached, so if a required view is missing the exception leaves
    // the new root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, whether it came from inflate or was
   * inflated elsewhere. Each lookup uses findViewById, which checks rootView itself and then its
   * descendants.
   */
  @NonNull
  public static CourseAdjustPlanFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block has a single normal exit, the return at its end. Every failed check breaks
    // out to the code after the block, where id still holds the value assigned just before that
    // failure. For example, if only tv_bmi is absent, every lookup up to the toolbar succeeds, id
    // is set to R.id.tv_bmi, the check breaks, and the error message names tv_bmi.
    missingId: {
      // Lookups run in alphabetical order of id, and the first failure stops the scan. If several
      // views are missing, only the earliest one in this order is reported, and fixing it can
      // reveal the next one.
      id = R.id.cl_daily_consumption;
      ConstraintLayout clDailyConsumption = rootView.findViewById(id);
      if (clDailyConsumption == null) {
        break missingId;
      }

      id = R.id.cl_months;
      ConstraintLayout clMonths = rootView.findViewById(id);
      if (clMonths == null) {
        break missingId;
      }

      id = R.id.cl_target_weight;
      ConstraintLayout clTargetWeight = rootView.findViewById(id);
      if (clTargetWeight == null) {
        break missingId;
      }

      id = R.id.iv_daily_consumption_status;
      ImageView ivDailyConsumptionStatus = rootView.findViewById(id);
      if (ivDailyConsumptionStatus == null) {
        break missingId;
      }

      id = R.id.iv_months_status;
      ImageView ivMonthsStatus = rootView.findViewById(id);
      if (ivMonthsStatus == null) {
        break missingId;
      }

      id = R.id.iv_target_weight_status;
      ImageView ivTargetWeightStatus = rootView.findViewById(id);
      if (ivTargetWeightStatus == null) {
        break missingId;
      }

      id = R.id.ruler_daily_consumption;
      RulerView rulerDailyConsumption = rootView.findViewById(id);
      if (rulerDailyConsumption == null) {
        break missingId;
      }

      id = R.id.ruler_months;
      RulerView rulerMonths = rootView.findViewById(id);
      if (rulerMonths == null) {
        break missingId;
      }

      id = R.id.ruler_target_weight;
      RulerView rulerTargetWeight = rootView.findViewById(id);
      if (rulerTargetWeight == null) {
        break missingId;
      }

      id = R.id.rv_selected_daily_consumption;
      RelativeLayout rvSelectedDailyConsumption = rootView.findViewById(id);
      if (rvSelectedDailyConsumption == null) {
        break missingId;
      }

      id = R.id.rv_selected_months;
      RelativeLayout rvSelectedMonths = rootView.findViewById(id);
      if (rvSelectedMonths == null) {
        break missingId;
      }

      id = R.id.rv_selected_target_weight;
      RelativeLayout rvSelectedTargetWeight = rootView.findViewById(id);
      if (rvSelectedTargetWeight == null) {
        break missingId;
      }

      id = R.id.toolbar_fl;
      FrameLayout toolbarFl = rootView.findViewById(id);
      if (toolbarFl == null) {
        break missingId;
      }

      id = R.id.toolbar_ll;
      // Fetched as a plain View because it is only handed on to LayoutToolbarBinding.bind. Any
      // exception thrown inside that call goes straight up to the caller rather than through the
      // missingId path below.
      View toolbarLl = rootView.findViewById(id);
      if (toolbarLl == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLl = LayoutToolbarBinding.bind(toolbarLl);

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

      id = R.id.tv_confirm;
      // findViewById returns whatever type the assignment asks for, so the cast is checked only
      // here. A plain TextView under tv_confirm would throw ClassCastException instead of being
      // reported as missing.
      MaterialButton tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_daily_consumption_des;
      TextView tvDailyConsumptionDes = rootView.findViewById(id);
      if (tvDailyConsumptionDes == null) {
        break missingId;
      }

      id = R.id.tv_daily_consumption_title;
      TextView tvDailyConsumptionTitle = rootView.findViewById(id);
      if (tvDailyConsumptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_consumption_value;
      TextView tvDailyConsumptionValue = rootView.findViewById(id);
      if (tvDailyConsumptionValue == null) {
        break missingId;
      }

      id = R.id.tv_months_des;
      TextView tvMonthsDes = rootView.findViewById(id);
      if (tvMonthsDes == null) {
        break missingId;
      }

      id = R.id.tv_months_title;
      TextView tvMonthsTitle = rootView.findViewById(id);
      if (tvMonthsTitle == null) {
        break missingId;
      }

      id = R.id.tv_months_value;
      TextView tvMonthsValue = rootView.findViewById(id);
      if (tvMonthsValue == null) {
        break missingId;
      }

      id = R.id.tv_recommended_target_weight;
      TextView tvRecommendedTargetWeight = rootView.findViewById(id);
      if (tvRecommendedTargetWeight == null) {
        break missingId;
      }

      id = R.id.tv_selected_daily_consumption;
      TextView tvSelectedDailyConsumption = rootView.findViewById(id);
      if (tvSelectedDailyConsumption == null) {
        break missingId;
      }

      id = R.id.tv_selected_months;
      TextView tvSelectedMonths = rootView.findViewById(id);
      if (tvSelectedMonths == null) {
        break missingId;
      }

      id = R.id.tv_selected_target_weight;
      TextView tvSelectedTargetWeight = rootView.findViewById(id);
      if (tvSelectedTargetWeight == null) {
        break missingId;
      }

      id = R.id.tv_selected_target_weight_unit;
      TextView tvSelectedTargetWeightUnit = rootView.findViewById(id);
      if (tvSelectedTargetWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_title;
      TextView tvTargetWeightTitle = rootView.findViewById(id);
      if (tvTargetWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_value;
      TextView tvTargetWeightValue = rootView.findViewById(id);
      if (tvTargetWeightValue == null) {
        break missingId;
      }

      // Reached only when all lookups above have succeeded. The cast of rootView happens here,
      // after the null checks, which is why a wrongly typed root is not reported through the
      // missing-view message.
      return new CourseAdjustPlanFragmentBinding((ConstraintLayout) rootView, clDailyConsumption,
          clMonths, clTargetWeight, ivDailyConsumptionStatus, ivMonthsStatus, ivTargetWeightStatus,
          rulerDailyConsumption, rulerMonths, rulerTargetWeight, rvSelectedDailyConsumption,
          rvSelectedMonths, rvSelectedTargetWeight, toolbarFl, binding_toolbarLl, tvBmi, tvBmiDes,
          tvBmiTitle, tvConfirm, tvDailyConsumptionDes, tvDailyConsumptionTitle,
          tvDailyConsumptionValue, tvMonthsDes, tvMonthsTitle, tvMonthsValue,
          tvRecommendedTargetWeight, tvSelectedDailyConsumption, tvSelectedMonths,
          tvSelectedTargetWeight, tvSelectedTargetWeightUnit, tvTargetWeightTitle,
          tvTargetWeightValue);
    }
    // Converts the numeric id to its full resource name, such as "com.jalmezo.sport:id/tv_bmi", so
    // the failure names the view in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break out of the block above. NullPointerException is unchecked, so
    // neither bind nor inflate declares it, and inflate passes it to its caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
