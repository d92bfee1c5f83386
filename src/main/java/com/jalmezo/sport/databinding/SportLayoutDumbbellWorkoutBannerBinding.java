/*
 * Wraps the ConstraintLayout root of the sport_layout_dumbbell_workout_banner layout with an image
 * view and a PlayerView. bind resolves both ids in order and throws a NullPointerException naming
 * the first id it cannot find, so a returned binding always has both fields set.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jalmezo.sport.R;

public final class SportLayoutDumbbellWorkoutBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView dumbbellIv;

  public final PlayerView dumbbellPlayerView;

  private SportLayoutDumbbellWorkoutBannerBinding(ConstraintLayout rootView,
      ImageView dumbbellIv, PlayerView dumbbellPlayerView) {
    this.rootView = rootView;
    this.dumbbellIv = dumbbellIv;
    this.dumbbellPlayerView = dumbbellPlayerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SportLayoutDumbbellWorkoutBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SportLayoutDumbbellWorkoutBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually only when asked, so the returned root is always the
    // inflated layout.
    View root = inflater.inflate(R.layout.sport_layout_dumbbell_workout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportLayoutDumbbellWorkoutBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dumbbell_iv;
      ImageView dumbbellIv = (ImageView) rootView.findViewById(id);
      if (dumbbellIv == null) {
        break missingId;
      }

      id = R.id.dumbbell_playerView;
      PlayerView dumbbellPlayerView = (PlayerView) rootView.findViewById(id);
      if (dumbbellPlayerView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout and the child casts fail with ClassCastException, not a
      // null, if the layout uses other view classes under these ids.
      return new SportLayoutDumbbellWorkoutBannerBinding((ConstraintLayout) rootView, dumbbellIv,
          dumbbellPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
