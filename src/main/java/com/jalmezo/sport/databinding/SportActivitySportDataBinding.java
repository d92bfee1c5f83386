/*
 * Binds the sport_activity_sport_data layout, giving typed access to an app bar, two
 * RecyclerViews, a frame, a checkbox, a text label and a background view under a CoordinatorLayout
 * root. inflate inflates the layout and passes its root to bind. bind looks up all seven ids in a
 * fixed order and constructs the binding only if each is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jalmezo.sport.R;

public final class SportActivitySportDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * recycleView and recyclerItem are separate RecyclerViews with distinct ids, so each needs its
   * own adapter.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final FrameLayout rlFrame;

  /**
   * Typed as CheckBox, so its checked state is read through the CompoundButton methods.
   */
  @NonNull
  public final CheckBox switcher;

  @NonNull
  public final TextView textCondition;

  /**
   * Kept as a plain View, because bind asks for no narrower type.
   */
  @NonNull
  public final View viewDataBg;

  private SportActivitySportDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recyclerItem, @NonNull FrameLayout rlFrame, @NonNull CheckBox switcher,
      @NonNull TextView textCondition, @NonNull View viewDataBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recycleView = recycleView;
    this.recyclerItem = recyclerItem;
    this.rlFrame = rlFrame;
    this.switcher = switcher;
    this.textCondition = textCondition;
    this.viewDataBg = viewDataBg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivitySportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivitySportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.sport_activity_sport_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivitySportDataBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup. Example: if text_condition is absent, the first five
    // lookups succeed and the break leaves id as R.id.text_condition.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      RecyclerView recyclerItem = rootView.findViewById(id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.rl_frame;
      FrameLayout rlFrame = rootView.findViewById(id);
      if (rlFrame == null) {
        break missingId;
      }

      id = R.id.switcher;
      CheckBox switcher = rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.text_condition;
      TextView textCondition = rootView.findViewById(id);
      if (textCondition == null) {
        break missingId;
      }

      id = R.id.view_data_bg;
      View viewDataBg = rootView.findViewById(id);
      if (viewDataBg == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root must be a CoordinatorLayout or
      // the cast throws.
      return new SportActivitySportDataBinding((CoordinatorLayout) rootView, appBarLayout,
          recycleView, recyclerItem, rlFrame, switcher, textCondition, viewDataBg);
    }
    // The full resource name of the failing id goes into the message, so the exception names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
