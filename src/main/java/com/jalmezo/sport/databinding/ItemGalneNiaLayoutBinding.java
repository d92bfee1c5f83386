/*
 * Wraps a view tree inflated from item_real_scene_layout, whose root must be a FrameLayout, and
 * exposes its avatar container, two image views and two text views as public final fields. Both
 * inflate overloads build the tree and pass it to bind. bind looks up each child once and returns
 * an immutable holder, so callers read views through fields instead of repeated lookups.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class ItemGalneNiaLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RelativeLayout avatarLayout;

  public final ImageView ivAvatar;

  public final ImageView ivBk;

  public final TextView subtitle;

  public final TextView tvTitle;

  private ItemGalneNiaLayoutBinding(FrameLayout rootView,
      RelativeLayout avatarLayout, ImageView ivAvatar, ImageView ivBk,
      TextView subtitle, TextView tvTitle) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.ivAvatar = ivAvatar;
    this.ivBk = ivBk;
    this.subtitle = subtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemGalneNiaLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGalneNiaLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, while
    // the parent still supplies layout parameters. Attaching is then done by hand. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_real_scene_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGalneNiaLayoutBinding bind(View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID whose
    // lookup returned null, and the error message can name it.
    int id;
    missingId: {
      id = R.id.avatarLayout;
      RelativeLayout avatarLayout = (RelativeLayout) rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBk;
      ImageView ivBk = (ImageView) rootView.findViewById(id);
      if (ivBk == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of reaching the constructor.
      return new ItemGalneNiaLayoutBinding((FrameLayout) rootView, avatarLayout, ivAvatar, ivBk,
          subtitle, tvTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message names the missing view rather than printing an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
