/*
 * Binds the sport_header_data_layout tree, whose root is a FrameLayout, to typed references. Seven
 * child views are found by id, and the root itself is stored again as linearItem. inflate creates
 * the tree and calls bind. bind checks frame_img, img_add, img_clear, linear_data, text_content,
 * text_des and text_unit in that order and throws on the first missing one. The private
 * constructor keeps the resolved views in final fields.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportHeaderDataLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameImg;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout linearData;

  /**
   * Same object as rootView: bind assigns the root cast to FrameLayout instead of looking up an
   * id.
   */
  @NonNull
  public final FrameLayout linearItem;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textUnit;

  /**
   * Private. Only bind constructs instances, after every reference has been checked.
   */
  private SportHeaderDataLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameImg, @NonNull ImageView imgAdd, @NonNull ImageView imgClear,
      @NonNull LinearLayout linearData, @NonNull FrameLayout linearItem,
      @NonNull TextView textContent, @NonNull TextView textDes, @NonNull TextView textUnit) {
    this.rootView = rootView;
    this.frameImg = frameImg;
    this.imgAdd = imgAdd;
    this.imgClear = imgClear;
    this.linearData = linearData;
    this.linearItem = linearItem;
    this.textContent = textContent;
    this.textDes = textDes;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportHeaderDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root stays detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportHeaderDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView below, which throws
    // NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.sport_header_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportHeaderDataLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. A match of another class throws
      // ClassCastException here.
      id = R.id.frame_img;
      FrameLayout frameImg = rootView.findViewById(id);
      if (frameImg == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.linear_data;
      LinearLayout linearData = rootView.findViewById(id);
      if (linearData == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a FrameLayout fails only after
      // linear_data has been found.
      FrameLayout linearItem = (FrameLayout) rootView;

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = rootView.findViewById(id);
      if (textUnit == null) {
        break missingId;
      }

      // Both rootView and linearItem are given the same root object.
      return new SportHeaderDataLayoutBinding((FrameLayout) rootView, frameImg, imgAdd, imgClear,
          linearData, linearItem, textContent, textDes, textUnit);
    }
    // Example: a missing text_des leaves id at R.id.text_des, so the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
