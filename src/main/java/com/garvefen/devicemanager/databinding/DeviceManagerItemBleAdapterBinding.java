/*
 * Wraps the device_manager_item_ble_adapter layout: a LinearLayout root holding a
 * ConstraintLayout, four ImageViews, a TextView and a plain View. inflate creates the tree and
 * delegates to bind, which resolves the seven ids one by one under the root and passes them, with
 * the cast root, to the private constructor. The first id that cannot be found aborts with a
 * NullPointerException naming it, so a returned binding always has every field set.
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

public final class DeviceManagerItemBleAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBle;

  @NonNull
  public final ImageView ivBle;

  @NonNull
  public final ImageView ivBleConnect;

  @NonNull
  public final ImageView ivBleConnecting;

  @NonNull
  public final ImageView ivUpFirmware;

  @NonNull
  public final TextView tvBleName;

  @NonNull
  public final View view1;

  private DeviceManagerItemBleAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBle, @NonNull ImageView ivBle, @NonNull ImageView ivBleConnect,
      @NonNull ImageView ivBleConnecting, @NonNull ImageView ivUpFirmware,
      @NonNull TextView tvBleName, @NonNull View view1) {
    this.rootView = rootView;
    this.clBle = clBle;
    this.ivBle = ivBle;
    this.ivBleConnect = ivBleConnect;
    this.ivBleConnecting = ivBleConnecting;
    this.ivUpFirmware = ivUpFirmware;
    this.tvBleName = tvBleName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerItemBleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerItemBleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated layout itself rather than the
    // parent, and that layout is what bind needs. The layout is attached only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.device_manager_item_ble_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerItemBleAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is overwritten before each one. On failure it
      // therefore names exactly the missing view: for example iv_ble_connecting, when cl_ble
      // through iv_ble_connect were all found.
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

      id = R.id.iv_ble_connect;
      ImageView ivBleConnect = rootView.findViewById(id);
      if (ivBleConnect == null) {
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

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other type gives a
      // ClassCastException rather than the missing-view message.
      return new DeviceManagerItemBleAdapterBinding((LinearLayout) rootView, clBle, ivBle,
          ivBleConnect, ivBleConnecting, ivUpFirmware, tvBleName, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
