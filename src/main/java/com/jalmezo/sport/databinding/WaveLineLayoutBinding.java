/*
 * Wraps a layout whose root is a WaveCurveView with no bound children. bind does no id lookups, so
 * it can never fail with a missing-view error, and rootView and waveCurveView always hold the same
 * object.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.WaveCurveView;

import java.util.Objects;

public final class WaveLineLayoutBinding implements ViewBinding {
  @NonNull
  private final WaveCurveView rootView;

  @NonNull
  public final WaveCurveView waveCurveView;

  private WaveLineLayoutBinding(@NonNull WaveCurveView rootView,
      @NonNull WaveCurveView waveCurveView) {
    this.rootView = rootView;
    this.waveCurveView = waveCurveView;
  }

  @Override
  @NonNull
  public WaveCurveView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaveLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static WaveLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wave_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaveLineLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView". A view of another type passes this check
    // and then fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    WaveCurveView waveCurveView = (WaveCurveView) rootView;

    return new WaveLineLayoutBinding((WaveCurveView) rootView, waveCurveView);
  }
}
