/*
 * Wraps the device_manager_factory_data_adapter layout: inflate builds the view tree and hands it
 * to bind, which looks up the one required TextView and returns an object holding it with the
 * LinearLayout root. Callers either inflate a fresh tree or bind one that already exists, and get
 * the same fields either way or an exception.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvefen.devicemanager.R;

public final class DeviceManagerFactoryDataAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceData;

  private DeviceManagerFactoryDataAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeviceData) {
    this.rootView = rootView;
    this.tvDeviceData = tvDeviceData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerFactoryDataAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerFactoryDataAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done separately below. Calling with attachToParent true and a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.device_manager_factory_data_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerFactoryDataAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_device_data;
      TextView tvDeviceData = rootView.findViewById(id);
      if (tvDeviceData == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so binding a view whose top element is another type
      // throws ClassCastException, not the missing-view message.
      return new DeviceManagerFactoryDataAdapterBinding((LinearLayout) rootView, tvDeviceData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
