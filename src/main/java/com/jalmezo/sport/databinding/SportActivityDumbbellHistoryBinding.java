/*
 * Binds a LinearLayout-rooted screen whose only children of interest are two included layouts, a
 * list and a toolbar. Each include is exposed as its own binding object instead of a view. inflate
 * delegates to bind, which finds each include by ID under the root and wraps it. If an include is
 * absent, bind throws a NullPointerException naming the first one missing.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.base.databinding.LayoutListBinding;
import com.jalmezo.base.databinding.LayoutToolbarBinding;
import com.jalmezo.sport.R;

public final class SportActivityDumbbellHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListBinding workoutDumbbellHistoryList;

  @NonNull
  public final LayoutToolbarBinding workoutDumbbellHistoryTb;

  private SportActivityDumbbellHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListBinding workoutDumbbellHistoryList,
      @NonNull LayoutToolbarBinding workoutDumbbellHistoryTb) {
    this.rootView = rootView;
    this.workoutDumbbellHistoryList = workoutDumbbellHistoryList;
    this.workoutDumbbellHistoryTb = workoutDumbbellHistoryTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityDumbbellHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityDumbbellHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params while returning the
    // root itself; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.sport_activity_dumbbell_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityDumbbellHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends at the exception below.
    int id;
    missingId: {
      id = R.id.workout_dumbbell_history_list;
      View workoutDumbbellHistoryList = rootView.findViewById(id);
      if (workoutDumbbellHistoryList == null) {
        break missingId;
      }
      // The list include is wrapped before the toolbar is looked up, so the toolbar check runs
      // only once this nested binding exists.
      LayoutListBinding binding_workoutDumbbellHistoryList = LayoutListBinding.bind(workoutDumbbellHistoryList);

      id = R.id.workout_dumbbell_history_tb;
      View workoutDumbbellHistoryTb = rootView.findViewById(id);
      if (workoutDumbbellHistoryTb == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_workoutDumbbellHistoryTb = LayoutToolbarBinding.bind(workoutDumbbellHistoryTb);

      // The root is cast to LinearLayout, so the layout's root type must match.
      return new SportActivityDumbbellHistoryBinding((LinearLayout) rootView,
          binding_workoutDumbbellHistoryList, binding_workoutDumbbellHistoryTb);
    }
    // For example, a root that has the list include but no toolbar include reaches here with id
    // set to R.id.workout_dumbbell_history_tb, giving a message that ends in
    // "id/workout_dumbbell_history_tb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
