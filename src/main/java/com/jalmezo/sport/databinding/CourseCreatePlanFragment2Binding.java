/*
 * Binding for a layout whose root is a ConstraintLayout with an included toolbar. Both inflate
 * overloads end in bind, which looks up the toolbar by id and wraps it in its own binding. If the
 * toolbar view is missing, bind throws instead of returning a partly filled binding.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.base.databinding.LayoutToolbarBinding;
import com.jalmezo.sport.R;

/**
 * Holds the views of R.layout.course_create_plan_fragment2: a ConstraintLayout root with an
 * included toolbar layout. CreatePlanFragment finds its other views by id.
 */
public final class CourseCreatePlanFragment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbarLl;

  private CourseCreatePlanFragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding toolbarLl) {
    this.rootView = rootView;
    this.toolbarLl = toolbarLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCreatePlanFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCreatePlanFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added explicitly. inflate with attach true
    // would return the parent, and bind needs the layout's own root. A parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.course_create_plan_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCreatePlanFragment2Binding bind(@NonNull View rootView) {
    int id = R.id.toolbar_ll;
    View toolbarLl = rootView.findViewById(id);
    if (toolbarLl == null) {
      // The resource name goes into the message, so a broken layout reports which id was not
      // found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast only succeeds if the layout root is a ConstraintLayout.
    return new CourseCreatePlanFragment2Binding((ConstraintLayout) rootView,
        LayoutToolbarBinding.bind(toolbarLl));
  }
}
