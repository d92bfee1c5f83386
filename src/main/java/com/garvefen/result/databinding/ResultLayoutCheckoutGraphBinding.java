/*
 * Wraps the result_layout_checkout_graph layout, whose FrameLayout root holds one RecyclerView.
 * inflate inflates the layout detached, adds it to the parent when asked, and calls bind. bind
 * returns the binding or throws a NullPointerException naming the list's id if the RecyclerView is
 * absent.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class ResultLayoutCheckoutGraphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView graphDataList;

  private ResultLayoutCheckoutGraphBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView graphDataList) {
    this.rootView = rootView;
    this.graphDataList = graphDataList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultLayoutCheckoutGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultLayoutCheckoutGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens after inflation and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.result_layout_checkout_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultLayoutCheckoutGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.graph_data_list;
      RecyclerView graphDataList = rootView.findViewById(id);
      if (graphDataList == null) {
        break missingId;
      }

      // The single lookup succeeded; the cast requires the layout root to be a FrameLayout.
      return new ResultLayoutCheckoutGraphBinding((FrameLayout) rootView, graphDataList);
    }
    // Turns the missing list's numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
