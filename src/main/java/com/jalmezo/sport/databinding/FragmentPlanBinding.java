/*
 * Binds the fragment_plan layout, whose SwipeRefreshLayout root holds weight, BMI and consumption
 * text views, layout containers, image views and the project widgets DiscussionAvatarView,
 * CircularProgressView and LinearProgressView. Both inflate overloads inflate the layout without
 * attaching, optionally add it to the given parent, and pass the root to bind. bind resolves 33
 * child IDs with findViewById in a fixed order and reuses the root itself for swipeRefreshLayout.
 * Only then does it call the private constructor; any missing ID stops it with a
 * NullPointerException naming that ID, so a created binding never holds a null field.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.CircularProgressView;
import com.jalmezo.sport.ui.widget.LinearProgressView;
import com.jalmezo.sport.ui.widget.discussionavatarview.DiscussionAvatarView;

public final class FragmentPlanBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind fills both this and the public swipeRefreshLayout
   * field with the same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * findViewById is generic and the cast happens at the assignment in bind, so a view of a
   * different class at this ID fails there with ClassCastException rather than at lookup.
   */
  @NonNull
  public final DiscussionAvatarView avatarView;

  @NonNull
  public final CircularProgressView circularProgressView;

  /**
   * The binding sets no visibility, text or listeners on any view; every field is a plain
   * reference for the owning code to drive.
   */
  @NonNull
  public final ConstraintLayout clNoPlan;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final ImageView imageArrowRight;

  @NonNull
  public final ImageView imageCreatePlan;

  @NonNull
  public final ImageView ivPlanIcon;

  @NonNull
  public final LinearLayout linearNotLost;

  @NonNull
  public final LinearProgressView linearProgressView;

  /**
   * The declared type must match the layout: this ID has to be a RelativeLayout or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearToCreatePlan;

  @NonNull
  public final LinearLayout linearUseCreatePlanNum;

  /**
   * lvBmi, lvConsumptionToday and lvCurrentWeight are containers typed as RelativeLayout. bind
   * checks them before any TextView, so a missing container is reported ahead of a missing text
   * view.
   */
  @NonNull
  public final RelativeLayout lvBmi;

  @NonNull
  public final RelativeLayout lvConsumptionToday;

  @NonNull
  public final RelativeLayout lvCurrentWeight;

  @NonNull
  public final RelativeLayout rlCurrentWeightTitleLost;

  /**
   * Same object as the root: bind does not look this up by ID but casts rootView, so this field
   * equals getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textUseCreatePlanNumTip;

  @NonNull
  public final TextView tvBmi;

  /**
   * Value and title TextViews come in pairs, and BMI and current weight each have a second set
   * with the Lost suffix. Each is a separate required ID, so the layout must contain every one of
   * them.
   */
  @NonNull
  public final TextView tvBmiLost;

  @NonNull
  public final TextView tvBmiTitle;

  @NonNull
  public final TextView tvBmiTitleLost;

  @NonNull
  public final TextView tvConsumptionToday;

  @NonNull
  public final TextView tvConsumptionTodayTitle;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvCurrentWeightLost;

  @NonNull
  public final TextView tvCurrentWeightLostUnit;

  @NonNull
  public final TextView tvCurrentWeightTitle;

  @NonNull
  public final TextView tvCurrentWeightTitleLost;

  @NonNull
  public final TextView tvCurrentWeightUnit;

  @NonNull
  public final TextView tvInitialWeight;

  @NonNull
  public final TextView tvInitialWeightTitle;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvTargetWeight;

  @NonNull
  public final TextView tvTargetWeightTitle;

  private FragmentPlanBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull DiscussionAvatarView avatarView, @NonNull CircularProgressView circularProgressView,
      @NonNull ConstraintLayout clNoPlan, @NonNull ConstraintLayout clWeight,
      @NonNull ImageView imageArrowRight, @NonNull ImageView imageCreatePlan,
      @NonNull ImageView ivPlanIcon, @NonNull LinearLayout linearNotLost,
      @NonNull LinearProgressView linearProgressView,
      @NonNull RelativeLayout linearToCreatePlan,
      @NonNull LinearLayout linearUseCreatePlanNum, @NonNull RelativeLayout lvBmi,
      @NonNull RelativeLayout lvConsumptionToday, @NonNull RelativeLayout lvCurrentWeight,
      @NonNull RelativeLayout rlCurrentWeightTitleLost,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textUseCreatePlanNumTip, @NonNull TextView tvBmi,
      @NonNull TextView tvBmiLost, @NonNull TextView tvBmiTitle, @NonNull TextView tvBmiTitleLost,
      @NonNull TextView tvConsumptionToday, @NonNull TextView tvConsumptionTodayTitle,
      @NonNull TextView tvCurrentWeight, @NonNull TextView tvCurrentWeightLost,
      @NonNull TextView tvCurrentWeightLostUnit, @NonNull TextView tvCurrentWeightTitle,
      @NonNull TextView tvCurrentWeightTitleLost, @NonNull TextView tvCurrentWeightUnit,
      @NonNull TextView tvInitialWeight, @NonNull TextView tvInitialWeightTitle,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvTargetWeight,
      @NonNull TextView tvTargetWeightTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.circularProgressView = circularProgressView;
    this.clNoPlan = clNoPlan;
    this.clWeight = clWeight;
    this.imageArrowRight = imageArrowRight;
    this.imageCreatePlan = imageCreatePlan;
    this.ivPlanIcon = ivPlanIcon;
    this.linearNotLost = linearNotLost;
    this.linearProgressView = linearProgressView;
    this.linearToCreatePlan = linearToCreatePlan;
    this.linearUseCreatePlanNum = linearUseCreatePlanNum;
    this.lvBmi = lvBmi;
    this.lvConsumptionToday = lvConsumptionToday;
    this.lvCurrentWeight = lvCurrentWeight;
    this.rlCurrentWeightTitleLost = rlCurrentWeightTitleLost;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textUseCreatePlanNumTip = textUseCreatePlanNumTip;
    this.tvBmi = tvBmi;
    this.tvBmiLost = tvBmiLost;
    this.tvBmiTitle = tvBmiTitle;
    this.tvBmiTitleLost = tvBmiTitleLost;
    this.tvConsumptionToday = tvConsumptionToday;
    this.tvConsumptionTodayTitle = tvConsumptionTodayTitle;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvCurrentWeightLost = tvCurrentWeightLost;
    this.tvCurrentWeightLostUnit = tvCurrentWeightLostUnit;
    this.tvCurrentWeightTitle = tvCurrentWeightTitle;
    this.tvCurrentWeightTitleLost = tvCurrentWeightTitleLost;
    this.tvCurrentWeightUnit = tvCurrentWeightUnit;
    this.tvInitialWeight = tvInitialWeight;
    this.tvInitialWeightTitle = tvInitialWeightTitle;
    this.tvPlanTitle = tvPlanTitle;
    this.tvTargetWeight = tvTargetWeight;
    this.tvTargetWeightTitle = tvTargetWeightTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, so the layout_ attributes on
    // the XML root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects; passing true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    // parent must be non-null when attachToParent is true. It is added after inflation and before
    // bind, so bind sees the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first. A break exits the block with id still set to the
    // failing lookup, which the code after the block turns into the exception.
    missingId: {
      id = R.id.avatarView;
      // findViewById searches rootView and all its descendants, so each ID only has to exist
      // somewhere in the inflated tree, not as a direct child. If an ID appears twice, the first
      // match found is used.
      DiscussionAvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.circular_progress_view;
      CircularProgressView circularProgressView = rootView.findViewById(id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.cl_no_plan;
      ConstraintLayout clNoPlan = rootView.findViewById(id);
      if (clNoPlan == null) {
        break missingId;
      }

      id = R.id.cl_weight;
      ConstraintLayout clWeight = rootView.findViewById(id);
      if (clWeight == null) {
        break missingId;
      }

      id = R.id.image_arrow_right;
      ImageView imageArrowRight = rootView.findViewById(id);
      if (imageArrowRight == null) {
        break missingId;
      }

      id = R.id.image_create_plan;
      ImageView imageCreatePlan = rootView.findViewById(id);
      if (imageCreatePlan == null) {
        break missingId;
      }

      id = R.id.iv_plan_icon;
      ImageView ivPlanIcon = rootView.findViewById(id);
      if (ivPlanIcon == null) {
        break missingId;
      }

      id = R.id.linear_not_lost;
      LinearLayout linearNotLost = rootView.findViewById(id);
      if (linearNotLost == null) {
        break missingId;
      }

      id = R.id.linear_progress_view;
      LinearProgressView linearProgressView = rootView.findViewById(id);
      if (linearProgressView == null) {
        break missingId;
      }

      id = R.id.linear_to_create_plan;
      RelativeLayout linearToCreatePlan = rootView.findViewById(id);
      if (linearToCreatePlan == null) {
        break missingId;
      }

      id = R.id.linear_use_create_plan_num;
      LinearLayout linearUseCreatePlanNum = rootView.findViewById(id);
      if (linearUseCreatePlanNum == null) {
        break missingId;
      }

      id = R.id.lv_bmi;
      RelativeLayout lvBmi = rootView.findViewById(id);
      if (lvBmi == null) {
        break missingId;
      }

      id = R.id.lv_consumption_today;
      RelativeLayout lvConsumptionToday = rootView.findViewById(id);
      if (lvConsumptionToday == null) {
        break missingId;
      }

      id = R.id.lv_current_weight;
      RelativeLayout lvCurrentWeight = rootView.findViewById(id);
      if (lvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.rl_current_weight_title_lost;
      RelativeLayout rlCurrentWeightTitleLost = rootView.findViewById(id);
      if (rlCurrentWeightTitleLost == null) {
        break missingId;
      }

      // No lookup or null check is needed, since the root is already in hand and non-null. Only
      // the cast can fail, with ClassCastException if the layout root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups resume after the root assignment; id still holds rl_current_weight_title_lost here
      // and is overwritten before any further break can happen.
      id = R.id.text_use_create_plan_num_tip;
      TextView textUseCreatePlanNumTip = rootView.findViewById(id);
      if (textUseCreatePlanNumTip == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = rootView.findViewById(id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_lost;
      TextView tvBmiLost = rootView.findViewById(id);
      if (tvBmiLost == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      TextView tvBmiTitle = rootView.findViewById(id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title_lost;
      TextView tvBmiTitleLost = rootView.findViewById(id);
      if (tvBmiTitleLost == null) {
        break missingId;
      }

      id = R.id.tv_consumption_today;
      TextView tvConsumptionToday = rootView.findViewById(id);
      if (tvConsumptionToday == null) {
        break missingId;
      }

      id = R.id.tv_consumption_today_title;
      TextView tvConsumptionTodayTitle = rootView.findViewById(id);
      if (tvConsumptionTodayTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_weight;
      TextView tvCurrentWeight = rootView.findViewById(id);
      if (tvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.tv_current_weight_lost;
      TextView tvCurrentWeightLost = rootView.findViewById(id);
      if (tvCurrentWeightLost == null) {
        break missingId;
      }

      id = R.id.tv_current_weight_lost_unit;
      TextView tvCurrentWeightLostUnit = rootView.findViewById(id);
      if (tvCurrentWeightLostUnit == null) {
        break missingId;
      }

      id = R.id.tv_current_weight_title;
      TextView tvCurrentWeightTitle = rootView.findViewById(id);
      if (tvCurrentWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_weight_title_lost;
      TextView tvCurrentWeightTitleLost = rootView.findViewById(id);
      if (tvCurrentWeightTitleLost == null) {
        break missingId;
      }

      id = R.id.tv_current_weight_unit;
      TextView tvCurrentWeightUnit = rootView.findViewById(id);
      if (tvCurrentWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_initial_weight;
      TextView tvInitialWeight = rootView.findViewById(id);
      if (tvInitialWeight == null) {
        break missingId;
      }

      id = R.id.tv_initial_weight_title;
      TextView tvInitialWeightTitle = rootView.findViewById(id);
      if (tvInitialWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = rootView.findViewById(id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_weight;
      TextView tvTargetWeight = rootView.findViewById(id);
      if (tvTargetWeight == null) {
        break missingId;
      }

      // Last check. If only this view is missing, the message names tv_target_weight_title; if an
      // earlier view is also missing, that earlier ID is reported instead.
      id = R.id.tv_target_weight_title;
      TextView tvTargetWeightTitle = rootView.findViewById(id);
      if (tvTargetWeightTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the root is passed twice, first
      // as rootView and again as swipeRefreshLayout.
      return new FragmentPlanBinding((SwipeRefreshLayout) rootView, avatarView,
          circularProgressView, clNoPlan, clWeight, imageArrowRight, imageCreatePlan, ivPlanIcon,
          linearNotLost, linearProgressView, linearToCreatePlan, linearUseCreatePlanNum, lvBmi,
          lvConsumptionToday, lvCurrentWeight, rlCurrentWeightTitleLost, swipeRefreshLayout,
          textUseCreatePlanNumTip, tvBmi, tvBmiLost, tvBmiTitle, tvBmiTitleLost, tvConsumptionToday,
          tvConsumptionTodayTitle, tvCurrentWeight, tvCurrentWeightLost, tvCurrentWeightLostUnit,
          tvCurrentWeightTitle, tvCurrentWeightTitleLost, tvCurrentWeightUnit, tvInitialWeight,
          tvInitialWeightTitle, tvPlanTitle, tvTargetWeight, tvTargetWeightTitle);
    }
    // getResourceName resolves the integer ID to its full resource name in package:type/entry
    // form, so the message ends in id/tv_bmi when tv_bmi is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
