/*
 * Binds the elliptical smart layout: a RelativeLayout root exposed as activityMain, plus
 * resistance and RPM texts and a wave curve view. bind resolves the three children in order and
 * builds the binding only when all are found. The inflate overloads produce the root view and
 * funnel into bind.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.WaveCurveView;

public final class SportEllipticalSmartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as the private root.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView tvResistance;

  @NonNull
  public final TextView tvRpm;

  @NonNull
  public final WaveCurveView waveCurveView;

  private SportEllipticalSmartLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull TextView tvResistance,
      @NonNull TextView tvRpm, @NonNull WaveCurveView waveCurveView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.tvResistance = tvResistance;
    this.tvRpm = tvRpm;
    this.waveCurveView = waveCurveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportEllipticalSmartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportEllipticalSmartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, which bind casts. Manual
    // attachment afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_elliptical_smart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportEllipticalSmartLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as activityMain, so it is cast instead of looked up.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.tvResistance;
      TextView tvResistance = rootView.findViewById(id);
      if (tvResistance == null) {
        break missingId;
      }

      // R.id.tvRpm is a shared id constant that other layouts also use. Lookups stay correct
      // because findViewById searches only the tree under this root.
      id = R.id.tvRpm;
      TextView tvRpm = rootView.findViewById(id);
      if (tvRpm == null) {
        break missingId;
      }

      id = R.id.waveCurveView;
      WaveCurveView waveCurveView = rootView.findViewById(id);
      if (waveCurveView == null) {
        break missingId;
      }

      return new SportEllipticalSmartLayoutBinding((RelativeLayout) rootView, activityMain,
          tvResistance, tvRpm, waveCurveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
