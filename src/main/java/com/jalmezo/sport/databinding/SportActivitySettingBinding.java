/*
 * Gives typed references to the views of the sport_activity_setting layout, so callers need not
 * look each one up by id. Both inflate overloads inflate that layout and pass its root to bind.
 * bind finds all 26 required children by id in a fixed order and wraps the included toolbar in its
 * own binding before calling the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that view's resource, so an instance exists only when every child
 * was found. The fields are final and set once, and getRoot returns the LinearLayout root.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalmezo.base.databinding.LayoutToolbarBinding;
import com.jalmezo.sport.R;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root view. Instances come
 * only from bind, because the constructor is private.
 */
public final class SportActivitySettingBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the given root to LinearLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout changeEnvironmentLayout;

  @NonNull
  public final ConstraintLayout clArea;

  @NonNull
  public final ConstraintLayout clClearCache;

  @NonNull
  public final ConstraintLayout clColor;

  /**
   * Typed as LinearLayout, unlike the other cl fields, which are ConstraintLayouts. If the layout
   * element becomes another type, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clGeneralSettings;

  @NonNull
  public final ConstraintLayout clJumpThirdParty;

  @NonNull
  public final ConstraintLayout clLanauge;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clSoftwareVersion;

  @NonNull
  public final ConstraintLayout clTest;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final TextView textTest;

  @NonNull
  public final TextView textThirdParty;

  /**
   * A nested binding rather than a View. bind builds it from the view it finds under toolbar_ll.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLl;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvProfile;

  /**
   * Typed as MaterialButton rather than TextView, so MaterialButton methods need no cast.
   */
  @NonNull
  public final MaterialButton tvSignOut;

  @NonNull
  public final TextView tvSoftwareVersion;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvSwitchEnv;

  @NonNull
  public final TextView tvUnregister;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes the views in the same order as the field declarations. bind passes them only after each
   * one has been checked for null.
   */
  private SportActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout changeEnvironmentLayout, @NonNull ConstraintLayout clArea,
      @NonNull ConstraintLayout clClearCache, @NonNull ConstraintLayout clColor,
      @NonNull LinearLayout clGeneralSettings, @NonNull ConstraintLayout clJumpThirdParty,
      @NonNull ConstraintLayout clLanauge, @NonNull ConstraintLayout clPrivacyPolicy,
      @NonNull ConstraintLayout clProfile, @NonNull ConstraintLayout clSoftwareVersion,
      @NonNull ConstraintLayout clTest, @NonNull ConstraintLayout clUnit,
      @NonNull ShapeableImageView ivAvatar, @NonNull RecyclerView rvSetting,
      @NonNull TextView textTest, @NonNull TextView textThirdParty,
      @NonNull LayoutToolbarBinding toolbarLl, @NonNull TextView tvClearCache,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvProfile,
      @NonNull MaterialButton tvSignOut, @NonNull TextView tvSoftwareVersion,
      @NonNull TextView tvSwitch, @NonNull TextView tvSwitchEnv, @NonNull TextView tvUnregister,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.changeEnvironmentLayout = changeEnvironmentLayout;
    this.clArea = clArea;
    this.clClearCache = clClearCache;
    this.clColor = clColor;
    this.clGeneralSettings = clGeneralSettings;
    this.clJumpThirdParty = clJumpThirdParty;
    this.clLanauge = clLanauge;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clProfile = clProfile;
    this.clSoftwareVersion = clSoftwareVersion;
    this.clTest = clTest;
    this.clUnit = clUnit;
    this.ivAvatar = ivAvatar;
    this.rvSetting = rvSetting;
    this.textTest = textTest;
    this.textThirdParty = textThirdParty;
    this.toolbarLl = toolbarLl;
    this.tvClearCache = tvClearCache;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProfile = tvProfile;
    this.tvSignOut = tvSignOut;
    this.tvSoftwareVersion = tvSoftwareVersion;
    this.tvSwitch = tvSwitch;
    this.tvSwitchEnv = tvSwitchEnv;
    this.tvUnregister = tvUnregister;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static SportActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. parent still supplies the layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.sport_activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before its lookup, so on a break, id holds exactly the id that
    // failed. Example: if cl_color is absent, the first three lookups succeed, id is R.id.cl_color
    // at the break, and the message names that resource.
    missingId: {
      id = R.id.changeEnvironmentLayout;
      // findViewById checks rootView itself and then its descendants, and returns null when no
      // view carries the id.
      ConstraintLayout changeEnvironmentLayout = rootView.findViewById(id);
      if (changeEnvironmentLayout == null) {
        break missingId;
      }

      id = R.id.cl_area;
      ConstraintLayout clArea = rootView.findViewById(id);
      if (clArea == null) {
        break missingId;
      }

      id = R.id.cl_clear_cache;
      ConstraintLayout clClearCache = rootView.findViewById(id);
      if (clClearCache == null) {
        break missingId;
      }

      id = R.id.cl_color;
      ConstraintLayout clColor = rootView.findViewById(id);
      if (clColor == null) {
        break missingId;
      }

      id = R.id.cl_general_settings;
      LinearLayout clGeneralSettings = rootView.findViewById(id);
      if (clGeneralSettings == null) {
        break missingId;
      }

      id = R.id.cl_jump_third_party;
      ConstraintLayout clJumpThirdParty = rootView.findViewById(id);
      if (clJumpThirdParty == null) {
        break missingId;
      }

      id = R.id.cl_lanauge;
      ConstraintLayout clLanauge = rootView.findViewById(id);
      if (clLanauge == null) {
        break missingId;
      }

      id = R.id.cl_privacy_policy;
      ConstraintLayout clPrivacyPolicy = rootView.findViewById(id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cl_profile;
      ConstraintLayout clProfile = rootView.findViewById(id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.cl_software_version;
      ConstraintLayout clSoftwareVersion = rootView.findViewById(id);
      if (clSoftwareVersion == null) {
        break missingId;
      }

      id = R.id.cl_test;
      ConstraintLayout clTest = rootView.findViewById(id);
      if (clTest == null) {
        break missingId;
      }

      id = R.id.cl_unit;
      ConstraintLayout clUnit = rootView.findViewById(id);
      if (clUnit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_setting;
      RecyclerView rvSetting = rootView.findViewById(id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.text_test;
      TextView textTest = rootView.findViewById(id);
      if (textTest == null) {
        break missingId;
      }

      id = R.id.text_third_party;
      TextView textThirdParty = rootView.findViewById(id);
      if (textThirdParty == null) {
        break missingId;
      }

      id = R.id.toolbar_ll;
      // Fetched as a plain View because only its subtree matters here. LayoutToolbarBinding.bind
      // turns it into the toolbar's own binding.
      View toolbarLl = rootView.findViewById(id);
      if (toolbarLl == null) {
        break missingId;
      }
      // Built straight after the toolbar view is found and before the remaining lookups, so any
      // exception from this nested bind comes ahead of checks on later ids.
      LayoutToolbarBinding binding_toolbarLl = LayoutToolbarBinding.bind(toolbarLl);

      id = R.id.tv_clear_cache;
      TextView tvClearCache = rootView.findViewById(id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = rootView.findViewById(id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      MaterialButton tvSignOut = rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_software_version;
      TextView tvSoftwareVersion = rootView.findViewById(id);
      if (tvSoftwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike most ids here, and the layout must use it exactly
      // as written.
      id = R.id.tvSwitchEnv;
      TextView tvSwitchEnv = rootView.findViewById(id);
      if (tvSwitchEnv == null) {
        break missingId;
      }

      id = R.id.tv_unregister;
      TextView tvUnregister = rootView.findViewById(id);
      if (tvUnregister == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned non-null views, so every field of the new
      // instance is set.
      return new SportActivitySettingBinding((LinearLayout) rootView, changeEnvironmentLayout,
          clArea, clClearCache, clColor, clGeneralSettings, clJumpThirdParty, clLanauge,
          clPrivacyPolicy, clProfile, clSoftwareVersion, clTest, clUnit, ivAvatar, rvSetting,
          textTest, textThirdParty, binding_toolbarLl, tvClearCache, tvPrivacyPolicy, tvProfile,
          tvSignOut, tvSoftwareVersion, tvSwitch, tvSwitchEnv, tvUnregister, tvVersion);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id surfaces here as a NullPointerException, not as a resource
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
