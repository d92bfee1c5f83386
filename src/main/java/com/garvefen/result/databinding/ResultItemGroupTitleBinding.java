/*
 * Wraps the result_item_group_title layout, a LinearLayout root holding one title text view. It is
 * reached through inflate or bind, and bind fails with a NullPointerException naming the id if
 * that text view is missing.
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

public final class ResultItemGroupTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupTitleTv;

  private ResultItemGroupTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupTitleTv) {
    this.rootView = rootView;
    this.groupTitleTv = groupTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the LinearLayout root itself; when attachToParent is true, the
    // root is then added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.result_item_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemGroupTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.group_title_tv;
      TextView groupTitleTv = rootView.findViewById(id);
      if (groupTitleTv == null) {
        break missingId;
      }

      // Reached only if the single lookup found the title view; the root is cast to LinearLayout.
      return new ResultItemGroupTitleBinding((LinearLayout) rootView, groupTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
