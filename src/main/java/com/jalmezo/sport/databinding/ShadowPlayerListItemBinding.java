/*
 * Wraps the shadow player list item layout and holds typed references to its root
 * ConstraintLayout, an inner ConstraintLayout, an image, an add button and two text views. Both
 * inflate overloads end in bind, and callers can also pass an already inflated row straight to
 * bind. bind checks every required child and throws a NullPointerException naming the first one
 * absent, so a returned binding never holds a null view.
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

import com.google.android.material.button.MaterialButton;
import com.jalmezo.sport.R;

public final class ShadowPlayerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MaterialButton tvAdd;

  @NonNull
  public final TextView tvBestGrades;

  @NonNull
  public final TextView tvNickName;

  private ShadowPlayerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivImg, @NonNull MaterialButton tvAdd,
      @NonNull TextView tvBestGrades, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivImg = ivImg;
    this.tvAdd = tvAdd;
    this.tvBestGrades = tvBestGrades;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowPlayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShadowPlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false makes inflate
    // return the layout's own root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.shadow_player_list_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowPlayerListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends at the exception below.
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

      id = R.id.tv_add;
      MaterialButton tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_best_grades;
      TextView tvBestGrades = rootView.findViewById(id);
      if (tvBestGrades == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, so a root of another type throws
      // ClassCastException even after all five lookups succeed.
      return new ShadowPlayerListItemBinding((ConstraintLayout) rootView, cl, ivImg, tvAdd,
          tvBestGrades, tvNickName);
    }
    // id still holds the lookup that failed, so the message names the first missing view, e.g.
    // "com.jalmezo.sport:id/iv_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
