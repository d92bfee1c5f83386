/*
 * Binds the event card layout: a LinearLayout root with an event image, a custom progress bar, a
 * custom rating bar and description, target and title texts. bind checks six ids one after another
 * and builds the binding only when every lookup succeeds. Any gap throws a NullPointerException
 * whose message carries the missing id's resource name. Both inflate overloads just inflate the
 * layout, optionally attach it, and call bind.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.main.customview.CustomRatingBar;
import com.jalmezo.sport.ui.widget.CustomProgressBar;

public final class SportEventLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEvent;

  /**
   * Declared as the app's CustomProgressBar, so the layout view under this id must be that type.
   */
  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  private SportEventLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEvent,
      @NonNull CustomProgressBar progressBar, @NonNull CustomRatingBar ratingBar,
      @NonNull TextView tvDescription, @NonNull TextView tvTarget, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEvent = ivEvent;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.tvDescription = tvDescription;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=false keeps the returned view as this layout's LinearLayout root. A true flag
    // with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.sport_event_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportEventLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Six checks in field order. If tvTarget and tvTitle were both missing, the fifth check
      // breaks first and the message names tvTarget only.
      id = R.id.ivEvent;
      ImageView ivEvent = rootView.findViewById(id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CustomProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      CustomRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The six found views are passed in constructor
      // order.
      return new SportEventLayoutBinding((LinearLayout) rootView, ivEvent, progressBar, ratingBar,
          tvDescription, tvTarget, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
