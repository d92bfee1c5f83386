/*
 * Binds the item_step_week_layout view tree, a LinearLayout root, to two images, a nested
 * LinearLayout and two text views. inflate builds the tree and calls bind. bind looks up each
 * child once in a fixed order and throws on the first missing one, so callers can use every field
 * without null checks.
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

public final class ItemStepWeekLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageWeekDot;

  public final ImageView imageWeekNotComplete;

  public final LinearLayout linearWeek;

  public final TextView textSelectedWeek;

  public final TextView textUnselectedWeek;

  private ItemStepWeekLayoutBinding(LinearLayout rootView,
      ImageView imageWeekDot, ImageView imageWeekNotComplete,
      LinearLayout linearWeek, TextView textSelectedWeek,
      TextView textUnselectedWeek) {
    this.rootView = rootView;
    this.imageWeekDot = imageWeekDot;
    this.imageWeekNotComplete = imageWeekNotComplete;
    this.linearWeek = linearWeek;
    this.textSelectedWeek = textSelectedWeek;
    this.textUnselectedWeek = textUnselectedWeek;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemStepWeekLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStepWeekLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The return value stays the inflated root because attachment is deferred. If attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_step_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStepWeekLayoutBinding bind(View rootView) {
    // id is assigned before each lookup so that a break leaves it pointing at the child that was
    // not found.
    int id;
    missingId: {
      // Order matters only for error reporting. If image_week_dot and text_unselected_week were
      // both absent, only image_week_dot would be named.
      id = R.id.image_week_dot;
      ImageView imageWeekDot = (ImageView) rootView.findViewById(id);
      if (imageWeekDot == null) {
        break missingId;
      }

      id = R.id.image_week_not_complete;
      ImageView imageWeekNotComplete = (ImageView) rootView.findViewById(id);
      if (imageWeekNotComplete == null) {
        break missingId;
      }

      id = R.id.linear_week;
      // Unlike the week-day item, linearWeek is a separate child found by ID, not the root, so the
      // layout must contain a LinearLayout with that ID.
      LinearLayout linearWeek = (LinearLayout) rootView.findViewById(id);
      if (linearWeek == null) {
        break missingId;
      }

      id = R.id.text_selected_week;
      TextView textSelectedWeek = (TextView) rootView.findViewById(id);
      if (textSelectedWeek == null) {
        break missingId;
      }

      id = R.id.text_unselected_week;
      TextView textUnselectedWeek = (TextView) rootView.findViewById(id);
      if (textUnselectedWeek == null) {
        break missingId;
      }

      // Reached only when all five children exist. The cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new ItemStepWeekLayoutBinding((LinearLayout) rootView, imageWeekDot,
          imageWeekNotComplete, linearWeek, textSelectedWeek, textUnselectedWeek);
    }
    // getResourceName converts the failing numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
