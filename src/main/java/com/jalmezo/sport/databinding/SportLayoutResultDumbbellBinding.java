/*
 * Wraps the LinearLayout root of the sport_layout_result_dumbbell layout with a CircleProgressBar,
 * a MaterialButton and two TextViews. Both inflate overloads hand the inflated tree to bind, which
 * looks up the four ids in a fixed order. A binding is returned only when every lookup succeeds;
 * otherwise a NullPointerException names the first missing id.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalmezo.base.widget.CircleProgressBar;
import com.jalmezo.sport.R;

public final class SportLayoutResultDumbbellBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, this root is a LinearLayout, and bind casts the passed view to
   * that class, so handing it a tree with another root class throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final CircleProgressBar sportDumbbellResultCpb;

  public final MaterialButton sportDumbbellResultReplayBtn;

  public final TextView sportDumbbellResultTargetCalories;

  public final TextView sportDumbbellResultWeeklyCalories;

  private SportLayoutResultDumbbellBinding(LinearLayout rootView,
      CircleProgressBar sportDumbbellResultCpb,
      MaterialButton sportDumbbellResultReplayBtn,
      TextView sportDumbbellResultTargetCalories,
      TextView sportDumbbellResultWeeklyCalories) {
    this.rootView = rootView;
    this.sportDumbbellResultCpb = sportDumbbellResultCpb;
    this.sportDumbbellResultReplayBtn = sportDumbbellResultReplayBtn;
    this.sportDumbbellResultTargetCalories = sportDumbbellResultTargetCalories;
    this.sportDumbbellResultWeeklyCalories = sportDumbbellResultWeeklyCalories;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SportLayoutResultDumbbellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SportLayoutResultDumbbellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sport_layout_result_dumbbell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportLayoutResultDumbbellBinding bind(View rootView) {
    int id;
    // Lookups stop at the first absent view: with both calorie text views missing, only
    // sport_dumbbell_result_target_calories is reported, since it is checked first.
    missingId: {
      id = R.id.sport_dumbbell_result_cpb;
      CircleProgressBar sportDumbbellResultCpb = (CircleProgressBar) rootView.findViewById(id);
      if (sportDumbbellResultCpb == null) {
        break missingId;
      }

      id = R.id.sport_dumbbell_result_replay_btn;
      MaterialButton sportDumbbellResultReplayBtn = (MaterialButton) rootView.findViewById(id);
      if (sportDumbbellResultReplayBtn == null) {
        break missingId;
      }

      id = R.id.sport_dumbbell_result_target_calories;
      TextView sportDumbbellResultTargetCalories = (TextView) rootView.findViewById(id);
      if (sportDumbbellResultTargetCalories == null) {
        break missingId;
      }

      id = R.id.sport_dumbbell_result_weekly_calories;
      TextView sportDumbbellResultWeeklyCalories = (TextView) rootView.findViewById(id);
      if (sportDumbbellResultWeeklyCalories == null) {
        break missingId;
      }

      return new SportLayoutResultDumbbellBinding((LinearLayout) rootView, sportDumbbellResultCpb,
          sportDumbbellResultReplayBtn, sportDumbbellResultTargetCalories,
          sportDumbbellResultWeeklyCalories);
    }
    // getResourceName resolves id against the root's resources, giving a readable name for the
    // view that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
