/*
 * Binds the fragment_main layout, whose LinearLayout root holds a toolbar area, a TabLayout, a
 * ViewPager2, a FragmentContainerView and two plain mask views. The inflate overloads inflate
 * without attaching, optionally add the root to the parent, then delegate to bind. bind resolves
 * the IDs one by one and throws a NullPointerException naming the first ID it cannot find. The
 * root itself also fills the titleConstraint field.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalmezo.sport.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView bleToolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed only as View, so any view class can carry this ID in the layout without breaking the
   * lookup; the same holds for toolbarMask.
   */
  @NonNull
  public final View tabLayoutMask;

  /**
   * Not looked up by ID: bind assigns the root itself here, so titleConstraint and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout titleConstraint;

  @NonNull
  public final TextView toolbarEx;

  @NonNull
  public final ConstraintLayout toolbarLl;

  @NonNull
  public final View toolbarMask;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView bleToolbar, @NonNull TabLayout tabLayout,
      @NonNull View tabLayoutMask, @NonNull LinearLayout titleConstraint,
      @NonNull TextView toolbarEx, @NonNull ConstraintLayout toolbarLl, @NonNull View toolbarMask,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bleToolbar = bleToolbar;
    this.tabLayout = tabLayout;
    this.tabLayoutMask = tabLayoutMask;
    this.titleConstraint = titleConstraint;
    this.toolbarEx = toolbarEx;
    this.toolbarLl = toolbarLl;
    this.toolbarMask = toolbarMask;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which ID is reported when several are missing: ble_toolbar is checked
    // first and viewPager2 last.
    missingId: {
      id = R.id.ble_toolbar;
      FragmentContainerView bleToolbar = rootView.findViewById(id);
      if (bleToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout_mask;
      View tabLayoutMask = rootView.findViewById(id);
      if (tabLayoutMask == null) {
        break missingId;
      }

      // The root needs no lookup and no null check. This cast, like the one in the return below,
      // throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout titleConstraint = (LinearLayout) rootView;

      id = R.id.toolbar_ex;
      TextView toolbarEx = rootView.findViewById(id);
      if (toolbarEx == null) {
        break missingId;
      }

      id = R.id.toolbar_ll;
      ConstraintLayout toolbarLl = rootView.findViewById(id);
      if (toolbarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_mask;
      View toolbarMask = rootView.findViewById(id);
      if (toolbarMask == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentMainBinding((LinearLayout) rootView, bleToolbar, tabLayout, tabLayoutMask,
          titleConstraint, toolbarEx, toolbarLl, toolbarMask, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
