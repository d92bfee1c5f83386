/*
 * Binds the elliptical ease layout, whose RelativeLayout root is also exposed as easeLayout, next
 * to an RPM row, an RPM text and a wave curve view. bind casts the root first and then finds the
 * three children by id. If any child is missing, bind throws a NullPointerException naming that
 * id. The inflate overloads only inflate the layout, optionally add it to a parent, and delegate
 * to bind.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.WaveCurveView;

public final class SportEllipticalEaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root, so changes through easeLayout or getRoot affect one view.
   */
  @NonNull
  public final RelativeLayout easeLayout;

  @NonNull
  public final LinearLayout sportRpmLayout;

  @NonNull
  public final TextView tvRpm;

  @NonNull
  public final WaveCurveView waveCurveView;

  private SportEllipticalEaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout easeLayout, @NonNull LinearLayout sportRpmLayout,
      @NonNull TextView tvRpm, @NonNull WaveCurveView waveCurveView) {
    this.rootView = rootView;
    this.easeLayout = easeLayout;
    this.sportRpmLayout = sportRpmLayout;
    this.tvRpm = tvRpm;
    this.waveCurveView = waveCurveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportEllipticalEaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportEllipticalEaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false here so inflate returns the RelativeLayout root rather than
    // parent.
    View root = inflater.inflate(R.layout.sport_elliptical_ease_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportEllipticalEaseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is needed for the root. A root that is not a RelativeLayout throws
      // ClassCastException here, before any id is recorded.
      RelativeLayout easeLayout = (RelativeLayout) rootView;

      id = R.id.sportRpmLayout;
      LinearLayout sportRpmLayout = rootView.findViewById(id);
      if (sportRpmLayout == null) {
        break missingId;
      }

      id = R.id.tvRpm;
      TextView tvRpm = rootView.findViewById(id);
      if (tvRpm == null) {
        break missingId;
      }

      // WaveCurveView is a custom widget, so the layout must declare that exact class (or a
      // subclass) under this id. Otherwise the typed findViewById fails on assignment.
      id = R.id.waveCurveView;
      WaveCurveView waveCurveView = rootView.findViewById(id);
      if (waveCurveView == null) {
        break missingId;
      }

      return new SportEllipticalEaseLayoutBinding((RelativeLayout) rootView, easeLayout,
          sportRpmLayout, tvRpm, waveCurveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
