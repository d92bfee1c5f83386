/*
 * Holds typed references to a card-rooted dialog layout that has one action button and two
 * WheelView pickers, named year and mouth. Both inflate overloads inflate the layout and delegate
 * to bind. bind returns a binding only when all three children are found below the given root.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalmezo.sport.R;
import com.jalmezo.sport.customview.WheelView;

public final class SporiUserCalendarDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton tvAction;

  @NonNull
  public final WheelView wheelViewMouth;

  @NonNull
  public final WheelView wheelViewYear;

  private SporiUserCalendarDialogBinding(@NonNull CardView rootView,
      @NonNull MaterialButton tvAction, @NonNull WheelView wheelViewMouth,
      @NonNull WheelView wheelViewYear) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.wheelViewMouth = wheelViewMouth;
    this.wheelViewYear = wheelViewYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SporiUserCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SporiUserCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, and false keeps the CardView as the returned view, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.spori_user_calendar_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SporiUserCalendarDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends at the exception below.
    int id;
    // Lookups run in field order: the button, then the mouth wheel, then the year wheel. If two
    // are missing, the message names the earlier one.
    missingId: {
      id = R.id.tv_action;
      MaterialButton tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.wheel_view_mouth;
      WheelView wheelViewMouth = rootView.findViewById(id);
      if (wheelViewMouth == null) {
        break missingId;
      }

      id = R.id.wheel_view_year;
      WheelView wheelViewYear = rootView.findViewById(id);
      if (wheelViewYear == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise the cast throws ClassCastException.
      return new SporiUserCalendarDialogBinding((CardView) rootView, tvAction, wheelViewMouth,
          wheelViewYear);
    }
    // For example, a root that lacks only the year wheel reaches this line with id equal to
    // R.id.wheel_view_year, so the message ends in "id/wheel_view_year".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
