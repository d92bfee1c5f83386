/*
 * Inflates the fragment_ease_main layout and holds typed references to its six required child
 * views, with the NestedScrollView root kept private and returned by getRoot. Both inflate
 * overloads end in bind. bind looks up the IDs in a fixed order with findViewById and builds the
 * instance only when every lookup succeeds. A missing view stops construction with a
 * NullPointerException naming the first absent ID, so callers get either a complete binding or
 * none.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.jalmezo.sport.R;

public final class FragmentEaseMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout animLayout;

  @NonNull
  public final ViewStub avatarLayout;

  @NonNull
  public final LottieAnimationView easeLottieView;

  @NonNull
  public final MaterialButton tvConfirm;

  @NonNull
  public final TextView tvQuickStartHint;

  @NonNull
  public final ViewStub waveCurveLayout;

  private FragmentEaseMainBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout animLayout, @NonNull ViewStub avatarLayout,
      @NonNull LottieAnimationView easeLottieView, @NonNull MaterialButton tvConfirm,
      @NonNull TextView tvQuickStartHint, @NonNull ViewStub waveCurveLayout) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.avatarLayout = avatarLayout;
    this.easeLottieView = easeLottieView;
    this.tvConfirm = tvConfirm;
    this.tvQuickStartHint = tvQuickStartHint;
    this.waveCurveLayout = waveCurveLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEaseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEaseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so parent only supplies layout params and the call returns
    // the layout's own root. With true the inflater would return parent instead, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_ease_main, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEaseMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this labelled block
    // leaves id naming the view that was not found.
    missingId: {
      id = R.id.animLayout;
      RelativeLayout animLayout = rootView.findViewById(id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      ViewStub avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.easeLottieView;
      LottieAnimationView easeLottieView = rootView.findViewById(id);
      if (easeLottieView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MaterialButton tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvQuickStartHint;
      TextView tvQuickStartHint = rootView.findViewById(id);
      if (tvQuickStartHint == null) {
        break missingId;
      }

      id = R.id.waveCurveLayout;
      ViewStub waveCurveLayout = rootView.findViewById(id);
      if (waveCurveLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentEaseMainBinding((NestedScrollView) rootView, animLayout, avatarLayout,
          easeLottieView, tvConfirm, tvQuickStartHint, waveCurveLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
