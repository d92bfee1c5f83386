/*
 * Collects typed references to the sport_game_list_item tree: the ConstraintLayout root, stored
 * both as rootView and clBg, plus ten children located by id. Both inflate paths end in bind,
 * which fetches the children in declaration order and stops at the first absent id. It then turns
 * that id into a resource name for the exception text. The private constructor receives only
 * references that passed these checks, and every field is final.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.jalmezo.sport.R;

public final class SportGameListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id, unlike clBg. If the root itself had this id, findViewById would return the root.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Always the root view itself, assigned by a cast in bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout clBg;

  /**
   * Typed as TextView, so the view with id im_ready_state must be a TextView or subclass.
   */
  @NonNull
  public final TextView imReadyState;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ConstraintLayout rlIm;

  @NonNull
  public final TextView tvBestGrades;

  @NonNull
  public final TextView tvJoinState;

  /**
   * Typed as ImageView, so the view with id tv_kick_out_member must be an ImageView or subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvKickOutMember;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRaceTrack;

  private SportGameListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clBg, @NonNull TextView imReadyState,
      @NonNull ShapeableImageView ivImg, @NonNull ConstraintLayout rlIm,
      @NonNull TextView tvBestGrades, @NonNull TextView tvJoinState,
      @NonNull ImageView tvKickOutMember, @NonNull TextView tvNickName, @NonNull TextView tvOnline,
      @NonNull TextView tvRaceTrack) {
    this.rootView = rootView;
    this.cl = cl;
    this.clBg = clBg;
    this.imReadyState = imReadyState;
    this.ivImg = ivImg;
    this.rlIm = rlIm;
    this.tvBestGrades = tvBestGrades;
    this.tvJoinState = tvJoinState;
    this.tvKickOutMember = tvKickOutMember;
    this.tvNickName = tvNickName;
    this.tvOnline = tvOnline;
    this.tvRaceTrack = tvRaceTrack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.sport_game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportGameListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // Placed after the cl lookup, so a missing cl is reported before a wrong root type is
      // detected by this cast.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.im_ready_state;
      TextView imReadyState = rootView.findViewById(id);
      if (imReadyState == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_im;
      ConstraintLayout rlIm = rootView.findViewById(id);
      if (rlIm == null) {
        break missingId;
      }

      id = R.id.tv_best_grades;
      TextView tvBestGrades = rootView.findViewById(id);
      if (tvBestGrades == null) {
        break missingId;
      }

      id = R.id.tv_join_state;
      TextView tvJoinState = rootView.findViewById(id);
      if (tvJoinState == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView throws ClassCastException here, not the
      // missing-view exception.
      id = R.id.tv_kick_out_member;
      ImageView tvKickOutMember = rootView.findViewById(id);
      if (tvKickOutMember == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_race_track;
      TextView tvRaceTrack = rootView.findViewById(id);
      if (tvRaceTrack == null) {
        break missingId;
      }

      // rootView and clBg both receive the same root object.
      return new SportGameListItemBinding((ConstraintLayout) rootView, cl, clBg, imReadyState,
          ivImg, rlIm, tvBestGrades, tvJoinState, tvKickOutMember, tvNickName, tvOnline,
          tvRaceTrack);
    }
    // Example: with every view present up to tv_join_state but tv_kick_out_member missing, id
    // holds R.id.tv_kick_out_member and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
