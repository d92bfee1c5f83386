/*
 * Holds typed references to seven views of the sport_fragment_treadmill_workout layout, whose root
 * is a ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind can
 * also be called directly on a tree inflated elsewhere. bind looks up each child by id in a fixed
 * order and throws on the first one that is absent. Every field is final and set once by the
 * private constructor, so an instance exists only when all seven views were found.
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
import com.jalmezo.sport.ui.widget.treadmill.TreadmillWorkoutBackgroundSurfaceView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class SportFragmentTreadmillWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TreadmillWorkoutBackgroundSurfaceView backgroundViewGroup;

  @NonNull
  public final CircleProgress circleProgressBar;

  @NonNull
  public final LinearLayout targetLayout;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final QMUIRoundButton tvStartPause;

  @NonNull
  public final TextView tvTargetValue;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so bind is the only way to get an instance, and every reference passed here has
   * already been checked for null.
   */
  private SportFragmentTreadmillWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TreadmillWorkoutBackgroundSurfaceView backgroundViewGroup,
      @NonNull CircleProgress circleProgressBar, @NonNull LinearLayout targetLayout,
      @NonNull TextView tvCurrentValue, @NonNull QMUIRoundButton tvStartPause,
      @NonNull TextView tvTargetValue, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.backgroundViewGroup = backgroundViewGroup;
    this.circleProgressBar = circleProgressBar;
    this.targetLayout = targetLayout;
    this.tvCurrentValue = tvCurrentValue;
    this.tvStartPause = tvStartPause;
    this.tvTargetValue = tvTargetValue;
    this.tvText = tvText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentTreadmillWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentTreadmillWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching always happens through addView below. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sport_fragment_treadmill_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws only after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static SportFragmentTreadmillWorkoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById checks the root and all its descendants. Its generic result is cast to the
      // local's type, so a view with this id but a different class throws ClassCastException
      // instead of reaching the null check.
      id = R.id.backgroundViewGroup;
      TreadmillWorkoutBackgroundSurfaceView backgroundViewGroup = rootView.findViewById(id);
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
      TextView tvCurrentValue = rootView.findViewById(id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tvStartPause;
      QMUIRoundButton tvStartPause = rootView.findViewById(id);
      if (tvStartPause == null) {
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

      // The cast runs only after all seven lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SportFragmentTreadmillWorkoutBinding((ConstraintLayout) rootView,
          backgroundViewGroup, circleProgressBar, targetLayout, tvCurrentValue, tvStartPause,
          tvTargetValue, tvText);
    }
    // Example: if backgroundViewGroup and circleProgressBar are found but targetLayout is not, id
    // still holds R.id.targetLayout at the break. The message then ends with that entry's full
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
