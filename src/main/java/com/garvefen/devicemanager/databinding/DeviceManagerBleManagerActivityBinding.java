/*
 * Binds the views of the device_manager_ble_manager_activity layout, including the toolbar_ll
 * view, which gets its own nested binding. inflate builds the tree and calls bind. bind looks up
 * eight ids in a fixed order and passes the results to the private constructor. The first missing
 * id stops binding with a NullPointerException that names it, so all fields point into the tree
 * that getRoot returns.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvefen.devicemanager.R;
import com.jalmezo.base.databinding.LayoutToolbarBinding;

public final class DeviceManagerBleManagerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScanBle;

  @NonNull
  public final ImageView ivScanBle;

  @NonNull
  public final RecyclerView myBleList;

  @NonNull
  public final RecyclerView scanBleList;

  @NonNull
  public final FrameLayout toolbarFl;

  /**
   * Holds a nested binding rather than a View; it is built from the view found under toolbar_ll
   * and gives access to that view's own children.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLl;

  @NonNull
  public final TextView tvBleMy;

  @NonNull
  public final TextView tvBleScan;

  private DeviceManagerBleManagerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScanBle, @NonNull ImageView ivScanBle,
      @NonNull RecyclerView myBleList, @NonNull RecyclerView scanBleList,
      @NonNull FrameLayout toolbarFl, @NonNull LayoutToolbarBinding toolbarLl,
      @NonNull TextView tvBleMy, @NonNull TextView tvBleScan) {
    this.rootView = rootView;
    this.clScanBle = clScanBle;
    this.ivScanBle = ivScanBle;
    this.myBleList = myBleList;
    this.scanBleList = scanBleList;
    this.toolbarFl = toolbarFl;
    this.toolbarLl = toolbarLl;
    this.tvBleMy = tvBleMy;
    this.tvBleScan = tvBleScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerBleManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerBleManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; parent only lends layout parameters, and the addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_manager_ble_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerBleManagerActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_scan_ble;
      ConstraintLayout clScanBle = rootView.findViewById(id);
      if (clScanBle == null) {
        break missingId;
      }

      id = R.id.iv_scan_ble;
      ImageView ivScanBle = rootView.findViewById(id);
      if (ivScanBle == null) {
        break missingId;
      }

      id = R.id.my_ble_list;
      RecyclerView myBleList = rootView.findViewById(id);
      if (myBleList == null) {
        break missingId;
      }

      id = R.id.scan_ble_list;
      RecyclerView scanBleList = rootView.findViewById(id);
      if (scanBleList == null) {
        break missingId;
      }

      id = R.id.toolbar_fl;
      FrameLayout toolbarFl = rootView.findViewById(id);
      if (toolbarFl == null) {
        break missingId;
      }

      id = R.id.toolbar_ll;
      // Kept as a plain View because it is only passed on to LayoutToolbarBinding.bind and is
      // never stored itself.
      View toolbarLl = rootView.findViewById(id);
      if (toolbarLl == null) {
        break missingId;
      }
      // Wrapping happens before tv_ble_my and tv_ble_scan are looked up, so anything the nested
      // bind throws surfaces before those two ids are checked.
      LayoutToolbarBinding binding_toolbarLl = LayoutToolbarBinding.bind(toolbarLl);

      id = R.id.tv_ble_my;
      TextView tvBleMy = rootView.findViewById(id);
      if (tvBleMy == null) {
        break missingId;
      }

      id = R.id.tv_ble_scan;
      TextView tvBleScan = rootView.findViewById(id);
      if (tvBleScan == null) {
        break missingId;
      }

      // The toolbarLl slot takes the nested binding, not the raw toolbar_ll view, and the root
      // cast requires a ConstraintLayout as the top element.
      return new DeviceManagerBleManagerActivityBinding((ConstraintLayout) rootView, clScanBle,
          ivScanBle, myBleList, scanBleList, toolbarFl, binding_toolbarLl, tvBleMy, tvBleScan);
    }
    // id names the first lookup that failed; for example, with both scan_ble_list and tv_ble_scan
    // absent, the message reports scan_ble_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
