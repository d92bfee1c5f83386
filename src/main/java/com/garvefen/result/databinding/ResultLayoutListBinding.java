/*
 * Wraps the result_layout_list layout, whose ConstraintLayout root holds a RecyclerView and a tag
 * text view. The inflate overloads create the tree and route it through bind, which resolves both
 * children by id before the private constructor runs, so no field is ever left null.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class ResultLayoutListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView resultListRv;

  @NonNull
  public final TextView resultListTagTv;

  private ResultLayoutListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView resultListRv, @NonNull TextView resultListTagTv) {
    this.rootView = rootView;
    this.resultListRv = resultListRv;
    this.resultListTagTv = resultListTagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. Adding the
    // view afterwards makes attachToParent with a null parent fail in addView.
    View root = inflater.inflate(R.layout.result_layout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultLayoutListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, so if both views are absent only the RecyclerView id is
    // reported.
    missingId: {
      id = R.id.result_list_rv;
      RecyclerView resultListRv = rootView.findViewById(id);
      if (resultListRv == null) {
        break missingId;
      }

      id = R.id.result_list_tag_tv;
      TextView resultListTagTv = rootView.findViewById(id);
      if (resultListTagTv == null) {
        break missingId;
      }

      return new ResultLayoutListBinding((ConstraintLayout) rootView, resultListRv,
          resultListTagTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
