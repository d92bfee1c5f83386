/*
 * Gives typed access to a LinearLayout root holding five ViewStub placeholders. inflate creates
 * the tree and passes its root to bind, which looks up each stub by id and throws
 * NullPointerException naming the first absent one. The fields keep the stub objects themselves.
 * When a stub is inflated it removes itself from the hierarchy, so its field still refers to the
 * detached stub. The inflated view must come from the return value of ViewStub.inflate, and
 * inflating the same stub a second time throws IllegalStateException.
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

public final class TimeTypeWorkoutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private TimeTypeWorkoutLayoutBinding(@NonNull LinearLayout rootView,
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
  public static TimeTypeWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters, because the inflater is called with attach set to
   * false. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static TimeTypeWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_type_workout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeTypeWorkoutLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Call bind before any stub is inflated. Once inflated, a stub is no longer in the tree, so
      // its lookup here stops returning it.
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

      // The root is cast only after all five stubs are found, so a root of the wrong type shows up
      // as ClassCastException only when every id is present.
      return new TimeTypeWorkoutLayoutBinding((LinearLayout) rootView, inclineWorkoutType,
          resWorkoutType, rpmWorkoutType, speedWorkoutType, spmWorkoutType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
