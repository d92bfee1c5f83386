/*
 * Holds the inflated item_main_tab view, a LinearLayout root with a single required text view.
 * inflate creates the view and bind validates it, so tabText is never null in a returned binding.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class ItemMainTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tabText;

  private ItemMainTabBinding(LinearLayout rootView, TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMainTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMainTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the optional attach follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMainTabBinding bind(View rootView) {
    // With only one required child, a plain null check replaces the labeled-block pattern. A
    // missing tabText throws with its resource name, and a root that is not a LinearLayout fails
    // at the cast below.
    int id = R.id.tabText;
    TextView tabText = (TextView) rootView.findViewById(id);
    if (tabText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemMainTabBinding((LinearLayout) rootView, tabText);
  }
}
