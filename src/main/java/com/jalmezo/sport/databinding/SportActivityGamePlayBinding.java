/*
 * Binds the game play screen: a ConstraintLayout root with a background view, a frame layout and a
 * TopStatusToolbar. The root layout is exposed twice: privately as rootLayout, which getRoot
 * returns, and publicly as rootView. Both fields point at the same object. bind looks up the three
 * children in order and throws, naming the first one missing.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.TopStatusToolbar;

public final class SportActivityGamePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed only as View, so any widget carrying this ID passes the check.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final FrameLayout marsFrameLayout;

  /**
   * Holds the same view as rootLayout; bind fills it by casting the passed root, not by an ID
   * lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TopStatusToolbar toolbar;

  private SportActivityGamePlayBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View backgroundView, @NonNull FrameLayout marsFrameLayout,
      @NonNull ConstraintLayout rootView, @NonNull TopStatusToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.backgroundView = backgroundView;
    this.marsFrameLayout = marsFrameLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SportActivityGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps the ConstraintLayout as the returned root;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.sport_activity_game_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityGamePlayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends at the exception below.
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.marsFrameLayout;
      FrameLayout marsFrameLayout = rootView.findViewById(id);
      if (marsFrameLayout == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, so it never fails on a missing ID, but it throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      TopStatusToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new SportActivityGamePlayBinding((ConstraintLayout) rootView, backgroundView,
          marsFrameLayout, rootView2, toolbar);
    }
    // id holds the failed lookup, e.g. "com.jalmezo.sport:id/toolbar" when only the toolbar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
