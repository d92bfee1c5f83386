/*
 * Wraps the device_manager_fitness_device_activity layout, whose ConstraintLayout root holds a
 * RecyclerView, a FrameLayout and an included toolbar. Both inflate overloads end in bind, which
 * resolves the three ids in order. The binding it returns holds toolbarLl as a
 * LayoutToolbarBinding built from the included view. The first id not found stops the lookups and
 * raises a NullPointerException naming it.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvefen.devicemanager.R;
import com.jalmezo.base.databinding.LayoutToolbarBinding;

public final class DeviceManagerFitnessDeviceActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myDeviceList;

  @NonNull
  public final FrameLayout toolbarFl;

  @NonNull
  public final LayoutToolbarBinding toolbarLl;

  private DeviceManagerFitnessDeviceActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myDeviceList, @NonNull FrameLayout toolbarFl,
      @NonNull LayoutToolbarBinding toolbarLl) {
    this.rootView = rootView;
    this.myDeviceList = myDeviceList;
    this.toolbarFl = toolbarFl;
    this.toolbarLl = toolbarLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerFitnessDeviceActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerFitnessDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that only the addView below decides attachment, while a
    // given parent still supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.device_manager_fitness_device_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerFitnessDeviceActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.my_device_list;
      RecyclerView myDeviceList = rootView.findViewById(id);
      if (myDeviceList == null) {
        break missingId;
      }

      id = R.id.toolbar_fl;
      FrameLayout toolbarFl = rootView.findViewById(id);
      if (toolbarFl == null) {
        break missingId;
      }

      id = R.id.toolbar_ll;
      // This is looked up as a plain View because it is the root of an included layout. It is then
      // passed to LayoutToolbarBinding.bind, and only that nested binding is stored.
      View toolbarLl = rootView.findViewById(id);
      if (toolbarLl == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLl = LayoutToolbarBinding.bind(toolbarLl);

      return new DeviceManagerFitnessDeviceActivityBinding((ConstraintLayout) rootView,
          myDeviceList, toolbarFl, binding_toolbarLl);
    }
    // This is reached only through a break, with id holding the last id tried. For example, if
    // my_device_list and toolbar_fl resolve but toolbar_ll does not, the message names toolbar_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
