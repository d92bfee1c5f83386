/*
 * Holds the root LinearLayout and the two child views of result_fragment_top_image, so callers
 * reach them without looking them up again. inflate builds the view tree and passes it to bind,
 * which finds each child by id and either returns a binding over all of them or throws naming the
 * first id it could not find. Every field is final and set once in the private constructor, so one
 * binding always refers to one view tree.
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
 * View binding of result_fragment_top_image, the header of the workout summary: a background image and a title.
 */
public final class ResultFragmentTopImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView resultTopBkIv;

  @NonNull
  public final TextView resultTopTitleTv;

  private ResultFragmentTopImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView resultTopBkIv, @NonNull TextView resultTopTitleTv) {
    this.rootView = rootView;
    this.resultTopBkIv = resultTopBkIv;
    this.resultTopTitleTv = resultTopTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultFragmentTopImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultFragmentTopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so that parent only supplies layout params;
    // it is added below instead, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.result_fragment_top_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultFragmentTopImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching, so a break out of this block leaves id
    // naming the missing view for the message below.
    missingId: {
      id = R.id.result_top_bk_iv;
      ImageView resultTopBkIv = rootView.findViewById(id);
      if (resultTopBkIv == null) {
        break missingId;
      }

      id = R.id.result_top_title_tv;
      TextView resultTopTitleTv = rootView.findViewById(id);
      if (resultTopTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ResultFragmentTopImageBinding((LinearLayout) rootView, resultTopBkIv, resultTopTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
