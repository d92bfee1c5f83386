/*
 * Holds typed references to the views of the activity_plan_layout layout so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind, or a caller with an already inflated tree calls bind directly. bind looks up every
 * required child id in a fixed order, stops at the first one not found, and only after all succeed
 * runs the private constructor. The object keeps no other state: its final fields point into the
 * tree whose LinearLayout root getRoot returns, and the toolbar is exposed as a nested
 * LayoutToolbarBinding rather than a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.base.databinding.LayoutToolbarBinding;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.LinearProgressView;

/**
 * Instances come only from bind, so any existing binding has every field set to a view that was
 * actually found.
 */
public final class ActivityPlanLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot; bind casts to
   * LinearLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final ConstraintLayout containerCalendar;

  @NonNull
  public final ImageView imagePlanIcon;

  @NonNull
  public final ImageView ivPlanIcon;

  /**
   * Typed as the app's LinearProgressView, so the view with id linear_progress_view must be that
   * class or a subclass, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearProgressView linearProgressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rvTotalTime;

  @NonNull
  public final TextView textHaveComplete;

  @NonNull
  public final TextView textHaveCompleteUnit;

  @NonNull
  public final TextView textHaveConsume;

  @NonNull
  public final TextView textHaveConsumeUnit;

  @NonNull
  public final TextView textLossWeight;

  @NonNull
  public final TextView textLossWeightUnit;

  /**
   * Not a view but the binding of the included toolbar layout, built from the view with id
   * toolbar_ll; that layout's own children are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLl;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiDes;

  @NonNull
  public final TextView tvBmiTitle;

  @NonNull
  public final TextView tvInitialWeight;

  @NonNull
  public final TextView tvInitialWeightTitle;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvTargetWeight;

  @NonNull
  public final TextView tvTargetWeightTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTotalTimeTitle;

  @NonNull
  public final TextView tvYM;

  /**
   * Only stores its arguments. The parameter order must match the argument list in bind, because
   * most parameters share the TextView type and a swap would still compile while binding the wrong
   * views.
   */
  private ActivityPlanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWeight, @NonNull ConstraintLayout containerCalendar,
      @NonNull ImageView imagePlanIcon, @NonNull ImageView ivPlanIcon,
      @NonNull LinearProgressView linearProgressView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rvTotalTime, @NonNull TextView textHaveComplete,
      @NonNull TextView textHaveCompleteUnit, @NonNull TextView textHaveConsume,
      @NonNull TextView textHaveConsumeUnit, @NonNull TextView textLossWeight,
      @NonNull TextView textLossWeightUnit, @NonNull LayoutToolbarBinding toolbarLl,
      @NonNull TextView tvBmi, @NonNull TextView tvBmiDes, @NonNull TextView tvBmiTitle,
      @NonNull TextView tvInitialWeight, @NonNull TextView tvInitialWeightTitle,
      @NonNull TextView tvPlanTime, @NonNull TextView tvTargetWeight,
      @NonNull TextView tvTargetWeightTitle, @NonNull TextView tvTotalTime,
      @NonNull TextView tvTotalTimeTitle, @NonNull TextView tvYM) {
    this.rootView = rootView;
    this.clWeight = clWeight;
    this.containerCalendar = containerCalendar;
    this.imagePlanIcon = imagePlanIcon;
    this.ivPlanIcon = ivPlanIcon;
    this.linearProgressView = linearProgressView;
    this.recyclerView = recyclerView;
    this.rvTotalTime = rvTotalTime;
    this.textHaveComplete = textHaveComplete;
    this.textHaveCompleteUnit = textHaveCompleteUnit;
    this.textHaveConsume = textHaveConsume;
    this.textHaveConsumeUnit = textHaveConsumeUnit;
    this.textLossWeight = textLossWeight;
    this.textLossWeightUnit = textLossWeightUnit;
    this.toolbarLl = toolbarLl;
    this.tvBmi = tvBmi;
    this.tvBmiDes = tvBmiDes;
    this.tvBmiTitle = tvBmiTitle;
    this.tvInitialWeight = tvInitialWeight;
    this.tvInitialWeightTitle = tvInitialWeightTitle;
    this.tvPlanTime = tvPlanTime;
    this.tvTargetWeight = tvTargetWeight;
    this.tvTargetWeightTitle = tvTargetWeightTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTimeTitle = tvTotalTimeTitle;
    this.tvYM = tvYM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false so the call returns the layout's own root, which
    // bind needs, rather than the parent; a non-null parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_plan_layout, parent, false);
    // Attaching is done by hand afterwards; a true flag needs a non-null parent, since addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses findViewById, which searches rootView and its descendants, in the order of
   * the fields; nothing is stored until every lookup has passed.
   */
  @NonNull
  public static ActivityPlanLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the failing view and skips
    // the return, so only the first missing id in this order is reported even when several are
    // absent.
    missingId: {
      id = R.id.cl_weight;
      ConstraintLayout clWeight = rootView.findViewById(id);
      if (clWeight == null) {
        break missingId;
      }

      id = R.id.container_calendar;
      ConstraintLayout containerCalendar = rootView.findViewById(id);
      if (containerCalendar == null) {
        break missingId;
      }

      id = R.id.image_plan_icon;
      ImageView imagePlanIcon = rootView.findViewById(id);
      if (imagePlanIcon == null) {
        break missingId;
      }

      id = R.id.iv_plan_icon;
      ImageView ivPlanIcon = rootView.findViewById(id);
      if (ivPlanIcon == null) {
        break missingId;
      }

      id = R.id.linear_progress_view;
      LinearProgressView linearProgressView = rootView.findViewById(id);
      if (linearProgressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_total_time;
      RelativeLayout rvTotalTime = rootView.findViewById(id);
      if (rvTotalTime == null) {
        break missingId;
      }

      id = R.id.text_have_complete;
      TextView textHaveComplete = rootView.findViewById(id);
      if (textHaveComplete == null) {
        break missingId;
      }

      id = R.id.text_have_complete_unit;
      TextView textHaveCompleteUnit = rootView.findViewById(id);
      if (textHaveCompleteUnit == null) {
        break missingId;
      }

      id = R.id.text_have_consume;
      TextView textHaveConsume = rootView.findViewById(id);
      if (textHaveConsume == null) {
        break missingId;
      }

      id = R.id.text_have_consume_unit;
      TextView textHaveConsumeUnit = rootView.findViewById(id);
      if (textHaveConsumeUnit == null) {
        break missingId;
      }

      id = R.id.text_loss_weight;
      TextView textLossWeight = rootView.findViewById(id);
      if (textLossWeight == null) {
        break missingId;
      }

      id = R.id.text_loss_weight_unit;
      TextView textLossWeightUnit = rootView.findViewById(id);
      if (textLossWeightUnit == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and then wrapped; LayoutToolbarBinding.bind checks
      // that subtree itself and can throw for its own ids before the remaining lookups here run.
      id = R.id.toolbar_ll;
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

      id = R.id.tv_plan_time;
      TextView tvPlanTime = rootView.findViewById(id);
      if (tvPlanTime == null) {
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

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time_title;
      TextView tvTotalTimeTitle = rootView.findViewById(id);
      if (tvTotalTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_y_m;
      TextView tvYM = rootView.findViewById(id);
      if (tvYM == null) {
        break missingId;
      }

      // The cast runs only after all child lookups have passed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityPlanLayoutBinding((LinearLayout) rootView, clWeight, containerCalendar,
          imagePlanIcon, ivPlanIcon, linearProgressView, recyclerView, rvTotalTime, textHaveComplete,
          textHaveCompleteUnit, textHaveConsume, textHaveConsumeUnit, textLossWeight,
          textLossWeightUnit, binding_toolbarLl, tvBmi, tvBmiDes, tvBmiTitle, tvInitialWeight,
          tvInitialWeightTitle, tvPlanTime, tvTargetWeight, tvTargetWeightTitle, tvTotalTime,
          tvTotalTimeTitle, tvYM);
    }
    // Example: if cl_weight is found but container_calendar is not, id still holds
    // R.id.container_calendar and getResourceName turns it into the full name of the form
    // package:id/container_calendar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
