/*
 * Holds typed references to the views of the sport_fragment_plan_step layout: a LinearLayout root,
 * a nested ItemPlanStepLayoutBinding for step_ll, the toolbar_fl FrameLayout and a nested
 * LayoutToolbarBinding for toolbar_ll. Both inflate overloads end in bind. bind looks up each
 * required id under the root and builds the instance only when all three are found. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.base.databinding.LayoutToolbarBinding;
import com.jalmezo.sport.R;

public final class SportFragmentPlanStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemPlanStepLayoutBinding stepLl;

  @NonNull
  public final FrameLayout toolbarFl;

  @NonNull
  public final LayoutToolbarBinding toolbarLl;

  private SportFragmentPlanStepBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPlanStepLayoutBinding stepLl, @NonNull FrameLayout toolbarFl,
      @NonNull LayoutToolbarBinding toolbarLl) {
    this.rootView = rootView;
    this.stepLl = stepLl;
    this.toolbarFl = toolbarFl;
    this.toolbarLl = toolbarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentPlanStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentPlanStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root. A given
    // parent only supplies layout params, and the next lines do any attaching by hand.
    View root = inflater.inflate(R.layout.sport_fragment_plan_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentPlanStepBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the missing
    // view. For example, a layout without toolbar_fl reports that name, and toolbar_ll is never
    // looked up.
    missingId: {
      id = R.id.step_ll;
      View stepLl = rootView.findViewById(id);
      if (stepLl == null) {
        break missingId;
      }
      ItemPlanStepLayoutBinding binding_stepLl = ItemPlanStepLayoutBinding.bind(stepLl);

      id = R.id.toolbar_fl;
      FrameLayout toolbarFl = rootView.findViewById(id);
      if (toolbarFl == null) {
        break missingId;
      }

      id = R.id.toolbar_ll;
      View toolbarLl = rootView.findViewById(id);
      if (toolbarLl == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLl = LayoutToolbarBinding.bind(toolbarLl);

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new SportFragmentPlanStepBinding((LinearLayout) rootView, binding_stepLl, toolbarFl,
          binding_toolbarLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
