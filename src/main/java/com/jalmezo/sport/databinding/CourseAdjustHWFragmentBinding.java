/*
 * Gives typed access to the eighteen views of the height and weight adjustment layout, rooted in a
 * NestedScrollView. The inflate overloads parse the layout and hand its root to bind. bind
 * resolves each view by ID in a fixed order and builds the binding only if every lookup succeeds.
 * Otherwise it throws with the resource name of the first ID not found. Three of the views are the
 * app's RulerView widget, and the rest are platform layouts and text views.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.RulerView;

public final class CourseAdjustHWFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to NestedScrollView
   * so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout linearWeightHeight;

  /**
   * findViewById infers RulerView from the assignment in bind, so a view of another class under
   * this ID makes bind throw ClassCastException, not return null.
   */
  @NonNull
  public final RulerView rulerHeight;

  @NonNull
  public final RulerView rulerTargetWeight;

  @NonNull
  public final RulerView rulerWeight;

  @NonNull
  public final RelativeLayout rvSelectedHeight;

  @NonNull
  public final RelativeLayout rvSelectedWeight;

  @NonNull
  public final RelativeLayout rvTargetWeight;

  /**
   * Typed as plain View, so the element under this ID may be any widget class without bind failing
   * on a cast.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRecommendedTargetWeight;

  @NonNull
  public final TextView tvSelectedHeight;

  @NonNull
  public final TextView tvSelectedHeightUnit;

  @NonNull
  public final TextView tvSelectedTargetWeight;

  @NonNull
  public final TextView tvSelectedTargetWeightUnit;

  @NonNull
  public final TextView tvSelectedWeight;

  @NonNull
  public final TextView tvSelectedWeightUnit;

  @NonNull
  public final TextView tvTargetWeightTitle;

  @NonNull
  public final TextView tvWHTitle;

  /**
   * Private, so instances come only from bind, which passes non-null views for every parameter.
   */
  private CourseAdjustHWFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout linearWeightHeight, @NonNull RulerView rulerHeight,
      @NonNull RulerView rulerTargetWeight, @NonNull RulerView rulerWeight,
      @NonNull RelativeLayout rvSelectedHeight, @NonNull RelativeLayout rvSelectedWeight,
      @NonNull RelativeLayout rvTargetWeight, @NonNull View title, @NonNull TextView tvConfirm,
      @NonNull TextView tvRecommendedTargetWeight, @NonNull TextView tvSelectedHeight,
      @NonNull TextView tvSelectedHeightUnit, @NonNull TextView tvSelectedTargetWeight,
      @NonNull TextView tvSelectedTargetWeightUnit, @NonNull TextView tvSelectedWeight,
      @NonNull TextView tvSelectedWeightUnit, @NonNull TextView tvTargetWeightTitle,
      @NonNull TextView tvWHTitle) {
    this.rootView = rootView;
    this.linearWeightHeight = linearWeightHeight;
    this.rulerHeight = rulerHeight;
    this.rulerTargetWeight = rulerTargetWeight;
    this.rulerWeight = rulerWeight;
    this.rvSelectedHeight = rvSelectedHeight;
    this.rvSelectedWeight = rvSelectedWeight;
    this.rvTargetWeight = rvTargetWeight;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvRecommendedTargetWeight = tvRecommendedTargetWeight;
    this.tvSelectedHeight = tvSelectedHeight;
    this.tvSelectedHeightUnit = tvSelectedHeightUnit;
    this.tvSelectedTargetWeight = tvSelectedTargetWeight;
    this.tvSelectedTargetWeightUnit = tvSelectedTargetWeightUnit;
    this.tvSelectedWeight = tvSelectedWeight;
    this.tvSelectedWeightUnit = tvSelectedWeightUnit;
    this.tvTargetWeightTitle = tvTargetWeightTitle;
    this.tvWHTitle = tvWHTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseAdjustHWFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and has
    // no LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseAdjustHWFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only supplies LayoutParams, and
    // attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.course_adjust_h_w_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches addView on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseAdjustHWFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that returned null.
    // For example, if linear_weight_height is found but ruler_height is absent, the code after the
    // block reports ruler_height, and later views are never looked up.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing, since
      // only the first failure is thrown.
      id = R.id.linear_weight_height;
      LinearLayout linearWeightHeight = rootView.findViewById(id);
      if (linearWeightHeight == null) {
        break missingId;
      }

      id = R.id.ruler_height;
      RulerView rulerHeight = rootView.findViewById(id);
      if (rulerHeight == null) {
        break missingId;
      }

      id = R.id.ruler_target_weight;
      RulerView rulerTargetWeight = rootView.findViewById(id);
      if (rulerTargetWeight == null) {
        break missingId;
      }

      id = R.id.ruler_weight;
      RulerView rulerWeight = rootView.findViewById(id);
      if (rulerWeight == null) {
        break missingId;
      }

      id = R.id.rv_selected_height;
      RelativeLayout rvSelectedHeight = rootView.findViewById(id);
      if (rvSelectedHeight == null) {
        break missingId;
      }

      id = R.id.rv_selected_weight;
      RelativeLayout rvSelectedWeight = rootView.findViewById(id);
      if (rvSelectedWeight == null) {
        break missingId;
      }

      id = R.id.rv_target_weight;
      RelativeLayout rvTargetWeight = rootView.findViewById(id);
      if (rvTargetWeight == null) {
        break missingId;
      }

      // Assigned as a View, so unlike the other lookups no specific class is required here.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_recommended_target_weight;
      TextView tvRecommendedTargetWeight = rootView.findViewById(id);
      if (tvRecommendedTargetWeight == null) {
        break missingId;
      }

      id = R.id.tv_selected_height;
      TextView tvSelectedHeight = rootView.findViewById(id);
      if (tvSelectedHeight == null) {
        break missingId;
      }

      id = R.id.tv_selected_height_unit;
      TextView tvSelectedHeightUnit = rootView.findViewById(id);
      if (tvSelectedHeightUnit == null) {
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

      id = R.id.tv_selected_weight;
      TextView tvSelectedWeight = rootView.findViewById(id);
      if (tvSelectedWeight == null) {
        break missingId;
      }

      id = R.id.tv_selected_weight_unit;
      TextView tvSelectedWeightUnit = rootView.findViewById(id);
      if (tvSelectedWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_title;
      TextView tvTargetWeightTitle = rootView.findViewById(id);
      if (tvTargetWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_w_h_title;
      TextView tvWHTitle = rootView.findViewById(id);
      if (tvWHTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView; another root type
      // throws ClassCastException after all eighteen lookups have succeeded.
      return new CourseAdjustHWFragmentBinding((NestedScrollView) rootView, linearWeightHeight,
          rulerHeight, rulerTargetWeight, rulerWeight, rvSelectedHeight, rvSelectedWeight,
          rvTargetWeight, title, tvConfirm, tvRecommendedTargetWeight, tvSelectedHeight,
          tvSelectedHeightUnit, tvSelectedTargetWeight, tvSelectedTargetWeightUnit, tvSelectedWeight,
          tvSelectedWeightUnit, tvTargetWeightTitle, tvWHTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
