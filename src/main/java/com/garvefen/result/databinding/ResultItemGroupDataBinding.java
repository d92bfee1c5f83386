/*
 * Gives typed access to the four text views of the result_item_group_data layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout detached and add it to the parent only
 * on request, then hand the root to bind. bind finds the views by id one after another and fails
 * on the first absent one.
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

public final class ResultItemGroupDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupCountTv;

  @NonNull
  public final TextView groupFinishCountTv;

  @NonNull
  public final TextView groupFinishRateTv;

  @NonNull
  public final TextView groupFinishScoreTv;

  private ResultItemGroupDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupCountTv, @NonNull TextView groupFinishCountTv,
      @NonNull TextView groupFinishRateTv, @NonNull TextView groupFinishScoreTv) {
    this.rootView = rootView;
    this.groupCountTv = groupCountTv;
    this.groupFinishCountTv = groupFinishCountTv;
    this.groupFinishRateTv = groupFinishRateTv;
    this.groupFinishScoreTv = groupFinishScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemGroupDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemGroupDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root itself; adding it to
    // the parent is done separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.result_item_group_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemGroupDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The four ids are checked in declaration order, so when several views are absent, only the
    // earliest is reported.
    missingId: {
      id = R.id.group_count_tv;
      TextView groupCountTv = rootView.findViewById(id);
      if (groupCountTv == null) {
        break missingId;
      }

      id = R.id.group_finish_count_tv;
      TextView groupFinishCountTv = rootView.findViewById(id);
      if (groupFinishCountTv == null) {
        break missingId;
      }

      id = R.id.group_finish_rate_tv;
      TextView groupFinishRateTv = rootView.findViewById(id);
      if (groupFinishRateTv == null) {
        break missingId;
      }

      id = R.id.group_finish_score_tv;
      TextView groupFinishScoreTv = rootView.findViewById(id);
      if (groupFinishScoreTv == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout or this cast fails.
      return new ResultItemGroupDataBinding((LinearLayout) rootView, groupCountTv,
          groupFinishCountTv, groupFinishRateTv, groupFinishScoreTv);
    }
    // Builds the error text from the resource name of whichever id failed last, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
