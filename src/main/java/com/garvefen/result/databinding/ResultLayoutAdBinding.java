/*
 * Holds typed references to the six views of the result_layout_ad layout under a LinearLayout
 * root: a background image, a detail button and four text views. Callers inflate the layout,
 * optionally attaching it to a parent, or pass an existing root to bind. bind resolves the six ids
 * in a fixed order and either returns the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class ResultLayoutAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView resultAdBkIv;

  @NonNull
  public final Button resultAdDetailBtn;

  @NonNull
  public final TextView resultAdInfo;

  @NonNull
  public final TextView resultAdNextDumbbellTv;

  @NonNull
  public final TextView resultAdNowPrice;

  @NonNull
  public final TextView resultAdSrcPrice;

  private ResultLayoutAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView resultAdBkIv,
      @NonNull Button resultAdDetailBtn, @NonNull TextView resultAdInfo,
      @NonNull TextView resultAdNextDumbbellTv, @NonNull TextView resultAdNowPrice,
      @NonNull TextView resultAdSrcPrice) {
    this.rootView = rootView;
    this.resultAdBkIv = resultAdBkIv;
    this.resultAdDetailBtn = resultAdDetailBtn;
    this.resultAdInfo = resultAdInfo;
    this.resultAdNextDumbbellTv = resultAdNextDumbbellTv;
    this.resultAdNowPrice = resultAdNowPrice;
    this.resultAdSrcPrice = resultAdSrcPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultLayoutAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no parent LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultLayoutAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; the layout root is returned
    // unattached, and adding it happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.result_layout_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultLayoutAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Each of the six lookups can end this block early; id then holds the id that failed, which
    // the code after the block reports.
    missingId: {
      id = R.id.result_ad_bk_iv;
      ImageView resultAdBkIv = rootView.findViewById(id);
      if (resultAdBkIv == null) {
        break missingId;
      }

      id = R.id.result_ad_detail_btn;
      // The view under this id must be a Button; a view of another type there would fail the
      // assignment with a ClassCastException rather than yield null.
      Button resultAdDetailBtn = rootView.findViewById(id);
      if (resultAdDetailBtn == null) {
        break missingId;
      }

      id = R.id.result_ad_info;
      TextView resultAdInfo = rootView.findViewById(id);
      if (resultAdInfo == null) {
        break missingId;
      }

      id = R.id.result_ad_next_dumbbell_tv;
      TextView resultAdNextDumbbellTv = rootView.findViewById(id);
      if (resultAdNextDumbbellTv == null) {
        break missingId;
      }

      id = R.id.result_ad_now_price;
      TextView resultAdNowPrice = rootView.findViewById(id);
      if (resultAdNowPrice == null) {
        break missingId;
      }

      id = R.id.result_ad_src_price;
      TextView resultAdSrcPrice = rootView.findViewById(id);
      if (resultAdSrcPrice == null) {
        break missingId;
      }

      // All six views were found; the cast requires the layout root to be a LinearLayout.
      return new ResultLayoutAdBinding((LinearLayout) rootView, resultAdBkIv, resultAdDetailBtn,
          resultAdInfo, resultAdNextDumbbellTv, resultAdNowPrice, resultAdSrcPrice);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
