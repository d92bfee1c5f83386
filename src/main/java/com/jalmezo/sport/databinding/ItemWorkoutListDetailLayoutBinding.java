/*
 * Maps the item_workout_list_detail_layout resource, a MaterialCardView root, to six typed
 * children: a ShapeableImageView, a CustomRatingView, three TextViews and the LinearLayout with ID
 * worklist_bk_ll. Data flows one way: inflate produces the tree, bind checks that each required ID
 * resolves, and the private constructor stores the found views. Because construction only happens
 * after every lookup succeeds, no public field of a returned binding is ever null. The binding
 * keeps no state beyond these references, so it is valid as long as the inflated tree is.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.CustomRatingView;

public final class ItemWorkoutListDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final CustomRatingView ratingBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout worklistBkLl;

  private ItemWorkoutListDetailLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull CustomRatingView ratingBar,
      @NonNull TextView subtitle, @NonNull TextView tvDes, @NonNull TextView tvTitle,
      @NonNull LinearLayout worklistBkLl) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ratingBar = ratingBar;
    this.subtitle = subtitle;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.worklistBkLl = worklistBkLl;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutListDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated card gets no container-specific layout parameters and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutListDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. When attachToParent is true, the view is added with addView
    // below, so the inflater's own attaching path is never used.
    View root = inflater.inflate(R.layout.item_workout_list_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutListDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The lookups run in the order ivAvatar, ratingBar, subtitle, tvDes, tvTitle, worklist_bk_ll,
    // and the first null one ends the block. id keeps that view's ID for the exception, and later
    // IDs are not checked.
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // findViewById's generic result is cast on assignment, so a view with ID ratingBar that is
      // not a CustomRatingView throws ClassCastException here rather than being reported as
      // missing.
      CustomRatingView ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.worklist_bk_ll;
      LinearLayout worklistBkLl = rootView.findViewById(id);
      if (worklistBkLl == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null. The root must be a MaterialCardView or the
      // unchecked cast fails.
      return new ItemWorkoutListDetailLayoutBinding((MaterialCardView) rootView, ivAvatar,
          ratingBar, subtitle, tvDes, tvTitle, worklistBkLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved resource name, not the raw integer, is appended to the message, so the failing
    // entry can be located in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
