/*
 * Gives typed access to a LinearLayout-rooted layout holding one ImageView, one CustomRatingView
 * and eight TextViews. inflate builds the tree and hands its root to bind. bind looks up the ten
 * children in a fixed order, throws NullPointerException naming the first absent id, and casts the
 * root only after all ten are found. Callers then fill the exposed final fields directly, without
 * repeated findViewById calls.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.CustomRatingView;

public final class WorkoutDetailHeadLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it with that type and callers can use LinearLayout
   * methods without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CustomRatingView ratingBar;

  @NonNull
  public final TextView tvCompleterCount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSessionCount;

  @NonNull
  public final TextView tvTime;

  private WorkoutDetailHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull CustomRatingView ratingBar,
      @NonNull TextView tvCompleterCount, @NonNull TextView tvCreateTime,
      @NonNull TextView tvIntroduce, @NonNull TextView tvLevelDesc, @NonNull TextView tvName,
      @NonNull TextView tvNickname, @NonNull TextView tvSessionCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ratingBar = ratingBar;
    this.tvCompleterCount = tvCompleterCount;
    this.tvCreateTime = tvCreateTime;
    this.tvIntroduce = tvIntroduce;
    this.tvLevelDesc = tvLevelDesc;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvSessionCount = tvSessionCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attach set to false, so parent only supplies layout parameters.
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static WorkoutDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workout_detail_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailHeadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // TreadmillAvatarLayoutBinding looks up the same id name, which is a single R.id constant
      // across the app. There is no clash, because findViewById searches only this root's subtree.
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The assignment casts implicitly to CustomRatingView, so a view with this id but another
      // class throws ClassCastException instead of being reported as missing.
      CustomRatingView ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvCompleterCount;
      TextView tvCompleterCount = rootView.findViewById(id);
      if (tvCompleterCount == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = rootView.findViewById(id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSessionCount;
      TextView tvSessionCount = rootView.findViewById(id);
      if (tvSessionCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Constructed only after all ten lookups succeeded. The LinearLayout cast of the root is the
      // last step that can fail.
      return new WorkoutDetailHeadLayoutBinding((LinearLayout) rootView, ivAvatar, ratingBar,
          tvCompleterCount, tvCreateTime, tvIntroduce, tvLevelDesc, tvName, tvNickname,
          tvSessionCount, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the full resource, for example "com.jalmezo.sport:id/tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
