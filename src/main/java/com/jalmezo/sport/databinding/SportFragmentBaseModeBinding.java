/*
 * Binds the base mode fragment layout: a CoordinatorLayout root holding a FrameLayout container
 * and a plain shade view. bind finds the two children first and only then casts the root, so a
 * missing child is reported before a wrong root type would be. The root ends up in two fields: the
 * private rootLayout returned by getRoot, and the public rootView.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportFragmentBaseModeBinding implements ViewBinding {
  /**
   * Backs getRoot. The public rootView field below holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View grayShadeView;

  @NonNull
  public final CoordinatorLayout rootView;

  private SportFragmentBaseModeBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull FrameLayout container, @NonNull View grayShadeView,
      @NonNull CoordinatorLayout rootView) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.grayShadeView = grayShadeView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SportFragmentBaseModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentBaseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the CoordinatorLayout root itself, because the inflater is told not to attach.
    View root = inflater.inflate(R.layout.sport_fragment_base_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentBaseModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.grayShadeView;
      View grayShadeView = rootView.findViewById(id);
      if (grayShadeView == null) {
        break missingId;
      }

      // The cast comes after both lookups succeed, so a non-CoordinatorLayout root surfaces as
      // ClassCastException only when the children exist.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      return new SportFragmentBaseModeBinding((CoordinatorLayout) rootView, container,
          grayShadeView, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
