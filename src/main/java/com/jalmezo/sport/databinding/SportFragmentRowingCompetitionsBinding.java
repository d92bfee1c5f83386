/*
 * Binds the sport_fragment_rowing_competitions layout: a RelativeLayout root holding a
 * RowingCompetitionBackgroundSurfaceView, a RecyclerView and a RowingCompetitionViewGroup, all
 * required. Callers get an instance from either inflate overload or from bind on an already
 * inflated view. Every path ends in bind, which checks the three ids in declaration order and
 * throws a NullPointerException naming the first absent one.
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
import com.jalmezo.sport.ui.widget.rowing.RowingCompetitionBackgroundSurfaceView;
import com.jalmezo.sport.ui.widget.rowing.RowingCompetitionViewGroup;

public final class SportFragmentRowingCompetitionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RowingCompetitionBackgroundSurfaceView competitionView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RowingCompetitionViewGroup rowingCompetitionViewGroup;

  private SportFragmentRowingCompetitionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RowingCompetitionBackgroundSurfaceView competitionView,
      @NonNull RecyclerView recyclerView,
      @NonNull RowingCompetitionViewGroup rowingCompetitionViewGroup) {
    this.rootView = rootView;
    this.competitionView = competitionView;
    this.recyclerView = recyclerView;
    this.rowingCompetitionViewGroup = rowingCompetitionViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentRowingCompetitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentRowingCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards makes root the layout's top view in
    // both cases, which bind needs because it casts and searches from that view.
    View root = inflater.inflate(R.layout.sport_fragment_rowing_competitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentRowingCompetitionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The typed assignment from findViewById casts implicitly, so a view with this id but an
      // unrelated class fails with a ClassCastException rather than the missing-id error.
      id = R.id.competitionView;
      RowingCompetitionBackgroundSurfaceView competitionView = rootView.findViewById(id);
      if (competitionView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rowingCompetitionViewGroup;
      RowingCompetitionViewGroup rowingCompetitionViewGroup = rootView.findViewById(id);
      if (rowingCompetitionViewGroup == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must also be a
      // RelativeLayout for this cast to succeed.
      return new SportFragmentRowingCompetitionsBinding((RelativeLayout) rootView, competitionView,
          recyclerView, rowingCompetitionViewGroup);
    }
    // If recyclerView were the absent view, id would still hold R.id.recyclerView here, because
    // competitionView's id was overwritten before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
