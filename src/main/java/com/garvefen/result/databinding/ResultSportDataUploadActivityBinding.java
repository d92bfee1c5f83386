/*
 * Gives typed access to the children of one layout whose root is a ConstraintLayout: an
 * empty-state text, a swipe-refresh container, a RecyclerView and a toolbar frame with an included
 * toolbar. Both inflate overloads end in bind, which looks up every required child by id and
 * throws on the first one it cannot find.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;
import com.jalmezo.base.databinding.LayoutToolbarBinding;

/**
 * 运动数据列表
 */
public final class ResultSportDataUploadActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView sportDataList;

  @NonNull
  public final FrameLayout toolbarFl;

  /**
   * Holds a binding for the included toolbar, not a plain view; bind wraps the view found under
   * toolbar_ll, so the toolbar's children are reached through this field.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLl;

  private ResultSportDataUploadActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyView, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView sportDataList, @NonNull FrameLayout toolbarFl,
      @NonNull LayoutToolbarBinding toolbarLl) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refresh = refresh;
    this.sportDataList = sportDataList;
    this.toolbarFl = toolbarFl;
    this.toolbarLl = toolbarLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultSportDataUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultSportDataUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects; with
    // attachToParent true the root is added afterwards, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.result_sport_data_upload_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultSportDataUploadActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sport_data_list;
      RecyclerView sportDataList = rootView.findViewById(id);
      if (sportDataList == null) {
        break missingId;
      }

      id = R.id.toolbar_fl;
      FrameLayout toolbarFl = rootView.findViewById(id);
      if (toolbarFl == null) {
        break missingId;
      }

      id = R.id.toolbar_ll;
      View toolbarLl = rootView.findViewById(id);
      if (toolbarLl == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLl = LayoutToolbarBinding.bind(toolbarLl);

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new ResultSportDataUploadActivityBinding((ConstraintLayout) rootView, emptyView,
          refresh, sportDataList, toolbarFl, binding_toolbarLl);
    }
    // Only the first missing id in lookup order is named: if refresh and sport_data_list were both
    // absent, the message reports refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
