/*
 * Binds the sport_fragment_rowing_workout layout, a ConstraintLayout root with six required
 * children: a RowingWorkoutBackgroundViewGroup, a CircleProgress, a LinearLayout, a
 * QMUIRoundButton and two TextViews. bind resolves them in field order and returns an instance
 * only when every one exists, so callers can use all fields without null checks. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.CircleProgress;
import com.jalmezo.sport.ui.widget.RowingWorkoutBackgroundViewGroup;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class SportFragmentRowingWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RowingWorkoutBackgroundViewGroup backgroundViewGroup;

  @NonNull
  public final CircleProgress circleProgressBar;

  @NonNull
  public final LinearLayout targetLayout;

  /**
   * Declared as a QMUIRoundButton, not a TextView, so the layout's tvCurrentValue view must be of
   * that class or bind fails on the implicit cast.
   */
  @NonNull
  public final QMUIRoundButton tvCurrentValue;

  @NonNull
  public final TextView tvTargetValue;

  @NonNull
  public final TextView tvText;

  private SportFragmentRowingWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowingWorkoutBackgroundViewGroup backgroundViewGroup,
      @NonNull CircleProgress circleProgressBar, @NonNull LinearLayout targetLayout,
      @NonNull QMUIRoundButton tvCurrentValue, @NonNull TextView tvTargetValue,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.backgroundViewGroup = backgroundViewGroup;
    this.circleProgressBar = circleProgressBar;
    this.targetLayout = targetLayout;
    this.tvCurrentValue = tvCurrentValue;
    this.tvTargetValue = tvTargetValue;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentRowingWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentRowingWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request, so the returned binding
    // always wraps the layout's top ConstraintLayout.
    View root = inflater.inflate(R.layout.sport_fragment_rowing_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentRowingWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, a layout lacking both
    // targetLayout and tvText reports only targetLayout, and the later ids are never searched.
    missingId: {
      id = R.id.backgroundViewGroup;
      RowingWorkoutBackgroundViewGroup backgroundViewGroup = rootView.findViewById(id);
      if (backgroundViewGroup == null) {
        break missingId;
      }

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

      // All six references are non-null at this point, matching the @NonNull fields; the root cast
      // requires a ConstraintLayout.
      return new SportFragmentRowingWorkoutBinding((ConstraintLayout) rootView,
          backgroundViewGroup, circleProgressBar, targetLayout, tvCurrentValue, tvTargetValue,
          tvText);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
