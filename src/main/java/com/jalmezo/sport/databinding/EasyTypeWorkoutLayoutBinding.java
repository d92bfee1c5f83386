/*
 * Binds the easy_type_workout_layout layout to typed fields: a ViewStub placeholder, a seek bar
 * and two TextViews. inflate builds the tree, and bind checks the four ids in order. If one is
 * missing, bind throws with that id's resource name rather than returning a partial binding.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class EasyTypeWorkoutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the stub itself. Once the caller inflates it, the stub leaves the tree, so this
   * reference no longer points at visible content.
   */
  @NonNull
  public final ViewStub rpmWorkoutType;

  @NonNull
  public final AppCompatSeekBar timeSeekBar;

  @NonNull
  public final TextView timeUnit;

  @NonNull
  public final TextView timeValue;

  private EasyTypeWorkoutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub rpmWorkoutType, @NonNull AppCompatSeekBar timeSeekBar,
      @NonNull TextView timeUnit, @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.rpmWorkoutType = rpmWorkoutType;
    this.timeSeekBar = timeSeekBar;
    this.timeUnit = timeUnit;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyTypeWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, with parent used only for layout params, and then added by
   * hand when attachToParent is true. That branch needs a non-null parent.
   */
  @NonNull
  public static EasyTypeWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.easy_type_workout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyTypeWorkoutLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The stub must still be in the tree when bind runs, since an inflated ViewStub removes
      // itself from its parent and the stub itself can no longer be found under this id.
      id = R.id.rpmWorkoutType;
      ViewStub rpmWorkoutType = rootView.findViewById(id);
      if (rpmWorkoutType == null) {
        break missingId;
      }

      id = R.id.timeSeekBar;
      AppCompatSeekBar timeSeekBar = rootView.findViewById(id);
      if (timeSeekBar == null) {
        break missingId;
      }

      id = R.id.timeUnit;
      TextView timeUnit = rootView.findViewById(id);
      if (timeUnit == null) {
        break missingId;
      }

      id = R.id.timeValue;
      TextView timeValue = rootView.findViewById(id);
      if (timeValue == null) {
        break missingId;
      }

      // timeUnit and timeValue are both TextViews and adjacent parameters, so swapping them here
      // would still compile.
      return new EasyTypeWorkoutLayoutBinding((LinearLayout) rootView, rpmWorkoutType, timeSeekBar,
          timeUnit, timeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
