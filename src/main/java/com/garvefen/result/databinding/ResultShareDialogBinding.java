/*
 * Wraps the result_share_dialog layout: a FrameLayout root holding a cancel text view and a
 * RecyclerView. Both inflate overloads pass the new tree to bind. bind resolves the two children
 * by id and either returns a fully populated binding or throws NullPointerException with the
 * resource name of the first absent view.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class ResultShareDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView resultShareCancel;

  @NonNull
  public final RecyclerView resultShareRv;

  private ResultShareDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView resultShareCancel,
      @NonNull RecyclerView resultShareRv) {
    this.rootView = rootView;
    this.resultShareCancel = resultShareCancel;
    this.resultShareRv = resultShareRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while attachment stays false. The addView below attaches the view
    // only on request, and with a null parent that request throws.
    View root = inflater.inflate(R.layout.result_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultShareDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. On a break it still holds the failing id for the message,
    // and the cancel view is checked before the list.
    missingId: {
      id = R.id.result_share_cancel;
      TextView resultShareCancel = rootView.findViewById(id);
      if (resultShareCancel == null) {
        break missingId;
      }

      id = R.id.result_share_rv;
      RecyclerView resultShareRv = rootView.findViewById(id);
      if (resultShareRv == null) {
        break missingId;
      }

      // The root is cast unchecked to FrameLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ResultShareDialogBinding((FrameLayout) rootView, resultShareCancel, resultShareRv);
    }
    // The numeric id is resolved to its resource name so the exception text identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
