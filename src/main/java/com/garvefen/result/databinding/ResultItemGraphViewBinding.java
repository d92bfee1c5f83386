/*
 * Holds typed references to the five child views of the result_item_graph_view layout: a line
 * chart view, a line view and three text views under a LinearLayout root. Callers either inflate
 * the layout through inflate or pass an already inflated root to bind. Both paths end in bind,
 * which looks up each child by id in a fixed order. It then either builds the binding or throws a
 * NullPointerException that names the first id it could not find.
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
import com.garvefen.result.ui.weight.ResultLineChartView;
import com.garvefen.result.ui.weight.ResultLineView;

public final class ResultItemGraphViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResultLineChartView resultLineChartView;

  @NonNull
  public final ResultLineView resultLineView;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvMax;

  private ResultItemGraphViewBinding(@NonNull LinearLayout rootView,
      @NonNull ResultLineChartView resultLineChartView, @NonNull ResultLineView resultLineView,
      @NonNull TextView tvAverage, @NonNull TextView tvDataName, @NonNull TextView tvMax) {
    this.rootView = rootView;
    this.resultLineChartView = resultLineChartView;
    this.resultLineView = resultLineView;
    this.tvAverage = tvAverage;
    this.tvDataName = tvDataName;
    this.tvMax = tvMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build LayoutParams for the
    // root's layout attributes, so attachToParent must stay false here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which is the view bind expects; the parent is still passed so the root gets
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.result_item_graph_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemGraphViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id;
    // reaching the return means all five lookups succeeded.
    missingId: {
      id = R.id.result_line_chart_view;
      ResultLineChartView resultLineChartView = rootView.findViewById(id);
      if (resultLineChartView == null) {
        break missingId;
      }

      id = R.id.result_line_view;
      ResultLineView resultLineView = rootView.findViewById(id);
      if (resultLineView == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = rootView.findViewById(id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_data_name;
      TextView tvDataName = rootView.findViewById(id);
      if (tvDataName == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ResultItemGraphViewBinding((LinearLayout) rootView, resultLineChartView,
          resultLineView, tvAverage, tvDataName, tvMax);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
