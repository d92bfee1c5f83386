/*
 * Holds the FrameLayout root of the sport_item_workout_list_human layout and three child views as
 * final fields. Inflating goes through bind, which looks up each id and throws on the first that
 * is absent, so a returned binding always has all three fields non-null.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportItemWorkoutListHumanBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView sportItemCountTv;

  public final ImageView sportItemHumanIv;

  public final TextView sportItemHumanTv;

  private SportItemWorkoutListHumanBinding(FrameLayout rootView,
      TextView sportItemCountTv, ImageView sportItemHumanIv,
      TextView sportItemHumanTv) {
    this.rootView = rootView;
    this.sportItemCountTv = sportItemCountTv;
    this.sportItemHumanIv = sportItemHumanIv;
    this.sportItemHumanTv = sportItemHumanTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SportItemWorkoutListHumanBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached; with no parent the inflater
    // cannot build the root's layout params from a parent type, and the caller must supply them
    // when adding it somewhere.
    return inflate(inflater, null, false);
  }

  public static SportItemWorkoutListHumanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_item_workout_list_human, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportItemWorkoutListHumanBinding bind(View rootView) {
    int id;
    // Lookups run count, image, then text; if both sport_item_human_iv and sport_item_human_tv
    // were absent, only sport_item_human_iv is reported because the first break ends the block.
    missingId: {
      id = R.id.sport_item_count_tv;
      TextView sportItemCountTv = (TextView) rootView.findViewById(id);
      if (sportItemCountTv == null) {
        break missingId;
      }

      id = R.id.sport_item_human_iv;
      ImageView sportItemHumanIv = (ImageView) rootView.findViewById(id);
      if (sportItemHumanIv == null) {
        break missingId;
      }

      id = R.id.sport_item_human_tv;
      TextView sportItemHumanTv = (TextView) rootView.findViewById(id);
      if (sportItemHumanTv == null) {
        break missingId;
      }

      // Casting the root to FrameLayout ties this binding to layouts whose top-level element is
      // that class; any other root fails here with ClassCastException.
      return new SportItemWorkoutListHumanBinding((FrameLayout) rootView, sportItemCountTv,
          sportItemHumanIv, sportItemHumanTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
