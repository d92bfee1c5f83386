/*
 * Binds the course_history_plan_fragment layout's views to typed fields. inflate builds the view
 * tree and hands its root to bind. bind looks up the RecyclerView and the toolbar view by id, then
 * wraps the toolbar view in its own LayoutToolbarBinding. The private constructor is called only
 * from bind, after both views have been checked for null.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.base.databinding.LayoutToolbarBinding;
import com.jalmezo.sport.R;

public final class CourseHistoryPlanFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHistoryPlan;

  @NonNull
  public final LayoutToolbarBinding toolbarLl;

  private CourseHistoryPlanFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHistoryPlan, @NonNull LayoutToolbarBinding toolbarLl) {
    this.rootView = rootView;
    this.rvHistoryPlan = rvHistoryPlan;
    this.toolbarLl = toolbarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHistoryPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout params.
   * The root is then added by hand, which means parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static CourseHistoryPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_history_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHistoryPlanFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_history_plan;
      RecyclerView rvHistoryPlan = rootView.findViewById(id);
      if (rvHistoryPlan == null) {
        break missingId;
      }

      id = R.id.toolbar_ll;
      View toolbarLl = rootView.findViewById(id);
      if (toolbarLl == null) {
        break missingId;
      }
      // Anything LayoutToolbarBinding.bind throws passes out of this method uncaught.
      LayoutToolbarBinding binding_toolbarLl = LayoutToolbarBinding.bind(toolbarLl);

      // The cast throws ClassCastException if the given root is not a LinearLayout, even after
      // both lookups have succeeded.
      return new CourseHistoryPlanFragmentBinding((LinearLayout) rootView, rvHistoryPlan,
          binding_toolbarLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
