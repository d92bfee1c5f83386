/*
 * Binds the fragment_profile layout: five row LinearLayouts, a nickname EditText, an avatar
 * ImageView, four TextViews, a MaterialButton and an included toolbar, all under a LinearLayout
 * root. Inflation ends in bind, which resolves the twelve ids in a fixed order and stops at the
 * first one missing. The toolbar is not stored as a plain View: its found view is passed to
 * LayoutToolbarBinding.bind, and that nested binding becomes the toolbarLl field. getRoot returns
 * the LinearLayout that bind received.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garvefen.user.R;
import com.google.android.material.button.MaterialButton;
import com.jalmezo.base.databinding.LayoutToolbarBinding;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final LinearLayout heightLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LinearLayout sexLayout;

  /**
   * Holds the nested binding built from the toolbar_ll view, not the view itself, so toolbar
   * children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLl;

  @NonNull
  public final TextView tvAge;

  /**
   * Although named tvConfirm, this is typed as a MaterialButton, and bind looks it up with that
   * type.
   */
  @NonNull
  public final MaterialButton tvConfirm;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final LinearLayout weightLayout;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ageLayout,
      @NonNull EditText etNickname, @NonNull LinearLayout heightLayout,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout locationLayout,
      @NonNull LinearLayout sexLayout, @NonNull LayoutToolbarBinding toolbarLl,
      @NonNull TextView tvAge, @NonNull MaterialButton tvConfirm, @NonNull TextView tvHeight,
      @NonNull TextView tvSex, @NonNull TextView tvWeight, @NonNull LinearLayout weightLayout) {
    this.rootView = rootView;
    this.ageLayout = ageLayout;
    this.etNickname = etNickname;
    this.heightLayout = heightLayout;
    this.ivAvatar = ivAvatar;
    this.locationLayout = locationLayout;
    this.sexLayout = sexLayout;
    this.toolbarLl = toolbarLl;
    this.tvAge = tvAge;
    this.tvConfirm = tvConfirm;
    this.tvHeight = tvHeight;
    this.tvSex = tvSex;
    this.tvWeight = tvWeight;
    this.weightLayout = weightLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach step give a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps the parent's layout params. A true
    // flag needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Checks run from ageLayout to weightLayout. A null result breaks out with id set to the
    // missing view's id, so the constructor sees only non-null views.
    missingId: {
      id = R.id.ageLayout;
      LinearLayout ageLayout = rootView.findViewById(id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.etNickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.heightLayout;
      LinearLayout heightLayout = rootView.findViewById(id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.sexLayout;
      LinearLayout sexLayout = rootView.findViewById(id);
      if (sexLayout == null) {
        break missingId;
      }

      // The id is toolbar_ll, while the field is toolbarLl. Its view is found as a plain View
      // because it is handed on to another binding, not cast.
      id = R.id.toolbar_ll;
      View toolbarLl = rootView.findViewById(id);
      if (toolbarLl == null) {
        break missingId;
      }
      // The nested bind runs only after toolbar_ll has been found, and before tvAge is looked up.
      // A failure inside it therefore happens ahead of the checks on the remaining views.
      LayoutToolbarBinding binding_toolbarLl = LayoutToolbarBinding.bind(toolbarLl);

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      // Receiving this lookup into a MaterialButton means the view with id tvConfirm must be a
      // MaterialButton, or the assignment throws ClassCastException.
      MaterialButton tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.weightLayout;
      LinearLayout weightLayout = rootView.findViewById(id);
      if (weightLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentProfileBinding((LinearLayout) rootView, ageLayout, etNickname,
          heightLayout, ivAvatar, locationLayout, sexLayout, binding_toolbarLl, tvAge, tvConfirm,
          tvHeight, tvSex, tvWeight, weightLayout);
    }
    // If tvSex were missing, only its resource name would appear, and tvWeight and weightLayout
    // would go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
