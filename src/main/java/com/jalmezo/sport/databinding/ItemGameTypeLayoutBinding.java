/*
 * Binds the item_game_type_layout view tree, whose root is a ConstraintLayout, to typed fields for
 * two images, a lock container and three text views. inflate creates the tree and delegates to
 * bind. bind resolves every required child in a fixed order and fails fast on the first one it
 * cannot find, so a returned binding never holds a null field.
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

import com.jalmezo.sport.R;

public final class ItemGameTypeLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivFinish;

  public final ImageView ivStage;

  public final FrameLayout lockLayout;

  public final TextView tvScore;

  public final TextView tvTime;

  public final TextView tvTitle;

  private ItemGameTypeLayoutBinding(ConstraintLayout rootView, ImageView ivFinish,
      ImageView ivStage, FrameLayout lockLayout, TextView tvScore,
      TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivStage = ivStage;
    this.lockLayout = lockLayout;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGameTypeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGameTypeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when a parent is given, because bind needs the layout
    // root and not the parent. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_game_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGameTypeLayoutBinding bind(View rootView) {
    // This holds the ID of the lookup in progress; a break leaves it at the first missing ID.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both lockLayout and
      // tvTime were absent, only lockLayout would be reported.
      id = R.id.ivFinish;
      ImageView ivFinish = (ImageView) rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivStage;
      ImageView ivStage = (ImageView) rootView.findViewById(id);
      if (ivStage == null) {
        break missingId;
      }

      id = R.id.lockLayout;
      FrameLayout lockLayout = (FrameLayout) rootView.findViewById(id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast needs a ConstraintLayout root, or it
      // throws ClassCastException.
      return new ItemGameTypeLayoutBinding((ConstraintLayout) rootView, ivFinish, ivStage,
          lockLayout, tvScore, tvTime, tvTitle);
    }
    // findViewById returning null for a required ID becomes a NullPointerException whose text ends
    // with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
