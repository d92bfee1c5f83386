/*
 * Provides typed fields for the sport_fragment_elliptical_competition layout: a RelativeLayout
 * root holding a competition view group, a RecyclerView and a Lottie animation view. Both inflate
 * overloads end in bind. bind fetches the three children in declaration order and constructs the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * absent id. Fields are final, so each new inflation of the layout needs a new binding.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garvefen.sport.ui.widget.elliptical.EllipticalCompetitionViewGroup;
import com.jalmezo.sport.R;

public final class SportFragmentEllipticalCompetitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EllipticalCompetitionViewGroup competitionViewGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a LottieAnimationView, so the layout must use that class under the
   * rowingWorkoutBackgroundViewGroup id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView rowingWorkoutBackgroundViewGroup;

  private SportFragmentEllipticalCompetitionBinding(@NonNull RelativeLayout rootView,
      @NonNull EllipticalCompetitionViewGroup competitionViewGroup,
      @NonNull RecyclerView recyclerView,
      @NonNull LottieAnimationView rowingWorkoutBackgroundViewGroup) {
    this.rootView = rootView;
    this.competitionViewGroup = competitionViewGroup;
    this.recyclerView = recyclerView;
    this.rowingWorkoutBackgroundViewGroup = rowingWorkoutBackgroundViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentEllipticalCompetitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and then added by hand, so each call yields one new tree.
   * Calling this with attachToParent true and a null parent throws at addView.
   */
  @NonNull
  public static SportFragmentEllipticalCompetitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_fragment_elliptical_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentEllipticalCompetitionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing view reports its own resource name.
    int id;
    missingId: {
      id = R.id.competitionViewGroup;
      EllipticalCompetitionViewGroup competitionViewGroup = rootView.findViewById(id);
      if (competitionViewGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rowingWorkoutBackgroundViewGroup;
      LottieAnimationView rowingWorkoutBackgroundViewGroup = rootView.findViewById(id);
      if (rowingWorkoutBackgroundViewGroup == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new SportFragmentEllipticalCompetitionBinding((RelativeLayout) rootView,
          competitionViewGroup, recyclerView, rowingWorkoutBackgroundViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
