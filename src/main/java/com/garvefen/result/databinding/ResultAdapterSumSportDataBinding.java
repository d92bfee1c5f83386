/*
 * Binds the five required views of the result_adapter_sum_sport_data layout to typed fields. The
 * two inflate overloads inflate the layout and pass its root to bind, which checks each id in
 * order and throws on the first one that is missing. Otherwise it returns one instance that holds
 * those views, with a LinearLayout as its root.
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

public final class ResultAdapterSumSportDataBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clInfo;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances exist only through bind, after every view has been found.
   */
  private ResultAdapterSumSportDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clInfo, @NonNull LinearLayout llParent, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.llParent = llParent;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultAdapterSumSportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultAdapterSumSportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root, which the parent-attach step below can then
    // add; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.result_adapter_sum_sport_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultAdapterSumSportDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // With both tv_name and tv_unit absent, the message names tv_name, because lookups stop at the
    // first miss.
    missingId: {
      id = R.id.cl_info;
      LinearLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ResultAdapterSumSportDataBinding((LinearLayout) rootView, clInfo, llParent, tvInfo,
          tvName, tvUnit);
    }
    // id still holds the failing id, so this resolves that view's full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
