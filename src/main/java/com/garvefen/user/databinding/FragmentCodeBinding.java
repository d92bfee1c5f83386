/*
 * Binds the fragment_code layout: a LinearLayout root holding a back image, a SplitEditText and
 * four TextViews. Either inflate overload builds the view tree and passes it to bind, which finds
 * all six children by id before any instance exists. Callers then use the public final fields and
 * getRoot; no lookup happens again after bind returns.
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

public final class FragmentCodeBinding implements ViewBinding {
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

  private FragmentCodeBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so a given parent still
    // supplies layout params. A true attachToParent needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each lookup that returns null breaks out of this block with id still holding that view's id,
    // so the constructor is reached only when all six views exist.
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

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCodeBinding((LinearLayout) rootView, ivToolbarBack, splitEditText,
          tvCodeDesc, tvCodeHint, tvConfirm, tvResend);
    }
    // If tvCodeHint were absent, id would hold R.id.tvCodeHint, and getResourceName would turn it
    // into its full package:type/entry name. Checking stops at the first gap, so later missing
    // views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
