/*
 * Gives typed access to a ConstraintLayout-rooted layout with a TextView and two ImageViews. bind,
 * reached directly or via inflate, treats the root itself as constraintLayoutShare, so only the
 * three children are looked up and can be reported missing.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class ShareBottomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutShare;

  @NonNull
  public final TextView equipmentType;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  private ShareBottomTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutShare, @NonNull TextView equipmentType,
      @NonNull ImageView ivLogo, @NonNull ImageView ivQrCode) {
    this.rootView = rootView;
    this.constraintLayoutShare = constraintLayoutShare;
    this.equipmentType = equipmentType;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when attachToParent is
    // true it is added afterwards, which fails on a null parent.
    View root = inflater.inflate(R.layout.share_bottom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomTabLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // No lookup is needed because the root is this view; a root of another type throws
      // ClassCastException here instead of reaching the error path.
      ConstraintLayout constraintLayoutShare = (ConstraintLayout) rootView;

      id = R.id.equipment_type;
      TextView equipmentType = rootView.findViewById(id);
      if (equipmentType == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      return new ShareBottomTabLayoutBinding((ConstraintLayout) rootView, constraintLayoutShare,
          equipmentType, ivLogo, ivQrCode);
    }
    // The id holds whichever of the three lookups failed first, e.g. ivLogo if equipment_type was
    // found and ivLogo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
