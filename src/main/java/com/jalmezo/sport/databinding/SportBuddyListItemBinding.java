/*
 * Wraps the sport_buddy_list_item layout in typed references to its root and six child views, so
 * callers reach them without repeated lookups. Both inflate overloads lead into bind. bind looks
 * up each child by id, stops at the first one it cannot find and throws, and otherwise builds the
 * object through the private constructor. Because only bind calls that constructor, every public
 * field of a built instance holds a view found under the root.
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

public final class SportBuddyListItemBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvBestGrades;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOnline;

  private SportBuddyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivImg, @NonNull TextView tvBestGrades,
      @NonNull TextView tvInvite, @NonNull TextView tvNickName, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivImg = ivImg;
    this.tvBestGrades = tvBestGrades;
    this.tvInvite = tvInvite;
    this.tvNickName = tvNickName;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportBuddyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportBuddyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attaching happens next and only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sport_buddy_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportBuddyListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_best_grades;
      TextView tvBestGrades = rootView.findViewById(id);
      if (tvBestGrades == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all six children were found.
      return new SportBuddyListItemBinding((ConstraintLayout) rootView, cl, ivImg, tvBestGrades,
          tvInvite, tvNickName, tvOnline);
    }
    // Only the first absent id in lookup order is reported: with both tv_invite and tv_online
    // absent, the message names tv_invite, in getResourceName's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
