/*
 * Holds typed references to the views of sport_pulling_force_layout, whose root is a
 * ConstraintLayout, so callers read fields instead of calling findViewById. Both inflate overloads
 * inflate the layout and pass the result to bind, which is also the entry point for a view that is
 * already inflated. bind needs all four children present and throws on the first one it cannot
 * find.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.FView;

public final class SportPullingForceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCut;

  /**
   * Typed as FView, so the view under the pullingForceView id must be of that type, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FView pullingForceView;

  @NonNull
  public final TextView textLali;

  @NonNull
  public final TextView tvPullingForce;

  private SportPullingForceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCut, @NonNull FView pullingForceView, @NonNull TextView textLali,
      @NonNull TextView tvPullingForce) {
    this.rootView = rootView;
    this.ivCut = ivCut;
    this.pullingForceView = pullingForceView;
    this.textLali = textLali;
    this.tvPullingForce = tvPullingForce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportPullingForceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportPullingForceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here; the view is attached only by the
    // addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_pulling_force_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportPullingForceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCut;
      ImageView ivCut = rootView.findViewById(id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.pullingForceView;
      FView pullingForceView = rootView.findViewById(id);
      if (pullingForceView == null) {
        break missingId;
      }

      id = R.id.text_lali;
      TextView textLali = rootView.findViewById(id);
      if (textLali == null) {
        break missingId;
      }

      id = R.id.tvPullingForce;
      TextView tvPullingForce = rootView.findViewById(id);
      if (tvPullingForce == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException, and only for a layout that has all four ids.
      return new SportPullingForceLayoutBinding((ConstraintLayout) rootView, ivCut,
          pullingForceView, textLali, tvPullingForce);
    }
    // Example: if ivCut and pullingForceView exist but text_lali does not, id still holds
    // R.id.text_lali, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
