/*
 * Wraps the root of the sport_layout_dumbbell_workout_mode_sport layout with seventeen child
 * views: text views, two custom progress bars, an indicator LinearLayout, an image and a
 * PlayerView. inflate builds the tree detached, optionally adds it to the given parent, then
 * passes it to bind. bind resolves every id in a fixed order and either returns a fully populated
 * holder or throws on the first id it cannot find, so code using a binding never needs its own
 * null checks on these fields.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jalmezo.base.widget.CircleProgressBar;
import com.jalmezo.base.widget.HalfCircleProgressBar;
import com.jalmezo.sport.R;

public final class SportLayoutDumbbellWorkoutModeSportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView dumbbellActionCountTag;

  public final TextView dumbbellActionCountTv;

  public final CircleProgressBar dumbbellActionCpb;

  public final TextView dumbbellActionGroupTv;

  public final HalfCircleProgressBar dumbbellActionHpb;

  public final LinearLayout dumbbellActionIndicator;

  public final TextView dumbbellBpmTag;

  public final TextView dumbbellBpmTv;

  public final TextView dumbbellBtn;

  public final ImageView dumbbellGood;

  public final TextView dumbbellKcalTag;

  public final TextView dumbbellKcalTv;

  public final TextView dumbbellLbsTag;

  public final TextView dumbbellLbsTv;

  /**
   * Looked up with R.id.dumbbell_playerView, the same id the banner binding uses; each bind
   * searches only its own root's subtree, so the two bindings do not pick up each other's player.
   */
  public final PlayerView dumbbellPlayerView;

  public final TextView dumbbellTimeTag;

  public final TextView dumbbellTimeTv;

  /**
   * Most parameters share the type TextView, so the argument order in bind must match this
   * parameter order exactly; a swap would compile and silently bind one field to another view.
   */
  private SportLayoutDumbbellWorkoutModeSportBinding(ConstraintLayout rootView,
      TextView dumbbellActionCountTag, TextView dumbbellActionCountTv,
      CircleProgressBar dumbbellActionCpb, TextView dumbbellActionGroupTv,
      HalfCircleProgressBar dumbbellActionHpb,
      LinearLayout dumbbellActionIndicator, TextView dumbbellBpmTag,
      TextView dumbbellBpmTv, TextView dumbbellBtn,
      ImageView dumbbellGood, TextView dumbbellKcalTag,
      TextView dumbbellKcalTv, TextView dumbbellLbsTag,
      TextView dumbbellLbsTv, PlayerView dumbbellPlayerView,
      TextView dumbbellTimeTag, TextView dumbbellTimeTv) {
    this.rootView = rootView;
    this.dumbbellActionCountTag = dumbbellActionCountTag;
    this.dumbbellActionCountTv = dumbbellActionCountTv;
    this.dumbbellActionCpb = dumbbellActionCpb;
    this.dumbbellActionGroupTv = dumbbellActionGroupTv;
    this.dumbbellActionHpb = dumbbellActionHpb;
    this.dumbbellActionIndicator = dumbbellActionIndicator;
    this.dumbbellBpmTag = dumbbellBpmTag;
    this.dumbbellBpmTv = dumbbellBpmTv;
    this.dumbbellBtn = dumbbellBtn;
    this.dumbbellGood = dumbbellGood;
    this.dumbbellKcalTag = dumbbellKcalTag;
    this.dumbbellKcalTv = dumbbellKcalTv;
    this.dumbbellLbsTag = dumbbellLbsTag;
    this.dumbbellLbsTv = dumbbellLbsTv;
    this.dumbbellPlayerView = dumbbellPlayerView;
    this.dumbbellTimeTag = dumbbellTimeTag;
    this.dumbbellTimeTv = dumbbellTimeTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SportLayoutDumbbellWorkoutModeSportBinding inflate(
      LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a parent; the caller sets them when
    // placing the root.
    return inflate(inflater, null, false);
  }

  public static SportLayoutDumbbellWorkoutModeSportBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attachment is done by addView only when
    // requested, which also requires a non-null parent or it throws.
    View root = inflater.inflate(R.layout.sport_layout_dumbbell_workout_mode_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportLayoutDumbbellWorkoutModeSportBinding bind(View rootView) {
    int id;
    // Seventeen lookups run in this order; if dumbbell_good is the first one absent, the nine
    // before it succeed, id is left as R.id.dumbbell_good, and the break skips the remaining
    // seven.
    missingId: {
      id = R.id.dumbbell_action_count_tag;
      TextView dumbbellActionCountTag = (TextView) rootView.findViewById(id);
      if (dumbbellActionCountTag == null) {
        break missingId;
      }

      id = R.id.dumbbell_action_count_tv;
      TextView dumbbellActionCountTv = (TextView) rootView.findViewById(id);
      if (dumbbellActionCountTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_action_cpb;
      // A view of another class under this id makes the cast throw ClassCastException rather than
      // yield null, so the null check only covers an absent id; the same holds for the
      // HalfCircleProgressBar cast below.
      CircleProgressBar dumbbellActionCpb = (CircleProgressBar) rootView.findViewById(id);
      if (dumbbellActionCpb == null) {
        break missingId;
      }

      id = R.id.dumbbell_action_group_tv;
      TextView dumbbellActionGroupTv = (TextView) rootView.findViewById(id);
      if (dumbbellActionGroupTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_action_hpb;
      HalfCircleProgressBar dumbbellActionHpb = (HalfCircleProgressBar) rootView.findViewById(id);
      if (dumbbellActionHpb == null) {
        break missingId;
      }

      id = R.id.dumbbell_action_indicator;
      LinearLayout dumbbellActionIndicator = (LinearLayout) rootView.findViewById(id);
      if (dumbbellActionIndicator == null) {
        break missingId;
      }

      id = R.id.dumbbell_bpm_tag;
      TextView dumbbellBpmTag = (TextView) rootView.findViewById(id);
      if (dumbbellBpmTag == null) {
        break missingId;
      }

      id = R.id.dumbbell_bpm_tv;
      TextView dumbbellBpmTv = (TextView) rootView.findViewById(id);
      if (dumbbellBpmTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_btn;
      TextView dumbbellBtn = (TextView) rootView.findViewById(id);
      if (dumbbellBtn == null) {
        break missingId;
      }

      id = R.id.dumbbell_good;
      ImageView dumbbellGood = (ImageView) rootView.findViewById(id);
      if (dumbbellGood == null) {
        break missingId;
      }

      id = R.id.dumbbell_kcal_tag;
      TextView dumbbellKcalTag = (TextView) rootView.findViewById(id);
      if (dumbbellKcalTag == null) {
        break missingId;
      }

      id = R.id.dumbbell_kcal_tv;
      TextView dumbbellKcalTv = (TextView) rootView.findViewById(id);
      if (dumbbellKcalTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_lbs_tag;
      TextView dumbbellLbsTag = (TextView) rootView.findViewById(id);
      if (dumbbellLbsTag == null) {
        break missingId;
      }

      id = R.id.dumbbell_lbs_tv;
      TextView dumbbellLbsTv = (TextView) rootView.findViewById(id);
      if (dumbbellLbsTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_playerView;
      PlayerView dumbbellPlayerView = (PlayerView) rootView.findViewById(id);
      if (dumbbellPlayerView == null) {
        break missingId;
      }

      id = R.id.dumbbell_time_tag;
      TextView dumbbellTimeTag = (TextView) rootView.findViewById(id);
      if (dumbbellTimeTag == null) {
        break missingId;
      }

      id = R.id.dumbbell_time_tv;
      TextView dumbbellTimeTv = (TextView) rootView.findViewById(id);
      if (dumbbellTimeTv == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found; the root cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new SportLayoutDumbbellWorkoutModeSportBinding((ConstraintLayout) rootView,
          dumbbellActionCountTag, dumbbellActionCountTv, dumbbellActionCpb, dumbbellActionGroupTv,
          dumbbellActionHpb, dumbbellActionIndicator, dumbbellBpmTag, dumbbellBpmTv, dumbbellBtn,
          dumbbellGood, dumbbellKcalTag, dumbbellKcalTv, dumbbellLbsTag, dumbbellLbsTv,
          dumbbellPlayerView, dumbbellTimeTag, dumbbellTimeTv);
    }
    // Converts the int id to its full resource name so the exception names the missing view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
