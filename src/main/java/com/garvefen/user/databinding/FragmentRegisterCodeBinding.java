/*
 * Binds the fragment_register_code layout: a back image, a SplitEditText and four TextViews under
 * a LinearLayout root. It exposes the same six field names and types as FragmentCodeBinding, but
 * inflates a different layout resource. Both inflate overloads end in bind, which looks the views
 * up in a fixed order and builds the object only once all are found.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.garvefen.user.R;
import com.jalmezo.base.widget.SplitEditText;

/**
 * Instances exist only through bind, because the constructor is private and every field is set
 * once.
 */
public final class FragmentRegisterCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final SplitEditText splitEditText;

  @NonNull
  public final TextView tvCodeDesc;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvResend;

  private FragmentRegisterCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivToolbarBack, @NonNull SplitEditText splitEditText,
      @NonNull TextView tvCodeDesc, @NonNull TextView tvCodeHint, @NonNull TextView tvConfirm,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.splitEditText = splitEditText;
    this.tvCodeDesc = tvCodeDesc;
    this.tvCodeHint = tvCodeHint;
    this.tvConfirm = tvConfirm;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and addView is called afterwards when requested.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCodeBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // A break out of this block leaves id holding the view that was not found, and that id is what
    // the exception reports.
    missingId: {
      id = R.id.ivToolbarBack;
      AppCompatImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.splitEditText;
      SplitEditText splitEditText = rootView.findViewById(id);
      if (splitEditText == null) {
        break missingId;
      }

      id = R.id.tvCodeDesc;
      TextView tvCodeDesc = rootView.findViewById(id);
      if (tvCodeDesc == null) {
        break missingId;
      }

      id = R.id.tvCodeHint;
      TextView tvCodeHint = rootView.findViewById(id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      // The cast assumes the root element of fragment_register_code is a LinearLayout. Any other
      // type throws ClassCastException.
      return new FragmentRegisterCodeBinding((LinearLayout) rootView, ivToolbarBack, splitEditText,
          tvCodeDesc, tvCodeHint, tvConfirm, tvResend);
    }
    // If splitEditText were missing, the message would carry its full resource name, and the four
    // TextViews after it would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
