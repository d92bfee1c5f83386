/*
 * Binds the course_popup_plan_more layout, a LinearLayout with four TextViews, to typed fields.
 * inflate creates the tree, and bind walks the four ids in declaration order. bind returns a
 * binding only if every id resolves; otherwise it throws with the name of the first one that did
 * not.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class CoursePopupPlanMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdjustPlan;

  @NonNull
  public final TextView tvCompleteThePlan;

  @NonNull
  public final TextView tvCourseAbandonThePlan;

  @NonNull
  public final TextView tvHistoricalPlan;

  private CoursePopupPlanMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdjustPlan, @NonNull TextView tvCompleteThePlan,
      @NonNull TextView tvCourseAbandonThePlan, @NonNull TextView tvHistoricalPlan) {
    this.rootView = rootView;
    this.tvAdjustPlan = tvAdjustPlan;
    this.tvCompleteThePlan = tvCompleteThePlan;
    this.tvCourseAbandonThePlan = tvCourseAbandonThePlan;
    this.tvHistoricalPlan = tvHistoricalPlan;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers get the layout type without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePopupPlanMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent serves only for layout params.
   * Attachment, when requested, is a separate addView on parent, which must then be non-null.
   */
  @NonNull
  public static CoursePopupPlanMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_popup_plan_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePopupPlanMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // findViewById searches the root and all its descendants, so the four TextViews may sit at any
    // depth under the LinearLayout.
    missingId: {
      id = R.id.tv_adjust_plan;
      TextView tvAdjustPlan = rootView.findViewById(id);
      if (tvAdjustPlan == null) {
        break missingId;
      }

      id = R.id.tv_complete_the_plan;
      TextView tvCompleteThePlan = rootView.findViewById(id);
      if (tvCompleteThePlan == null) {
        break missingId;
      }

      id = R.id.tv_course_abandon_the_plan;
      TextView tvCourseAbandonThePlan = rootView.findViewById(id);
      if (tvCourseAbandonThePlan == null) {
        break missingId;
      }

      id = R.id.tv_historical_plan;
      TextView tvHistoricalPlan = rootView.findViewById(id);
      if (tvHistoricalPlan == null) {
        break missingId;
      }

      // A root of another class raises ClassCastException here instead of the missing-view error.
      return new CoursePopupPlanMoreBinding((LinearLayout) rootView, tvAdjustPlan,
          tvCompleteThePlan, tvCourseAbandonThePlan, tvHistoricalPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
