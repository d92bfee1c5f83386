/*
 * Binds the elliptical workout layout: a RelativeLayout root exposed as activityMain, containing a
 * Lottie animation view and a RocketSurfaceView. bind fetches the two children by id, reports the
 * first one missing through a NullPointerException, and otherwise passes both, with the root, to
 * the private constructor. The inflate overloads differ only in whether a parent is supplied; the
 * one-argument form inflates with no parent and no attachment.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.elliptical.RocketSurfaceView;

public final class SportEllipticalWorkoutLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  /**
   * Animation view from the Lottie library, bound by id like any other child.
   */
  @NonNull
  public final LottieAnimationView ellipticalLottieView;

  @NonNull
  public final RocketSurfaceView rocketView;

  private SportEllipticalWorkoutLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull LottieAnimationView ellipticalLottieView,
      @NonNull RocketSurfaceView rocketView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.ellipticalLottieView = ellipticalLottieView;
    this.rocketView = rocketView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportEllipticalWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportEllipticalWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout root. The explicit addView below is
    // the only attachment step.
    View root = inflater.inflate(R.layout.sport_elliptical_workout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportEllipticalWorkoutLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast twice, here and in the constructor call. Both casts yield the same
      // object, so activityMain and getRoot return the same view.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.ellipticalLottieView;
      LottieAnimationView ellipticalLottieView = rootView.findViewById(id);
      if (ellipticalLottieView == null) {
        break missingId;
      }

      // RocketSurfaceView is checked last, so it is reported only when the Lottie view is present.
      id = R.id.rocketView;
      RocketSurfaceView rocketView = rootView.findViewById(id);
      if (rocketView == null) {
        break missingId;
      }

      return new SportEllipticalWorkoutLayoutBinding((RelativeLayout) rootView, activityMain,
          ellipticalLottieView, rocketView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
