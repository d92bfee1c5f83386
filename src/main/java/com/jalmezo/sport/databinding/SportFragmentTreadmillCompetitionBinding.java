/*
 * Binds the sport_fragment_treadmill_competition layout: a RelativeLayout root with a
 * TreadmillCompetitionViewGroup, a RecyclerView and a QMUIRoundButton for tvStartPause, each
 * required. Every inflate call finishes in bind, which checks competitionViewGroup, recyclerView
 * and tvStartPause in that order. It throws a NullPointerException naming the first one absent, so
 * a returned instance has all three fields set.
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

import com.garvefen.sport.ui.widget.treadmill.TreadmillCompetitionViewGroup;
import com.jalmezo.sport.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class SportFragmentTreadmillCompetitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TreadmillCompetitionViewGroup competitionViewGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIRoundButton tvStartPause;

  private SportFragmentTreadmillCompetitionBinding(@NonNull RelativeLayout rootView,
      @NonNull TreadmillCompetitionViewGroup competitionViewGroup,
      @NonNull RecyclerView recyclerView, @NonNull QMUIRoundButton tvStartPause) {
    this.rootView = rootView;
    this.competitionViewGroup = competitionViewGroup;
    this.recyclerView = recyclerView;
    this.tvStartPause = tvStartPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentTreadmillCompetitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentTreadmillCompetitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, keeping root as the inflated layout's top
    // view; a non-null parent only shapes its layout params until addView below.
    View root = inflater.inflate(R.layout.sport_fragment_treadmill_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentTreadmillCompetitionBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, which lets the single exit after the block report
    // the right name without tracking which view failed.
    missingId: {
      id = R.id.competitionViewGroup;
      TreadmillCompetitionViewGroup competitionViewGroup = rootView.findViewById(id);
      if (competitionViewGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvStartPause;
      // The implicit cast from findViewById requires the view with this id to be a
      // QMUIRoundButton.
      QMUIRoundButton tvStartPause = rootView.findViewById(id);
      if (tvStartPause == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root is the last check, and it runs only after all three
      // children were found.
      return new SportFragmentTreadmillCompetitionBinding((RelativeLayout) rootView,
          competitionViewGroup, recyclerView, tvStartPause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
