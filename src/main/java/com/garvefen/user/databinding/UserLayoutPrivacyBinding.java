/*
 * Holds typed references to the user_layout_privacy layout, a LinearLayout root with a scrolling
 * container and four TextViews. inflate builds the tree and passes it to bind. bind finds the five
 * children by id in a fixed order. It throws a NullPointerException naming the first absent one,
 * or returns a holder whose fields are fixed from then on.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garvefen.user.R;

public final class UserLayoutPrivacyBinding implements ViewBinding {
  /**
   * getRoot returns this field; the child fields all refer to views found inside it.
   */
  private final LinearLayout rootView;

  public final TextView cancel;

  public final NestedScrollView nestedScrollview;

  public final TextView ok;

  public final TextView rule;

  public final TextView textTitle;

  private UserLayoutPrivacyBinding(LinearLayout rootView, TextView cancel,
      NestedScrollView nestedScrollview, TextView ok, TextView rule,
      TextView textTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.nestedScrollview = nestedScrollview;
    this.ok = ok;
    this.rule = rule;
    this.textTitle = textTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserLayoutPrivacyBinding inflate(LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  public static UserLayoutPrivacyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so that attaching happens only through the explicit addView call below, at
    // most once.
    View root = inflater.inflate(R.layout.user_layout_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserLayoutPrivacyBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If cancel and text_title are both missing, the break happens at cancel, and the message
    // names cancel because it is the first lookup.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      // Unlike the other lookups, this one must resolve to a NestedScrollView. A view with this id
      // but of another type fails in the assignment with ClassCastException rather than with the
      // missing-view message.
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five children were found.
      return new UserLayoutPrivacyBinding((LinearLayout) rootView, cancel, nestedScrollview, ok,
          rule, textTitle);
    }
    // The message names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
