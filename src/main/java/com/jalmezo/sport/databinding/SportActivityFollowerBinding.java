/*
 * Binds the follower screen: a LinearLayout root holding a progress bar, a RecyclerView, a
 * SwipeRefreshLayout, and an included toolbar kept as a LayoutToolbarBinding. Both inflate
 * overloads end in bind, which resolves the four children in field order. bind either builds the
 * binding or throws, naming the first missing ID. The binding only stores references and sets no
 * adapters, listeners or visibility.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.base.databinding.LayoutToolbarBinding;
import com.jalmezo.sport.R;

public final class SportActivityFollowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFollower;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LayoutToolbarBinding toolbarLl;

  private SportActivityFollowerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvFollower,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LayoutToolbarBinding toolbarLl) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvFollower = rvFollower;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLl = toolbarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps the returned view as the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.sport_activity_follower, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityFollowerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends at the exception below.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, so the list is found even when it
      // is nested inside the refresh layout.
      id = R.id.rv_follower;
      RecyclerView rvFollower = rootView.findViewById(id);
      if (rvFollower == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_ll;
      // The toolbar is fetched as a plain View first, and the typed toolbar children are resolved
      // by LayoutToolbarBinding.bind just after.
      View toolbarLl = rootView.findViewById(id);
      if (toolbarLl == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLl = LayoutToolbarBinding.bind(toolbarLl);

      // The cast requires a LinearLayout root.
      return new SportActivityFollowerBinding((LinearLayout) rootView, progressBar, rvFollower,
          swipeRefreshLayout, binding_toolbarLl);
    }
    // For example, a root without the refresh layout stops with id equal to
    // R.id.swipe_refresh_layout, so the message ends in "id/swipe_refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
