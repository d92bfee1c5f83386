/*
 * Wraps the views of the sport_activity_setting layout in typed, final fields so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout without letting the
 * inflater attach it, optionally add the root to the parent themselves, and then hand the root to
 * bind. bind finds each required view by id in a fixed order and wraps the included toolbar in its
 * own LayoutToolbarBinding. It builds the instance only once every lookup has succeeded, and a
 * single missing view aborts with an exception naming that id.
 */
package com.garvefen.mobifitnessglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvefen.mobifitnessglobal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalmezo.base.databinding.LayoutToolbarBinding;

/**
 * Instances only come from bind, so every public field is non-null once an instance exists.
 */
public final class SportActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout changeEnvironmentLayout;

  public final ConstraintLayout clArea;

  public final ConstraintLayout clClearCache;

  public final ConstraintLayout clColor;

  /**
   * Declared as LinearLayout rather than ConstraintLayout like the other cl-prefixed fields; if
   * the view with this id has another type, the assignment in bind throws ClassCastException.
   */
  public final LinearLayout clGeneralSettings;

  public final ConstraintLayout clJumpThirdParty;

  public final ConstraintLayout clLanauge;

  public final ConstraintLayout clPrivacyPolicy;

  public final ConstraintLayout clProfile;

  public final ConstraintLayout clSoftwareVersion;

  public final ConstraintLayout clTest;

  public final ConstraintLayout clUnit;

  public final ShapeableImageView ivAvatar;

  public final RecyclerView rvSetting;

  public final TextView textTest;

  public final TextView textThirdParty;

  /**
   * Holds a nested binding rather than a View, so the toolbar's children are reached through
   * toolbarLl and its root through toolbarLl.getRoot().
   */
  public final LayoutToolbarBinding toolbarLl;

  public final TextView tvClearCache;

  public final TextView tvPrivacyPolicy;

  public final TextView tvProfile;

  /**
   * Typed as MaterialButton despite its tv prefix, so button-specific APIs are available on it.
   */
  public final MaterialButton tvSignOut;

  public final TextView tvSoftwareVersion;

  public final TextView tvSwitch;

  public final TextView tvSwitchEnv;

  public final TextView tvUnregister;

  public final TextView tvVersion;

  /**
   * Private and called only from bind after every argument has been checked for null, which is why
   * the fields need no null checks.
   */
  private SportActivitySettingBinding(LinearLayout rootView,
      ConstraintLayout changeEnvironmentLayout, ConstraintLayout clArea,
      ConstraintLayout clClearCache, ConstraintLayout clColor,
      LinearLayout clGeneralSettings, ConstraintLayout clJumpThirdParty,
      ConstraintLayout clLanauge, ConstraintLayout clPrivacyPolicy,
      ConstraintLayout clProfile, ConstraintLayout clSoftwareVersion,
      ConstraintLayout clTest, ConstraintLayout clUnit,
      ShapeableImageView ivAvatar, RecyclerView rvSetting,
      TextView textTest, TextView textThirdParty,
      LayoutToolbarBinding toolbarLl, TextView tvClearCache,
      TextView tvPrivacyPolicy, TextView tvProfile,
      MaterialButton tvSignOut, TextView tvSoftwareVersion,
      TextView tvSwitch, TextView tvSwitchEnv, TextView tvUnregister,
      TextView tvVersion) {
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

  /**
   * Returns the same LinearLayout that bind received, so this is the view to pass to
   * setContentView or add to a container.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes have nothing to be resolved against, so use
   * the three-argument form when the view goes into a known container.
   */
  public static SportActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may only be true with a non-null parent, since parent.addView is then called
   * directly.
   */
  public static SportActivitySettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false keeps
    // it from adding the view; attaching happens next, so the order is inflate, attach, then bind.
    View root = inflater.inflate(R.layout.sport_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportActivitySettingBinding bind(View rootView) {
    // Leaving this block early means the view with the current id was not found.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so on leaving the block the variable
      // holds exactly the id that failed; the order of lookups decides which id is reported when
      // several are absent.
      id = R.id.changeEnvironmentLayout;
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
      // The included toolbar is fetched as a plain View and then wrapped by
      // LayoutToolbarBinding.bind, which checks that layout's own children and can throw for them
      // separately.
      View toolbarLl = rootView.findViewById(id);
      if (toolbarLl == null) {
        break missingId;
      }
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

      return new SportActivitySettingBinding((LinearLayout) rootView, changeEnvironmentLayout,
          clArea, clClearCache, clColor, clGeneralSettings, clJumpThirdParty, clLanauge,
          clPrivacyPolicy, clProfile, clSoftwareVersion, clTest, clUnit, ivAvatar, rvSetting,
          textTest, textThirdParty, binding_toolbarLl, tvClearCache, tvPrivacyPolicy, tvProfile,
          tvSignOut, tvSoftwareVersion, tvSwitch, tvSwitchEnv, tvUnregister, tvVersion);
    }
    // getResourceName turns the numeric id into its full name, so a missing tv_version is reported
    // as "Missing required view with ID: " followed by package:id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that no longer matches this class fail at
    // bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
