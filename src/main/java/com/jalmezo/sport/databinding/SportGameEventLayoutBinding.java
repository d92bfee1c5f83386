/*
 * Binds the sport_game_event_layout tree to ivWarning and tvStepHint, which are looked up by id,
 * and to warnCsLayout, which is the root LinearLayout itself. inflate creates the tree and hands
 * it to bind. bind checks the two children in order and throws, naming the id, on the first that
 * is missing. Only the two lookups can fail by id; the root is taken as is.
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

public final class SportGameEventLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvStepHint;

  @NonNull
  public final LinearLayout warnCsLayout;

  private SportGameEventLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWarning,
      @NonNull TextView tvStepHint, @NonNull LinearLayout warnCsLayout) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.tvStepHint = tvStepHint;
    this.warnCsLayout = warnCsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportGameEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root stays detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportGameEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_game_event_layout, parent, false);
    // Attaching is always done here rather than by the inflater. A true flag needs a non-null
    // parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportGameEventLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivWarning;
      ImageView ivWarning = rootView.findViewById(id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tvStepHint;
      TextView tvStepHint = rootView.findViewById(id);
      if (tvStepHint == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is used, so warnCsLayout and rootView refer to the
      // same view. A non-LinearLayout root throws ClassCastException here.
      LinearLayout warnCsLayout = (LinearLayout) rootView;

      return new SportGameEventLayoutBinding((LinearLayout) rootView, ivWarning, tvStepHint,
          warnCsLayout);
    }
    // id can only be R.id.ivWarning or R.id.tvStepHint here, because the root step never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
