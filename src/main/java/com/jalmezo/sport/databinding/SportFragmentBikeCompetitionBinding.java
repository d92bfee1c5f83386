/*
 * Binds the bike competition fragment layout: a RelativeLayout root containing a
 * BikeCompetitionViewGroup and a RecyclerView. bind looks up the two children by id and returns a
 * binding with both, or throws a NullPointerException naming the first missing one. The inflate
 * overloads build the view tree and delegate to bind, so every path to a binding goes through the
 * same checks.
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

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.bike.BikeCompetitionViewGroup;

public final class SportFragmentBikeCompetitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Custom view group from the app's bike widget package, bound by id.
   */
  @NonNull
  public final BikeCompetitionViewGroup bikeCompetitionViewGroup;

  @NonNull
  public final RecyclerView recyclerView;

  private SportFragmentBikeCompetitionBinding(@NonNull RelativeLayout rootView,
      @NonNull BikeCompetitionViewGroup bikeCompetitionViewGroup,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bikeCompetitionViewGroup = bikeCompetitionViewGroup;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentBikeCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentBikeCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets bind receive the RelativeLayout root, not the
    // parent. Attachment happens only through addView.
    View root = inflater.inflate(R.layout.sport_fragment_bike_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentBikeCompetitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bikeCompetitionViewGroup;
      BikeCompetitionViewGroup bikeCompetitionViewGroup = rootView.findViewById(id);
      if (bikeCompetitionViewGroup == null) {
        break missingId;
      }

      // Checked second, so it is reported only if the competition view group was found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SportFragmentBikeCompetitionBinding((RelativeLayout) rootView,
          bikeCompetitionViewGroup, recyclerView);
    }
    // Reached only through a break, at which point id holds the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
