/*
 * Binds the fragment_sign layout, which holds the widest set of this group: email and password
 * EditTexts, two icons, a nested LinearLayout, a RelativeLayout and eight TextViews under a
 * LinearLayout root. Inflation ends in bind, which checks the fourteen ids in declaration order
 * and builds the object only when every lookup succeeds. Three ids are snake_case (code_layout,
 * rl_area, text_area) and are exposed as camelCase fields. Callers reach everything through public
 * final fields, and getRoot returns the root given to bind.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.garvefen.user.R;

public final class FragmentSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  /**
   * Exposed from the rl_area id and typed as RelativeLayout. bind fails if that view has any other
   * type.
   */
  @NonNull
  public final RelativeLayout rlArea;

  /**
   * textArea comes from text_area, and tvArea from tvArea. These are two separate views, not two
   * names for one view.
   */
  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final TextView tvShowHide;

  @NonNull
  public final TextView tvTitle;

  private FragmentSignBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout codeLayout,
      @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivToolbarBack, @NonNull RelativeLayout rlArea,
      @NonNull TextView textArea, @NonNull TextView tvArea, @NonNull TextView tvConfirm,
      @NonNull TextView tvEmailHint, @NonNull TextView tvNotice,
      @NonNull TextView tvPasswordHint, @NonNull TextView tvShowHide, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivClear = ivClear;
    this.ivToolbarBack = ivToolbarBack;
    this.rlArea = rlArea;
    this.textArea = textArea;
    this.tvArea = tvArea;
    this.tvConfirm = tvConfirm;
    this.tvEmailHint = tvEmailHint;
    this.tvNotice = tvNotice;
    this.tvPasswordHint = tvPasswordHint;
    this.tvShowHide = tvShowHide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards lets a non-null parent provide layout
    // params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Every lookup sets id first, so a break carries the id of the failed view to the throw below.
    // With fourteen checks, the earliest missing id is the one reported.
    missingId: {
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

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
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

      // The resource id is rl_area, while the variable is rlArea. The same split between id and
      // name holds for text_area below.
      id = R.id.rl_area;
      RelativeLayout rlArea = rootView.findViewById(id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.text_area;
      TextView textArea = rootView.findViewById(id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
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

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, and the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new FragmentSignBinding((LinearLayout) rootView, codeLayout, etEmail, etPassword,
          ivClear, ivToolbarBack, rlArea, textArea, tvArea, tvConfirm, tvEmailHint, tvNotice,
          tvPasswordHint, tvShowHide, tvTitle);
    }
    // If etPassword were missing, id would hold R.id.etPassword, and getResourceName would give
    // its full name for the message. The checks from ivClear onward would not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
