/*
 * Binds the sport_competition_pop_item layout, a ConstraintLayout root with one RecyclerView, to
 * typed fields. Both inflate overloads end in bind, which either returns a full binding or throws
 * naming the missing view.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportCompetitionPopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCompetitionFilter;

  private SportCompetitionPopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCompetitionFilter) {
    this.rootView = rootView;
    this.rvCompetitionFilter = rvCompetitionFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportCompetitionPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportCompetitionPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params; addView then attaches only
    // when asked, so a null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.sport_competition_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportCompetitionPopItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.rv_competition_filter;
      RecyclerView rvCompetitionFilter = rootView.findViewById(id);
      if (rvCompetitionFilter == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout as well; any other type fails the cast.
      return new SportCompetitionPopItemBinding((ConstraintLayout) rootView, rvCompetitionFilter);
    }
    // The only reachable case is a missing rv_competition_filter, the sole lookup above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
