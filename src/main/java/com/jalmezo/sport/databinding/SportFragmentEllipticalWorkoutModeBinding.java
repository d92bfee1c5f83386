/*
 * Binds the sport_fragment_elliptical_workout_mode layout, a RelativeLayout root carrying a
 * CircleProgress, a target LinearLayout, a QMUIRoundButton, two TextViews and an
 * EllipticalWorkoutsViewGroup background. inflate creates the tree, optionally adds it to a
 * parent, and hands the root to bind. bind checks six ids in order and returns the binding only
 * when every one resolves. The first failed lookup ends the block, and its resource name goes into
 * a NullPointerException. All fields are final and set once, so re-inflating the layout needs a
 * fresh binding.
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
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.CircleProgress;
import com.jalmezo.sport.ui.widget.elliptical.EllipticalWorkoutsViewGroup;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class SportFragmentEllipticalWorkoutModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgress circleProgressBar;

  @NonNull
  public final LinearLayout targetLayout;

  @NonNull
  public final QMUIRoundButton tvCurrentValue;

  @NonNull
  public final TextView tvTargetValue;

  @NonNull
  public final TextView tvText;

  /**
   * Looked up last in bind, after the five progress and text views, so it is only reported as
   * missing when all of those were found.
   */
  @NonNull
  public final EllipticalWorkoutsViewGroup workoutBackgroundViewGroup;

  private SportFragmentEllipticalWorkoutModeBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgress circleProgressBar, @NonNull LinearLayout targetLayout,
      @NonNull QMUIRoundButton tvCurrentValue, @NonNull TextView tvTargetValue,
      @NonNull TextView tvText,
      @NonNull EllipticalWorkoutsViewGroup workoutBackgroundViewGroup) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.targetLayout = targetLayout;
    this.tvCurrentValue = tvCurrentValue;
    this.tvTargetValue = tvTargetValue;
    this.tvText = tvText;
    this.workoutBackgroundViewGroup = workoutBackgroundViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentEllipticalWorkoutModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false, so the root is never attached twice. The explicit addView
   * below attaches it when requested, which requires a non-null parent.
   */
  @NonNull
  public static SportFragmentEllipticalWorkoutModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_fragment_elliptical_workout_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentEllipticalWorkoutModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing view reports its own resource name.
    int id;
    missingId: {
      // For example, if targetLayout and workoutBackgroundViewGroup are both absent, the break at
      // targetLayout fires first and only that name appears in the exception.
      id = R.id.circleProgressBar;
      CircleProgress circleProgressBar = rootView.findViewById(id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.targetLayout;
      LinearLayout targetLayout = rootView.findViewById(id);
      if (targetLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentValue;
      QMUIRoundButton tvCurrentValue = rootView.findViewById(id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tvTargetValue;
      TextView tvTargetValue = rootView.findViewById(id);
      if (tvTargetValue == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.workoutBackgroundViewGroup;
      EllipticalWorkoutsViewGroup workoutBackgroundViewGroup = rootView.findViewById(id);
      if (workoutBackgroundViewGroup == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; the six children were already checked non-null
      // above.
      return new SportFragmentEllipticalWorkoutModeBinding((RelativeLayout) rootView,
          circleProgressBar, targetLayout, tvCurrentValue, tvTargetValue, tvText,
          workoutBackgroundViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
