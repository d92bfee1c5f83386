/*
 * Binds the result_layout_checkout_calorie layout: a LinearLayout root holding a circular progress
 * bar, a MaterialButton and two text views. Both inflate overloads inflate the layout unattached,
 * add it to the parent only on request, and pass the root to bind. bind looks up the four children
 * by id in order and throws a NullPointerException naming the first missing one.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;
import com.google.android.material.button.MaterialButton;
import com.jalmezo.base.widget.CircleProgressBar;

public final class ResultLayoutCheckoutCalorieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressBar resultDumbbellCpb;

  @NonNull
  public final MaterialButton resultDumbbellReplayBtn;

  @NonNull
  public final TextView resultDumbbellTargetCalories;

  @NonNull
  public final TextView resultDumbbellWeeklyCalories;

  private ResultLayoutCheckoutCalorieBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar resultDumbbellCpb,
      @NonNull MaterialButton resultDumbbellReplayBtn,
      @NonNull TextView resultDumbbellTargetCalories,
      @NonNull TextView resultDumbbellWeeklyCalories) {
    this.rootView = rootView;
    this.resultDumbbellCpb = resultDumbbellCpb;
    this.resultDumbbellReplayBtn = resultDumbbellReplayBtn;
    this.resultDumbbellTargetCalories = resultDumbbellTargetCalories;
    this.resultDumbbellWeeklyCalories = resultDumbbellWeeklyCalories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultLayoutCheckoutCalorieBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent LayoutParams for the root, and the result stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultLayoutCheckoutCalorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root LinearLayout itself, which bind needs; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.result_layout_checkout_calorie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultLayoutCheckoutCalorieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.result_dumbbell_cpb;
      // The view at this id must be a CircleProgressBar from the shared base widgets; a view of
      // another class there fails with a ClassCastException instead of returning null.
      CircleProgressBar resultDumbbellCpb = rootView.findViewById(id);
      if (resultDumbbellCpb == null) {
        break missingId;
      }

      id = R.id.result_dumbbell_replay_btn;
      // The view at this id must be a MaterialButton, not a plain Button, for this assignment to
      // succeed.
      MaterialButton resultDumbbellReplayBtn = rootView.findViewById(id);
      if (resultDumbbellReplayBtn == null) {
        break missingId;
      }

      id = R.id.result_dumbbell_target_calories;
      TextView resultDumbbellTargetCalories = rootView.findViewById(id);
      if (resultDumbbellTargetCalories == null) {
        break missingId;
      }

      id = R.id.result_dumbbell_weekly_calories;
      TextView resultDumbbellWeeklyCalories = rootView.findViewById(id);
      if (resultDumbbellWeeklyCalories == null) {
        break missingId;
      }

      // All four views were found; the root is cast to LinearLayout and must be one.
      return new ResultLayoutCheckoutCalorieBinding((LinearLayout) rootView, resultDumbbellCpb,
          resultDumbbellReplayBtn, resultDumbbellTargetCalories, resultDumbbellWeeklyCalories);
    }
    // Names the failing view through its resource name so the exception identifies which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
