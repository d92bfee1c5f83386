/*
 * Binds the sport_fragment_dumbbell_workout_mode layout, whose ConstraintLayout root holds two
 * ViewStubs for a banner area and a sport area. inflate creates the tree and bind collects both
 * stubs by id. If a stub is absent, bind fails with a NullPointerException naming the first one it
 * does not find.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportFragmentDumbbellWorkoutModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ViewStub removes itself from the hierarchy once inflated, so after that this field refers to
   * a detached stub. bind must therefore run on a tree whose stubs are not yet inflated.
   */
  @NonNull
  public final ViewStub sportDumbbellBannerVs;

  @NonNull
  public final ViewStub sportDumbbellSportVs;

  private SportFragmentDumbbellWorkoutModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub sportDumbbellBannerVs, @NonNull ViewStub sportDumbbellSportVs) {
    this.rootView = rootView;
    this.sportDumbbellBannerVs = sportDumbbellBannerVs;
    this.sportDumbbellSportVs = sportDumbbellSportVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentDumbbellWorkoutModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentDumbbellWorkoutModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_fragment_dumbbell_workout_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentDumbbellWorkoutModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing view reports its own resource name.
    int id;
    missingId: {
      id = R.id.sport_dumbbell_banner_vs;
      ViewStub sportDumbbellBannerVs = rootView.findViewById(id);
      if (sportDumbbellBannerVs == null) {
        break missingId;
      }

      // Checked after the banner stub, so when both stubs are absent the error names
      // sport_dumbbell_banner_vs.
      id = R.id.sport_dumbbell_sport_vs;
      ViewStub sportDumbbellSportVs = rootView.findViewById(id);
      if (sportDumbbellSportVs == null) {
        break missingId;
      }

      return new SportFragmentDumbbellWorkoutModeBinding((ConstraintLayout) rootView,
          sportDumbbellBannerVs, sportDumbbellSportVs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
