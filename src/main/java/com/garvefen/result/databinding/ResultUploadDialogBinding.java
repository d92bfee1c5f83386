/*
 * Gives typed access to a ConstraintLayout-rooted layout holding two Buttons and a TextView. Both
 * inflate overloads hand the inflated view to bind, which checks cancel, done and tv_activate in
 * that order and throws NullPointerException naming the first missing one.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class ResultUploadDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView tvActivate;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private ResultUploadDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull Button done, @NonNull TextView tvActivate) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.tvActivate = tvActivate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller must add getRoot() to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attachment is done separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.result_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultUploadDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.tv_activate;
      TextView tvActivate = rootView.findViewById(id);
      if (tvActivate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ResultUploadDialogBinding((ConstraintLayout) rootView, cancel, done, tvActivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only done is absent, cancel passes, id is left at done's value, and the message
    // names done.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
