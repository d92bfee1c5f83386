/*
 * Binds twenty-three views of the device_manager_factory_data_activity layout: buttons, text
 * views, an image view, a RecyclerView and a Toolbar. inflate builds the tree and calls bind. bind
 * checks each id in a fixed order and only then calls the private constructor, so every field is
 * non-null and belongs to the tree that getRoot returns. The first missing id ends binding with a
 * NullPointerException that names it.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvefen.devicemanager.R;

/**
 * Constructed only through bind, since the constructor is private; the fields are final and public
 * for direct access.
 */
public final class DeviceManagerFactoryDataActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dataClear;

  @NonNull
  public final TextView deviceInfo;

  @NonNull
  public final Button devicePause;

  @NonNull
  public final Button deviceStart;

  @NonNull
  public final Button deviceStop;

  /**
   * Its layout id is heartRate in camelCase, unlike the snake_case ids around it, so renaming that
   * id in the layout also requires changing the lookup in bind.
   */
  @NonNull
  public final TextView heartRate;

  @NonNull
  public final Button inclineDown;

  @NonNull
  public final Button inclineUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Button resistanceDown;

  @NonNull
  public final Button resistanceUp;

  @NonNull
  public final Button spmDown;

  @NonNull
  public final Button spmUp;

  /**
   * Found by id under the root rather than being the root itself; ivBack and tvToolbarTitle are
   * separate lookups and are not reached through this field.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView treadmillInfo;

  @NonNull
  public final Button treadmillPause;

  @NonNull
  public final Button treadmillStart;

  @NonNull
  public final Button treadmillStop;

  @NonNull
  public final TextView tvIncline;

  @NonNull
  public final TextView tvResistance;

  @NonNull
  public final TextView tvSpm;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Takes the views in the same order bind finds them, so adding a view means keeping a field, a
   * parameter and a lookup in step.
   */
  private DeviceManagerFactoryDataActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dataClear, @NonNull TextView deviceInfo, @NonNull Button devicePause,
      @NonNull Button deviceStart, @NonNull Button deviceStop, @NonNull TextView heartRate,
      @NonNull Button inclineDown, @NonNull Button inclineUp, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycleView, @NonNull Button resistanceDown,
      @NonNull Button resistanceUp, @NonNull Button spmDown, @NonNull Button spmUp,
      @NonNull Toolbar toolbar, @NonNull TextView treadmillInfo, @NonNull Button treadmillPause,
      @NonNull Button treadmillStart, @NonNull Button treadmillStop, @NonNull TextView tvIncline,
      @NonNull TextView tvResistance, @NonNull TextView tvSpm, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.dataClear = dataClear;
    this.deviceInfo = deviceInfo;
    this.devicePause = devicePause;
    this.deviceStart = deviceStart;
    this.deviceStop = deviceStop;
    this.heartRate = heartRate;
    this.inclineDown = inclineDown;
    this.inclineUp = inclineUp;
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.resistanceDown = resistanceDown;
    this.resistanceUp = resistanceUp;
    this.spmDown = spmDown;
    this.spmUp = spmUp;
    this.toolbar = toolbar;
    this.treadmillInfo = treadmillInfo;
    this.treadmillPause = treadmillPause;
    this.treadmillStart = treadmillStart;
    this.treadmillStop = treadmillStop;
    this.tvIncline = tvIncline;
    this.tvResistance = tvResistance;
    this.tvSpm = tvSpm;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument, which is the top of the tree
   * every field lives in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false): the root gets no container layout parameters
   * and is not attached.
   */
  @NonNull
  public static DeviceManagerFactoryDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerFactoryDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.device_manager_factory_data_activity, parent, false);
    // Attaching is done here instead, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so the lookups run on the same root either way.
    return bind(root);
  }

  @NonNull
  public static DeviceManagerFactoryDataActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this block, so the return at its end runs only when all
    // twenty-three views were found.
    missingId: {
      id = R.id.data_clear;
      Button dataClear = rootView.findViewById(id);
      if (dataClear == null) {
        break missingId;
      }

      id = R.id.device_info;
      TextView deviceInfo = rootView.findViewById(id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.device_pause;
      Button devicePause = rootView.findViewById(id);
      if (devicePause == null) {
        break missingId;
      }

      id = R.id.device_start;
      Button deviceStart = rootView.findViewById(id);
      if (deviceStart == null) {
        break missingId;
      }

      id = R.id.device_stop;
      Button deviceStop = rootView.findViewById(id);
      if (deviceStop == null) {
        break missingId;
      }

      id = R.id.heartRate;
      TextView heartRate = rootView.findViewById(id);
      if (heartRate == null) {
        break missingId;
      }

      id = R.id.incline_down;
      Button inclineDown = rootView.findViewById(id);
      if (inclineDown == null) {
        break missingId;
      }

      id = R.id.incline_up;
      Button inclineUp = rootView.findViewById(id);
      if (inclineUp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The assignment casts whatever view has this id to RecyclerView, so an element of another
      // class under this id fails with ClassCastException rather than the missing-view error.
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.resistance_down;
      Button resistanceDown = rootView.findViewById(id);
      if (resistanceDown == null) {
        break missingId;
      }

      id = R.id.resistance_up;
      Button resistanceUp = rootView.findViewById(id);
      if (resistanceUp == null) {
        break missingId;
      }

      id = R.id.spm_down;
      Button spmDown = rootView.findViewById(id);
      if (spmDown == null) {
        break missingId;
      }

      id = R.id.spm_up;
      Button spmUp = rootView.findViewById(id);
      if (spmUp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.treadmill_info;
      TextView treadmillInfo = rootView.findViewById(id);
      if (treadmillInfo == null) {
        break missingId;
      }

      id = R.id.treadmill_pause;
      Button treadmillPause = rootView.findViewById(id);
      if (treadmillPause == null) {
        break missingId;
      }

      id = R.id.treadmill_start;
      Button treadmillStart = rootView.findViewById(id);
      if (treadmillStart == null) {
        break missingId;
      }

      id = R.id.treadmill_stop;
      Button treadmillStop = rootView.findViewById(id);
      if (treadmillStop == null) {
        break missingId;
      }

      id = R.id.tv_incline;
      TextView tvIncline = rootView.findViewById(id);
      if (tvIncline == null) {
        break missingId;
      }

      id = R.id.tv_resistance;
      TextView tvResistance = rootView.findViewById(id);
      if (tvResistance == null) {
        break missingId;
      }

      id = R.id.tv_spm;
      TextView tvSpm = rootView.findViewById(id);
      if (tvSpm == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element. The arguments must follow the
      // constructor's parameter order, because many share a type; for example, swapping
      // inclineDown and inclineUp would still compile.
      return new DeviceManagerFactoryDataActivityBinding((ConstraintLayout) rootView, dataClear,
          deviceInfo, devicePause, deviceStart, deviceStop, heartRate, inclineDown, inclineUp,
          ivBack, recycleView, resistanceDown, resistanceUp, spmDown, spmUp, toolbar, treadmillInfo,
          treadmillPause, treadmillStart, treadmillStop, tvIncline, tvResistance, tvSpm,
          tvToolbarTitle);
    }
    // id holds the last id assigned, which is the one that failed; for example, if only tv_spm is
    // missing, every earlier lookup passes and the message names tv_spm. This local shares its
    // name with the block label, which lives in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name; the exception is
    // unchecked, so bind declares nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
