/*
 * Binds the sport_activity_setting_detail layout, whose LinearLayout root holds a RecyclerView and
 * an included toolbar. inflate inflates the layout and hands its root to bind. bind checks both
 * ids in order, wraps the toolbar view in its own binding and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.base.databinding.LayoutToolbarBinding;
import com.jalmezo.sport.R;

public final class SportActivitySettingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSettingDetail;

  /**
   * Holds the toolbar's own binding rather than a View.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLl;

  private SportActivitySettingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSettingDetail, @NonNull LayoutToolbarBinding toolbarLl) {
    this.rootView = rootView;
    this.rvSettingDetail = rvSettingDetail;
    this.toolbarLl = toolbarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivitySettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivitySettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.sport_activity_setting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivitySettingDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.rv_setting_detail;
      RecyclerView rvSettingDetail = rootView.findViewById(id);
      if (rvSettingDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_ll;
      View toolbarLl = rootView.findViewById(id);
      if (toolbarLl == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLl = LayoutToolbarBinding.bind(toolbarLl);

      return new SportActivitySettingDetailBinding((LinearLayout) rootView, rvSettingDetail,
          binding_toolbarLl);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
