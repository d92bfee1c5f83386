/*
 * Binds the sport_fragment_elliptical_smart_mode layout, whose FrameLayout root contains an
 * EllipticalSmartViewGroup, to two typed fields plus the root. bind reuses the root as flContainer
 * and finds the view group by id. It returns the binding, or throws a NullPointerException that
 * names the missing id.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.elliptical.EllipticalSmartViewGroup;

public final class SportFragmentEllipticalSmartModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Must be an EllipticalSmartViewGroup under the rowingViewGroup id. Another view class with that
   * id causes a ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final EllipticalSmartViewGroup rowingViewGroup;

  private SportFragmentEllipticalSmartModeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull EllipticalSmartViewGroup rowingViewGroup) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rowingViewGroup = rowingViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentEllipticalSmartModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies LayoutParams during inflation. addView runs afterwards
   * and needs a non-null parent if attachToParent is true.
   */
  @NonNull
  public static SportFragmentEllipticalSmartModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_fragment_elliptical_smart_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentEllipticalSmartModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing view reports its own resource name.
    int id;
    missingId: {
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.rowingViewGroup;
      EllipticalSmartViewGroup rowingViewGroup = rootView.findViewById(id);
      if (rowingViewGroup == null) {
        break missingId;
      }

      // rootView is cast twice to the same FrameLayout, so the root and container fields always
      // hold one object.
      return new SportFragmentEllipticalSmartModeBinding((FrameLayout) rootView, flContainer,
          rowingViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
