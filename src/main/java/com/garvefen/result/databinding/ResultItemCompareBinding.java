/*
 * Holds the root LinearLayout and the four views of one comparison row from result_item_compare:
 * two texts, the icon, and the text for the rise. inflate builds the view tree and then always
 * passes it to bind, the single place where the views are found by id. bind checks the ids in a
 * fixed order and fails on the first one absent, so a row either gets a binding with all four
 * views set or none at all. The private constructor and final fields keep each binding tied to the
 * one tree it was built from.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

/**
 * View binding of result_item_compare, one row of the comparison card: icon, title, description and the rise in percent.
 */
public final class ResultItemCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resultCompareDescTv;

  @NonNull
  public final ImageView resultCompareIv;

  @NonNull
  public final TextView resultCompareTitleTv;

  @NonNull
  public final TextView resultCompareUpTv;

  private ResultItemCompareBinding(@NonNull LinearLayout rootView, @NonNull TextView resultCompareDescTv, @NonNull ImageView resultCompareIv, @NonNull TextView resultCompareTitleTv, @NonNull TextView resultCompareUpTv) {
    this.rootView = rootView;
    this.resultCompareDescTv = resultCompareDescTv;
    this.resultCompareIv = resultCompareIv;
    this.resultCompareTitleTv = resultCompareTitleTv;
    this.resultCompareUpTv = resultCompareUpTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params; adding happens in the next step, and a null
    // parent there with attachToParent true throws.
    View root = inflater.inflate(R.layout.result_item_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemCompareBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order desc, icon, title, up; id always holds the one being
    // checked, so after a break it names the first view missing.
    missingId: {
      id = R.id.result_compare_desc_tv;
      TextView resultCompareDescTv = rootView.findViewById(id);
      if (resultCompareDescTv == null) {
        break missingId;
      }

      id = R.id.result_compare_iv;
      ImageView resultCompareIv = rootView.findViewById(id);
      if (resultCompareIv == null) {
        break missingId;
      }

      id = R.id.result_compare_title_tv;
      TextView resultCompareTitleTv = rootView.findViewById(id);
      if (resultCompareTitleTv == null) {
        break missingId;
      }

      id = R.id.result_compare_up_tv;
      TextView resultCompareUpTv = rootView.findViewById(id);
      if (resultCompareUpTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a layout whose root is another view type throws
      // ClassCastException here.
      return new ResultItemCompareBinding((LinearLayout) rootView, resultCompareDescTv, resultCompareIv, resultCompareTitleTv, resultCompareUpTv);
    }
    // getResourceName turns the id into its full resource name for the message, for example the
    // package, type and entry name of result_compare_up_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
