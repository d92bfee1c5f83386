/*
 * Binds the device_manager_ble_top_popwindow layout, whose only required view is the my_ble_list
 * RecyclerView. inflate builds the tree and calls bind, which checks that one id and then either
 * builds the object or throws a NullPointerException naming it.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvefen.devicemanager.R;

public final class DeviceManagerBleTopPopwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myBleList;

  private DeviceManagerBleTopPopwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myBleList) {
    this.rootView = rootView;
    this.myBleList = myBleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerBleTopPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerBleTopPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens through the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.device_manager_ble_top_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerBleTopPopwindowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.my_ble_list;
      RecyclerView myBleList = rootView.findViewById(id);
      if (myBleList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; myBleList may be found anywhere in the
      // tree under rootView.
      return new DeviceManagerBleTopPopwindowBinding((ConstraintLayout) rootView, myBleList);
    }
    // With a single lookup, id here is always my_ble_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
