/*
 * Wraps the device_manager_item_ble_top_adapter layout: a LinearLayout root with a
 * ConstraintLayout, four ImageViews (one of them a battery image) and a TextView. inflate produces
 * the tree and calls bind, which finds the six ids in turn and builds the binding only when all
 * are present. A missing id stops the search and becomes a NullPointerException carrying its
 * resource name.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvefen.devicemanager.R;

public final class DeviceManagerItemBleTopAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBle;

  @NonNull
  public final ImageView ivBle;

  @NonNull
  public final ImageView ivBleBattery;

  @NonNull
  public final ImageView ivBleConnecting;

  @NonNull
  public final ImageView ivUpFirmware;

  @NonNull
  public final TextView tvBleName;

  private DeviceManagerItemBleTopAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBle, @NonNull ImageView ivBle,
      @NonNull ImageView ivBleBattery, @NonNull ImageView ivBleConnecting,
      @NonNull ImageView ivUpFirmware, @NonNull TextView tvBleName) {
    this.rootView = rootView;
    this.clBle = clBle;
    this.ivBle = ivBle;
    this.ivBleBattery = ivBleBattery;
    this.ivBleConnecting = ivBleConnecting;
    this.ivUpFirmware = ivUpFirmware;
    this.tvBleName = tvBleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerItemBleTopAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerItemBleTopAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root the parent's
    // layout params without adding it. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.device_manager_item_ble_top_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerItemBleTopAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cl_ble;
      ConstraintLayout clBle = rootView.findViewById(id);
      if (clBle == null) {
        break missingId;
      }

      id = R.id.iv_ble;
      ImageView ivBle = rootView.findViewById(id);
      if (ivBle == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so each id may sit at any depth in
      // the layout. Only the first match found is taken.
      id = R.id.iv_ble_battery;
      ImageView ivBleBattery = rootView.findViewById(id);
      if (ivBleBattery == null) {
        break missingId;
      }

      id = R.id.iv_ble_connecting;
      ImageView ivBleConnecting = rootView.findViewById(id);
      if (ivBleConnecting == null) {
        break missingId;
      }

      id = R.id.iv_up_firmware;
      ImageView ivUpFirmware = rootView.findViewById(id);
      if (ivUpFirmware == null) {
        break missingId;
      }

      id = R.id.tv_ble_name;
      TextView tvBleName = rootView.findViewById(id);
      if (tvBleName == null) {
        break missingId;
      }

      return new DeviceManagerItemBleTopAdapterBinding((LinearLayout) rootView, clBle, ivBle,
          ivBleBattery, ivBleConnecting, ivUpFirmware, tvBleName);
    }
    // This is reached only through a break, and id is whichever lookup failed. For example, if
    // only tv_ble_name is absent, the five earlier lookups succeed and the message names
    // tv_ble_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
