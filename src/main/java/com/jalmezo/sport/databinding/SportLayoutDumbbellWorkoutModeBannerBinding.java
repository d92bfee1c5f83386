/*
 * Wraps the root of the sport_layout_dumbbell_workout_mode_banner layout with five child views,
 * including a CycleViewPager2 from the base widget package. Callers get an instance only through
 * inflate or bind; inflate creates the tree detached, optionally adds it to a parent, then hands
 * it to bind. bind checks each id in a fixed order and returns a holder only when all five are
 * present, otherwise it throws.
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

import com.jalmezo.base.widget.CycleViewPager2;
import com.jalmezo.sport.R;

public final class SportLayoutDumbbellWorkoutModeBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CycleViewPager2 sportDumbbellBanner;

  public final TextView sportDumbbellBannerBtn;

  public final ImageView sportDumbbellBannerPlayerBtn;

  public final FrameLayout sportDumbbellBannerPlayerMask;

  public final TextView sportDumbbellDescTv;

  private SportLayoutDumbbellWorkoutModeBannerBinding(ConstraintLayout rootView,
      CycleViewPager2 sportDumbbellBanner, TextView sportDumbbellBannerBtn,
      ImageView sportDumbbellBannerPlayerBtn,
      FrameLayout sportDumbbellBannerPlayerMask, TextView sportDumbbellDescTv) {
    this.rootView = rootView;
    this.sportDumbbellBanner = sportDumbbellBanner;
    this.sportDumbbellBannerBtn = sportDumbbellBannerBtn;
    this.sportDumbbellBannerPlayerBtn = sportDumbbellBannerPlayerBtn;
    this.sportDumbbellBannerPlayerMask = sportDumbbellBannerPlayerMask;
    this.sportDumbbellDescTv = sportDumbbellDescTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SportLayoutDumbbellWorkoutModeBannerBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SportLayoutDumbbellWorkoutModeBannerBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params while attaching is deferred to addView, so
    // the inflater never returns the parent in place of the layout.
    View root = inflater.inflate(R.layout.sport_layout_dumbbell_workout_mode_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportLayoutDumbbellWorkoutModeBannerBinding bind(View rootView) {
    int id;
    // Order here is banner, button, player button, mask, description; the id variable is
    // reassigned before each search so that after any break it holds exactly the id that failed.
    missingId: {
      id = R.id.sport_dumbbell_banner;
      CycleViewPager2 sportDumbbellBanner = (CycleViewPager2) rootView.findViewById(id);
      if (sportDumbbellBanner == null) {
        break missingId;
      }

      id = R.id.sport_dumbbell_banner_btn;
      TextView sportDumbbellBannerBtn = (TextView) rootView.findViewById(id);
      if (sportDumbbellBannerBtn == null) {
        break missingId;
      }

      id = R.id.sport_dumbbell_banner_player_btn;
      ImageView sportDumbbellBannerPlayerBtn = (ImageView) rootView.findViewById(id);
      if (sportDumbbellBannerPlayerBtn == null) {
        break missingId;
      }

      id = R.id.sport_dumbbell_banner_player_mask;
      FrameLayout sportDumbbellBannerPlayerMask = (FrameLayout) rootView.findViewById(id);
      if (sportDumbbellBannerPlayerMask == null) {
        break missingId;
      }

      id = R.id.sport_dumbbell_desc_tv;
      TextView sportDumbbellDescTv = (TextView) rootView.findViewById(id);
      if (sportDumbbellDescTv == null) {
        break missingId;
      }

      // Argument order must match the constructor, where two TextView parameters sit apart;
      // swapping them would still compile and bind the wrong views.
      return new SportLayoutDumbbellWorkoutModeBannerBinding((ConstraintLayout) rootView,
          sportDumbbellBanner, sportDumbbellBannerBtn, sportDumbbellBannerPlayerBtn,
          sportDumbbellBannerPlayerMask, sportDumbbellDescTv);
    }
    // If sport_dumbbell_desc_tv is absent, the first four lookups succeed, id stays on that entry
    // and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
