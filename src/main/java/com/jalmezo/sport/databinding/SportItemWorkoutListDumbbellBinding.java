/*
 * Wraps the root of the sport_item_workout_list_dumbbell layout and six of its child views so
 * callers reach them through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which resolves every required id against the tree and either builds the
 * holder or throws. The fields are set once in the private constructor, so a binding stays tied to
 * the single view tree it was built from.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalmezo.sport.R;

public final class SportItemWorkoutListDumbbellBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; bind casts the incoming view to that class, so
   * a root of any other class fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView itemWorkoutDumbbellBkIv;

  public final FrameLayout itemWorkoutDumbbellBtn;

  public final MaterialCardView itemWorkoutDumbbellCard;

  public final TextView itemWorkoutDumbbellInfoTv;

  public final ImageView itemWorkoutDumbbellIv;

  public final TextView itemWorkoutDumbbellTitleTv;

  private SportItemWorkoutListDumbbellBinding(ConstraintLayout rootView,
      ImageView itemWorkoutDumbbellBkIv, FrameLayout itemWorkoutDumbbellBtn,
      MaterialCardView itemWorkoutDumbbellCard,
      TextView itemWorkoutDumbbellInfoTv, ImageView itemWorkoutDumbbellIv,
      TextView itemWorkoutDumbbellTitleTv) {
    this.rootView = rootView;
    this.itemWorkoutDumbbellBkIv = itemWorkoutDumbbellBkIv;
    this.itemWorkoutDumbbellBtn = itemWorkoutDumbbellBtn;
    this.itemWorkoutDumbbellCard = itemWorkoutDumbbellCard;
    this.itemWorkoutDumbbellInfoTv = itemWorkoutDumbbellInfoTv;
    this.itemWorkoutDumbbellIv = itemWorkoutDumbbellIv;
    this.itemWorkoutDumbbellTitleTv = itemWorkoutDumbbellTitleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SportItemWorkoutListDumbbellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SportItemWorkoutListDumbbellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens through addView below only
    // when asked, so the value handed to bind is the inflated layout itself, not the parent. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.sport_item_workout_list_dumbbell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportItemWorkoutListDumbbellBinding bind(View rootView) {
    int id;
    // Each step stores its id in id before searching, so when a break leaves this block id still
    // names the view that was not found; checks run in a fixed order and stop at the first absent
    // one.
    missingId: {
      id = R.id.item_workout_dumbbell_bk_iv;
      ImageView itemWorkoutDumbbellBkIv = (ImageView) rootView.findViewById(id);
      if (itemWorkoutDumbbellBkIv == null) {
        break missingId;
      }

      id = R.id.item_workout_dumbbell_btn;
      FrameLayout itemWorkoutDumbbellBtn = (FrameLayout) rootView.findViewById(id);
      if (itemWorkoutDumbbellBtn == null) {
        break missingId;
      }

      id = R.id.item_workout_dumbbell_card;
      MaterialCardView itemWorkoutDumbbellCard = (MaterialCardView) rootView.findViewById(id);
      if (itemWorkoutDumbbellCard == null) {
        break missingId;
      }

      id = R.id.item_workout_dumbbell_info_tv;
      TextView itemWorkoutDumbbellInfoTv = (TextView) rootView.findViewById(id);
      if (itemWorkoutDumbbellInfoTv == null) {
        break missingId;
      }

      id = R.id.item_workout_dumbbell_iv;
      ImageView itemWorkoutDumbbellIv = (ImageView) rootView.findViewById(id);
      if (itemWorkoutDumbbellIv == null) {
        break missingId;
      }

      id = R.id.item_workout_dumbbell_title_tv;
      TextView itemWorkoutDumbbellTitleTv = (TextView) rootView.findViewById(id);
      if (itemWorkoutDumbbellTitleTv == null) {
        break missingId;
      }

      return new SportItemWorkoutListDumbbellBinding((ConstraintLayout) rootView,
          itemWorkoutDumbbellBkIv, itemWorkoutDumbbellBtn, itemWorkoutDumbbellCard,
          itemWorkoutDumbbellInfoTv, itemWorkoutDumbbellIv, itemWorkoutDumbbellTitleTv);
    }
    // getResourceName gives the full package:type/entry name, so if only the card is absent the
    // message ends with the entry item_workout_dumbbell_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
