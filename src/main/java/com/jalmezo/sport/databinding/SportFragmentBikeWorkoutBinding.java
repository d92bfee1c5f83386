/*
 * Binds the sport_fragment_bike_workout layout to typed fields: a ConstraintLayout holding a
 * surface-view background, a CircleProgress, a target row and three text-like views. inflate
 * builds the view tree and passes its root to bind. bind looks up the six required children in a
 * fixed order and stops at the first absent one, reporting its resource name in a
 * NullPointerException. Every field is final and assigned once in the private constructor, so a
 * binding always reflects the tree it was built from.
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
import com.jalmezo.sport.ui.widget.bike.BikeWorkoutBackgroundSurfaceView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class SportFragmentBikeWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BikeWorkoutBackgroundSurfaceView backgroundViewGroup;

  @NonNull
  public final CircleProgress circleProgressBar;

  @NonNull
  public final LinearLayout targetLayout;

  /**
   * Typed as QMUIRoundButton, not TextView, so the layout must declare this id with that widget
   * class. findViewById's generic result is cast on assignment, and a different class throws
   * ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton tvCurrentValue;

  @NonNull
  public final TextView tvTargetValue;

  @NonNull
  public final TextView tvText;

  private SportFragmentBikeWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BikeWorkoutBackgroundSurfaceView backgroundViewGroup,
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
  public static SportFragmentBikeWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and then calling addView lets the parent's LayoutParams apply while this
   * method controls attachment. Passing attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static SportFragmentBikeWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_fragment_bike_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentBikeWorkoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing view reports its own resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both backgroundViewGroup and tvText are
      // missing, the exception names backgroundViewGroup, because the break happens at the first
      // null.
      id = R.id.backgroundViewGroup;
      BikeWorkoutBackgroundSurfaceView backgroundViewGroup = rootView.findViewById(id);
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

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new SportFragmentBikeWorkoutBinding((ConstraintLayout) rootView, backgroundViewGroup,
          circleProgressBar, targetLayout, tvCurrentValue, tvTargetValue, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
