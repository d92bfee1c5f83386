/*
 * Wraps the result_layout_share layout: a FrameLayout root holding one MaterialButton. Both
 * inflate overloads end in bind, which resolves the button by id and either returns a fully
 * populated binding or throws NullPointerException naming the missing id.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;
import com.google.android.material.button.MaterialButton;

public final class ResultLayoutShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton resultShareBtn;

  private ResultLayoutShareBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton resultShareBtn) {
    this.rootView = rootView;
    this.resultShareBtn = resultShareBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultLayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultLayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The view is added by hand only when attachToParent is
    // set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.result_layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultLayoutShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.result_share_btn;
      // findViewById is generic, so if the view with this id is not a MaterialButton, the
      // assignment throws ClassCastException rather than taking the null branch.
      MaterialButton resultShareBtn = rootView.findViewById(id);
      if (resultShareBtn == null) {
        break missingId;
      }

      // The root is cast without a check; a root other than FrameLayout fails here.
      return new ResultLayoutShareBinding((FrameLayout) rootView, resultShareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
