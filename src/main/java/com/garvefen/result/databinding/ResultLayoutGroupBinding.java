/*
 * Holds typed references to the views of the result_layout_group layout: two text views and a
 * RecyclerView under a LinearLayout root. Both inflate overloads create the view tree and then
 * call bind, and bind is the only caller of the private constructor. bind looks up each child by
 * id and throws if any is absent, so every instance it returns has all fields filled.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class ResultLayoutGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishRate;

  @NonNull
  public final TextView finishTip;

  @NonNull
  public final RecyclerView groupRv;

  private ResultLayoutGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView finishRate,
      @NonNull TextView finishTip, @NonNull RecyclerView groupRv) {
    this.rootView = rootView;
    this.finishRate = finishRate;
    this.finishTip = finishTip;
    this.groupRv = groupRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultLayoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultLayoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachment stays
    // false here and is done by addView below. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.result_layout_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultLayoutGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup just made, so breaking out of this block leaves the
    // first missing id for the error message after it.
    missingId: {
      id = R.id.finish_rate;
      TextView finishRate = rootView.findViewById(id);
      if (finishRate == null) {
        break missingId;
      }

      id = R.id.finish_tip;
      TextView finishTip = rootView.findViewById(id);
      if (finishTip == null) {
        break missingId;
      }

      id = R.id.group_rv;
      RecyclerView groupRv = rootView.findViewById(id);
      if (groupRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ResultLayoutGroupBinding((LinearLayout) rootView, finishRate, finishTip, groupRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
