/*
 * Binds the course_item_history_plan layout, a ConstraintLayout holding five TextViews, to typed
 * fields. inflate creates the tree and delegates to bind, which resolves each id in turn and
 * builds the binding only when all five are found.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class CourseItemHistoryPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalDes;

  @NonNull
  public final TextView tvTotalProgress;

  @NonNull
  public final TextView tvTotalProgressTitle;

  /**
   * Private so that bind is the only way in. It stores views that have already been checked for
   * null and does no lookup itself.
   */
  private CourseItemHistoryPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvTime, @NonNull TextView tvTotalDes,
      @NonNull TextView tvTotalProgress, @NonNull TextView tvTotalProgressTitle) {
    this.rootView = rootView;
    this.tvPlanTitle = tvPlanTitle;
    this.tvTime = tvTime;
    this.tvTotalDes = tvTotalDes;
    this.tvTotalProgress = tvTotalProgress;
    this.tvTotalProgressTitle = tvTotalProgressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHistoryPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent contributes only layout params. When attachToParent is
   * true the root is added explicitly, so a null parent there fails with NullPointerException.
   */
  @NonNull
  public static CourseItemHistoryPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_history_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHistoryPlanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so when several ids are absent only
    // the earliest is reported. For example, with tv_time and tv_total_des both missing, the break
    // happens while id is tv_time, and the message names that id alone.
    missingId: {
      id = R.id.tv_plan_title;
      TextView tvPlanTitle = rootView.findViewById(id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_des;
      TextView tvTotalDes = rootView.findViewById(id);
      if (tvTotalDes == null) {
        break missingId;
      }

      id = R.id.tv_total_progress;
      TextView tvTotalProgress = rootView.findViewById(id);
      if (tvTotalProgress == null) {
        break missingId;
      }

      id = R.id.tv_total_progress_title;
      TextView tvTotalProgressTitle = rootView.findViewById(id);
      if (tvTotalProgressTitle == null) {
        break missingId;
      }

      return new CourseItemHistoryPlanBinding((ConstraintLayout) rootView, tvPlanTitle, tvTime,
          tvTotalDes, tvTotalProgress, tvTotalProgressTitle);
    }
    // getResourceName turns the int id into its readable package:type/entry form, such as one
    // ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
