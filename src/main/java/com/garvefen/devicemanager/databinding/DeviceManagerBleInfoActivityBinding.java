/*
 * Binds the views of the device_manager_ble_info_activity layout to typed fields, so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds twenty-one views by id in a fixed order and passes them, with the root,
 * to the private constructor. The constructor runs only after every lookup succeeds, so every
 * public field refers to a view in the tree that getRoot returns. A missing id ends binding with a
 * NullPointerException that names it, rather than returning a partly filled object.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvefen.devicemanager.R;

/**
 * Instances come only from bind, since the constructor is private, and the final fields are never
 * reassigned.
 */
public final class DeviceManagerBleInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bleTypeInfo;

  @NonNull
  public final Button btActivate;

  @NonNull
  public final Button btConnect;

  @NonNull
  public final Button btFold;

  @NonNull
  public final ConstraintLayout clActivate;

  @NonNull
  public final ConstraintLayout clFirmware;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final ImageView ivBleIcon;

  @NonNull
  public final ImageView ivDelActivate;

  @NonNull
  public final ImageView ivDownFirm;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivateId;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvFirmInfo;

  @NonNull
  public final TextView tvNewVer;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNowFirm;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvVerInfo;

  /**
   * Held as a plain View, so no widget type is checked for it, and callers must cast before using
   * anything beyond View methods.
   */
  @NonNull
  public final View updating;

  /**
   * Stores the views exactly as bind found them, with no further checks, because bind has already
   * ruled out null for each one.
   */
  private DeviceManagerBleInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bleTypeInfo, @NonNull Button btActivate, @NonNull Button btConnect,
      @NonNull Button btFold, @NonNull ConstraintLayout clActivate,
      @NonNull ConstraintLayout clFirmware, @NonNull EditText etAlias, @NonNull ImageView ivBleIcon,
      @NonNull ImageView ivDelActivate, @NonNull ImageView ivDownFirm,
      @NonNull ProgressBar progressbar, @NonNull Toolbar toolbar, @NonNull TextView tvActivateId,
      @NonNull TextView tvControl, @NonNull TextView tvFirmInfo, @NonNull TextView tvNewVer,
      @NonNull TextView tvNote, @NonNull TextView tvNowFirm, @NonNull TextView tvUp,
      @NonNull TextView tvVerInfo, @NonNull View updating) {
    this.rootView = rootView;
    this.bleTypeInfo = bleTypeInfo;
    this.btActivate = btActivate;
    this.btConnect = btConnect;
    this.btFold = btFold;
    this.clActivate = clActivate;
    this.clFirmware = clFirmware;
    this.etAlias = etAlias;
    this.ivBleIcon = ivBleIcon;
    this.ivDelActivate = ivDelActivate;
    this.ivDownFirm = ivDownFirm;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
    this.tvActivateId = tvActivateId;
    this.tvControl = tvControl;
    this.tvFirmInfo = tvFirmInfo;
    this.tvNewVer = tvNewVer;
    this.tvNote = tvNote;
    this.tvNowFirm = tvNowFirm;
    this.tvUp = tvUp;
    this.tvVerInfo = tvVerInfo;
    this.updating = updating;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast, which is the top of the tree all
   * fields belong to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false), so the root gets no layout parameters from a
   * container and is not attached.
   */
  @NonNull
  public static DeviceManagerBleInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerBleInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when asked; a non-null parent only supplies layout
    // parameters, and any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.device_manager_ble_info_activity, parent, false);
    // With attachToParent true, addView is called on parent, so callers that attach must pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups search the same root whether or not it now has
    // a parent.
    return bind(root);
  }

  @NonNull
  public static DeviceManagerBleInfoActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor call; only a
    // full fall-through returns a binding.
    missingId: {
      id = R.id.ble_type_info;
      TextView bleTypeInfo = rootView.findViewById(id);
      if (bleTypeInfo == null) {
        break missingId;
      }

      id = R.id.bt_activate;
      Button btActivate = rootView.findViewById(id);
      if (btActivate == null) {
        break missingId;
      }

      id = R.id.bt_connect;
      Button btConnect = rootView.findViewById(id);
      if (btConnect == null) {
        break missingId;
      }

      id = R.id.bt_fold;
      Button btFold = rootView.findViewById(id);
      if (btFold == null) {
        break missingId;
      }

      id = R.id.cl_activate;
      ConstraintLayout clActivate = rootView.findViewById(id);
      if (clActivate == null) {
        break missingId;
      }

      id = R.id.cl_firmware;
      ConstraintLayout clFirmware = rootView.findViewById(id);
      if (clFirmware == null) {
        break missingId;
      }

      id = R.id.et_alias;
      EditText etAlias = rootView.findViewById(id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.iv_ble_icon;
      ImageView ivBleIcon = rootView.findViewById(id);
      if (ivBleIcon == null) {
        break missingId;
      }

      id = R.id.iv_del_activate;
      ImageView ivDelActivate = rootView.findViewById(id);
      if (ivDelActivate == null) {
        break missingId;
      }

      id = R.id.iv_down_firm;
      ImageView ivDownFirm = rootView.findViewById(id);
      if (ivDownFirm == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_activate_id;
      TextView tvActivateId = rootView.findViewById(id);
      if (tvActivateId == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = rootView.findViewById(id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_firm_info;
      TextView tvFirmInfo = rootView.findViewById(id);
      if (tvFirmInfo == null) {
        break missingId;
      }

      id = R.id.tv_new_ver;
      TextView tvNewVer = rootView.findViewById(id);
      if (tvNewVer == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_now_firm;
      TextView tvNowFirm = rootView.findViewById(id);
      if (tvNowFirm == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_ver_info;
      TextView tvVerInfo = rootView.findViewById(id);
      if (tvVerInfo == null) {
        break missingId;
      }

      id = R.id.updating;
      View updating = rootView.findViewById(id);
      if (updating == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new DeviceManagerBleInfoActivityBinding((ConstraintLayout) rootView, bleTypeInfo,
          btActivate, btConnect, btFold, clActivate, clFirmware, etAlias, ivBleIcon, ivDelActivate,
          ivDownFirm, progressbar, toolbar, tvActivateId, tvControl, tvFirmInfo, tvNewVer, tvNote,
          tvNowFirm, tvUp, tvVerInfo, updating);
    }
    // id still holds the value set just before the failed findViewById, so the name resolved here
    // is the first missing view in lookup order. For example, a layout lacking tv_note fails on
    // tv_note even if tv_now_firm is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name, and the exception is
    // unchecked, so bind declares nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
