/*
 * Wraps the item_recycle_empty layout, whose root is a FrameLayout with no child views referenced.
 * bind only checks and casts the root, and inflate follows the same create-then-bind path as the
 * other bindings.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class ItemRecycleEmptyBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ItemRecycleEmptyBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemRecycleEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecycleEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycle_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecycleEmptyBinding bind(View rootView) {
    // No findViewById call happens here, and casting null succeeds in Java. Without this check a
    // null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecycleEmptyBinding((FrameLayout) rootView);
  }
}
