/*
 * Binds the fragment_password layout: an email EditText, a clear icon, a back icon, a nested
 * LinearLayout and two TextViews, all under a LinearLayout root. Inflation goes through bind,
 * which resolves the six ids in order and gives up at the first one not found. Field names follow
 * the ids, so the view with id code_layout is exposed as codeLayout.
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

public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmailHint;

  private FragmentPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout codeLayout, @NonNull EditText etEmail,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivToolbarBack,
      @NonNull TextView tvConfirm, @NonNull TextView tvEmailHint) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.etEmail = etEmail;
    this.ivClear = ivClear;
    this.ivToolbarBack = ivToolbarBack;
    this.tvConfirm = tvConfirm;
    this.tvEmailHint = tvEmailHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as passing a null parent and false, so the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets a non-null parent shape the layout
    // params. attachToParent true requires a parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // id is reassigned before each findViewById, so when a break leaves this block it names the
    // view that was just not found.
    missingId: {
      // The resource id is code_layout, while the field and variable are called codeLayout.
      id = R.id.code_layout;
      LinearLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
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

      id = R.id.tvEmailHint;
      TextView tvEmailHint = rootView.findViewById(id);
      if (tvEmailHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new FragmentPasswordBinding((LinearLayout) rootView, codeLayout, etEmail, ivClear,
          ivToolbarBack, tvConfirm, tvEmailHint);
    }
    // The message uses the full resource name. If etEmail were missing, that name would refer to
    // etEmail, and ivClear onward would never be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
