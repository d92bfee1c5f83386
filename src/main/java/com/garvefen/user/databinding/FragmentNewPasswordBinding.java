/*
 * Binds the fragment_new_password layout: a password EditText, a back image and three TextViews
 * under a LinearLayout root. Both inflate overloads build the tree and defer to bind, which checks
 * the five ids in a fixed order and builds the binding only if every lookup succeeds. The fields
 * are final, so a binding stays tied to the one tree it was made from.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.garvefen.user.R;

public final class FragmentNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final TextView tvShowHide;

  private FragmentNewPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull AppCompatImageView ivToolbarBack, @NonNull TextView tvConfirm,
      @NonNull TextView tvPasswordHint, @NonNull TextView tvShowHide) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivToolbarBack = ivToolbarBack;
    this.tvConfirm = tvConfirm;
    this.tvPasswordHint = tvPasswordHint;
    this.tvShowHide = tvShowHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout params while
    // leaving the attach decision to this method. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Lookups run from etPassword to tvShowHide. The first null skips past the return to the throw
    // below, carrying the id of that view.
    missingId: {
      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivToolbarBack;
      AppCompatImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPasswordHint;
      TextView tvPasswordHint = rootView.findViewById(id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      id = R.id.tvShowHide;
      TextView tvShowHide = rootView.findViewById(id);
      if (tvShowHide == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentNewPasswordBinding((LinearLayout) rootView, etPassword, ivToolbarBack,
          tvConfirm, tvPasswordHint, tvShowHide);
    }
    // If etPassword and tvShowHide were both missing, only etPassword would be named, because the
    // block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
