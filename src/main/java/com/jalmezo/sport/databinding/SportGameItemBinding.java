/*
 * Gives typed access to the sport_game_item tree, whose root is a ConstraintLayout, and to five
 * children found by id. inflate builds the tree and calls bind. bind first takes the root as
 * constraintLayout, then looks up im_select, im_stars, tv_best_grades, tv_competition_type and
 * tv_rank in order. It throws with the resource name of the first id it cannot find. The private
 * constructor stores the checked views in final fields.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportGameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final ImageView imStars;

  @NonNull
  public final TextView tvBestGrades;

  @NonNull
  public final TextView tvCompetitionType;

  @NonNull
  public final TextView tvRank;

  private SportGameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imSelect,
      @NonNull ImageView imStars, @NonNull TextView tvBestGrades,
      @NonNull TextView tvCompetitionType, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imSelect = imSelect;
    this.imStars = imStars;
    this.tvBestGrades = tvBestGrades;
    this.tvCompetitionType = tvCompetitionType;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attachment happens below and fails in
    // addView if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.sport_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportGameItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.im_select;
      ImageView imSelect = rootView.findViewById(id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.im_stars;
      ImageView imStars = rootView.findViewById(id);
      if (imStars == null) {
        break missingId;
      }

      id = R.id.tv_best_grades;
      TextView tvBestGrades = rootView.findViewById(id);
      if (tvBestGrades == null) {
        break missingId;
      }

      id = R.id.tv_competition_type;
      TextView tvCompetitionType = rootView.findViewById(id);
      if (tvCompetitionType == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // The root is cast a second time here for the private rootView field. Both arguments end up
      // holding the same view.
      return new SportGameItemBinding((ConstraintLayout) rootView, constraintLayout, imSelect,
          imStars, tvBestGrades, tvCompetitionType, tvRank);
    }
    // Example: if im_select and im_stars exist but tv_best_grades does not, id holds
    // R.id.tv_best_grades and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
