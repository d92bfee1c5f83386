/*
 * Holds typed references to a FrameLayout-rooted layout containing a DatePicker, a bottom
 * ConstraintLayout and a TextView. inflate creates the tree from user_date_picker and passes it to
 * bind. bind looks up the three children in order. It throws a NullPointerException naming the
 * first one missing, or returns the holder.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvefen.user.R;

public final class UserDatePickerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConstraintLayout clBottom;

  public final TextView tvAction;

  public final DatePicker userDatePick;

  private UserDatePickerBinding(FrameLayout rootView,
      ConstraintLayout clBottom, TextView tvAction,
      DatePicker userDatePick) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.tvAction = tvAction;
    this.userDatePick = userDatePick;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UserDatePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserDatePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; if attachToParent is true, the view is added by hand, so
    // a null parent then fails at addView.
    View root = inflater.inflate(R.layout.user_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserDatePickerBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.user_date_pick;
      DatePicker userDatePick = rootView.findViewById(id);
      if (userDatePick == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root passes the lookups above and then throws
      // ClassCastException at this cast.
      return new UserDatePickerBinding((FrameLayout) rootView, clBottom, tvAction, userDatePick);
    }
    // Builds the error text from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
