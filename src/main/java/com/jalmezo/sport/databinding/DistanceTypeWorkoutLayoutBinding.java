/*
 * Binds the distance_type_workout_layout layout, a LinearLayout holding five ViewStub
 * placeholders, to typed fields. bind must find all five stubs by id before it builds the binding.
 * The stubs are handed over uninflated, leaving the caller to inflate whichever ones it needs.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class DistanceTypeWorkoutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ViewStub field keeps pointing at the stub even after the stub is inflated. At that point
   * the stub has removed itself from its parent, and the inflated view has taken its place.
   */
  @NonNull
  public final ViewStub inclineWorkoutType;

  @NonNull
  public final ViewStub resWorkoutType;

  @NonNull
  public final ViewStub rpmWorkoutType;

  @NonNull
  public final ViewStub speedWorkoutType;

  @NonNull
  public final ViewStub spmWorkoutType;

  private DistanceTypeWorkoutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub inclineWorkoutType, @NonNull ViewStub resWorkoutType,
      @NonNull ViewStub rpmWorkoutType, @NonNull ViewStub speedWorkoutType,
      @NonNull ViewStub spmWorkoutType) {
    this.rootView = rootView;
    this.inclineWorkoutType = inclineWorkoutType;
    this.resWorkoutType = resWorkoutType;
    this.rpmWorkoutType = rpmWorkoutType;
    this.speedWorkoutType = speedWorkoutType;
    this.spmWorkoutType = spmWorkoutType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistanceTypeWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistanceTypeWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.distance_type_workout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistanceTypeWorkoutLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // An inflated ViewStub leaves the hierarchy, so these lookups return the stubs only on a tree
    // whose stubs have not been inflated yet. Binding a tree afterwards would not get back the
    // stub at that id.
    missingId: {
      id = R.id.inclineWorkoutType;
      ViewStub inclineWorkoutType = rootView.findViewById(id);
      if (inclineWorkoutType == null) {
        break missingId;
      }

      id = R.id.resWorkoutType;
      ViewStub resWorkoutType = rootView.findViewById(id);
      if (resWorkoutType == null) {
        break missingId;
      }

      id = R.id.rpmWorkoutType;
      ViewStub rpmWorkoutType = rootView.findViewById(id);
      if (rpmWorkoutType == null) {
        break missingId;
      }

      id = R.id.speedWorkoutType;
      ViewStub speedWorkoutType = rootView.findViewById(id);
      if (speedWorkoutType == null) {
        break missingId;
      }

      id = R.id.spmWorkoutType;
      ViewStub spmWorkoutType = rootView.findViewById(id);
      if (spmWorkoutType == null) {
        break missingId;
      }

      // All five stubs are passed as parameters of the same ViewStub type, so swapping two
      // arguments would still compile yet bind the wrong placeholder to a field.
      return new DistanceTypeWorkoutLayoutBinding((LinearLayout) rootView, inclineWorkoutType,
          resWorkoutType, rpmWorkoutType, speedWorkoutType, spmWorkoutType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
