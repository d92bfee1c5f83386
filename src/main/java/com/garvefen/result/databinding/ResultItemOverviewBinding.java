/*
 * Binds the two text views of the result_item_overview layout, named for a value and a unit, under
 * a LinearLayout root. The inflate overloads inflate without attaching, optionally add the root to
 * the parent, and delegate to bind. bind resolves each child by id and throws, naming the id, when
 * one is missing.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class ResultItemOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resultItemOverviewUnit;

  @NonNull
  public final TextView resultItemOverviewValue;

  private ResultItemOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView resultItemOverviewUnit, @NonNull TextView resultItemOverviewValue) {
    this.rootView = rootView;
    this.resultItemOverviewUnit = resultItemOverviewUnit;
    this.resultItemOverviewValue = resultItemOverviewValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the root take LayoutParams from the parent yet
    // keeps the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.result_item_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The unit view is looked up before the value view, so if both are absent the error names the
    // unit id.
    missingId: {
      id = R.id.result_item_overview_unit;
      TextView resultItemOverviewUnit = rootView.findViewById(id);
      if (resultItemOverviewUnit == null) {
        break missingId;
      }

      id = R.id.result_item_overview_value;
      TextView resultItemOverviewValue = rootView.findViewById(id);
      if (resultItemOverviewValue == null) {
        break missingId;
      }

      // Both views were found; the cast assumes the layout root is a LinearLayout.
      return new ResultItemOverviewBinding((LinearLayout) rootView, resultItemOverviewUnit,
          resultItemOverviewValue);
    }
    // Converts the failing numeric id to its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
