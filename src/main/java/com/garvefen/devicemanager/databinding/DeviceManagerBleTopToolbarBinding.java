/*
 * Binds the device_manager_ble_top_toolbar layout, whose root is itself a Toolbar. bind looks up
 * iv_ble, iv_ble_more, parent and tv_ble_name in that order. It takes the root as the toolbar
 * field without a lookup and then builds the object. The first missing id throws a
 * NullPointerException naming it. As a result, the toolbar field and getRoot return the same
 * object.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvefen.devicemanager.R;

public final class DeviceManagerBleTopToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBle;

  @NonNull
  public final ImageView ivBleMore;

  /**
   * A ConstraintLayout found by the id parent; it is unrelated to the ViewGroup parameter of the
   * same name in inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBleName;

  private DeviceManagerBleTopToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBle,
      @NonNull ImageView ivBleMore, @NonNull ConstraintLayout parent, @NonNull Toolbar toolbar,
      @NonNull TextView tvBleName) {
    this.rootView = rootView;
    this.ivBle = ivBle;
    this.ivBleMore = ivBleMore;
    this.parent = parent;
    this.toolbar = toolbar;
    this.tvBleName = tvBleName;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerBleTopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerBleTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters to the root, and attaching through the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.device_manager_ble_top_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerBleTopToolbarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_ble;
      ImageView ivBle = rootView.findViewById(id);
      if (ivBle == null) {
        break missingId;
      }

      id = R.id.iv_ble_more;
      ImageView ivBleMore = rootView.findViewById(id);
      if (ivBleMore == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself becomes the toolbar through a direct cast, so
      // a non-Toolbar root throws ClassCastException here, before tv_ble_name is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_ble_name;
      TextView tvBleName = rootView.findViewById(id);
      if (tvBleName == null) {
        break missingId;
      }

      return new DeviceManagerBleTopToolbarBinding((Toolbar) rootView, ivBle, ivBleMore, parent,
          toolbar, tvBleName);
    }
    // Reached only from the four checked lookups, so the reported name is always one of iv_ble,
    // iv_ble_more, parent or tv_ble_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
