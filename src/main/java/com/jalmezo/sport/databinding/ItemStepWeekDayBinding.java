/*
 * Binds the item_step_week_day view tree, a LinearLayout root, to a circular progress view, an
 * image, two text views and the root itself. inflate creates the tree and delegates to bind. bind
 * resolves the four children in order and throws on the first missing one, so every field of a
 * returned binding is set.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.base.widget.CircleProgressBar;

public final class ItemStepWeekDayBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleProgressBar circularProgressView;

  public final ImageView imageProgress;

  public final LinearLayout linearWeekDay;

  public final TextView textMonday;

  public final TextView textProgress;

  private ItemStepWeekDayBinding(LinearLayout rootView,
      CircleProgressBar circularProgressView, ImageView imageProgress,
      LinearLayout linearWeekDay, TextView textMonday,
      TextView textProgress) {
    this.rootView = rootView;
    this.circularProgressView = circularProgressView;
    this.imageProgress = imageProgress;
    this.linearWeekDay = linearWeekDay;
    this.textMonday = textMonday;
    this.textProgress = textProgress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemStepWeekDayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStepWeekDayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_step_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStepWeekDayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.circular_progress_view;
      // CircleProgressBar comes from the shared base widget package; the cast fails if the view
      // with this ID is a different class.
      CircleProgressBar circularProgressView = (CircleProgressBar) rootView.findViewById(id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.image_progress;
      ImageView imageProgress = (ImageView) rootView.findViewById(id);
      if (imageProgress == null) {
        break missingId;
      }

      // The root view itself is the week day layout.
      LinearLayout linearWeekDay = (LinearLayout) rootView;

      id = R.id.text_monday;
      TextView textMonday = (TextView) rootView.findViewById(id);
      if (textMonday == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = (TextView) rootView.findViewById(id);
      if (textProgress == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot() and linearWeekDay refer to the same LinearLayout
      // object, and a change made through either reference shows through the other.
      return new ItemStepWeekDayBinding((LinearLayout) rootView, circularProgressView, imageProgress,
          linearWeekDay, textMonday, textProgress);
    }
    // id holds the last ID assigned before the break; the root-derived field never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
