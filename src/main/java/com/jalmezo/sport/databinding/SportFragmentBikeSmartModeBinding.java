/*
 * Wraps the sport_fragment_bike_smart_mode layout so callers reach its views through typed final
 * fields instead of repeated lookups. Both inflate overloads lead to bind. bind casts the root to
 * FrameLayout and finds the BikeSmartViewGroup by id. It then either builds the binding or throws
 * a NullPointerException naming the missing id.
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
import com.jalmezo.sport.ui.main.bike.BikeSmartViewGroup;

public final class SportFragmentBikeSmartModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field, so the layout's top-level
   * FrameLayout also serves as the container.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final BikeSmartViewGroup rowingViewGroup;

  private SportFragmentBikeSmartModeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull BikeSmartViewGroup rowingViewGroup) {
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
  public static SportFragmentBikeSmartModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the parent only supplies layout params, and then
   * adds the root itself. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static SportFragmentBikeSmartModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_fragment_bike_smart_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentBikeSmartModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing view reports its own resource name.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before any id lookup
      // runs.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.rowingViewGroup;
      BikeSmartViewGroup rowingViewGroup = rootView.findViewById(id);
      if (rowingViewGroup == null) {
        break missingId;
      }

      return new SportFragmentBikeSmartModeBinding((FrameLayout) rootView, flContainer,
          rowingViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
