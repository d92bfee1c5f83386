/*
 * Binds the sport_fragment_rowing_mode layout: a FrameLayout root, also exposed as flContainer,
 * containing one required RowingEaseViewGroup. bind casts the root, finds rowingViewGroup by id,
 * and either builds the binding or throws a NullPointerException naming that id.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.rowing.RowingEaseViewGroup;

public final class SportFragmentRowingModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RowingEaseViewGroup rowingViewGroup;

  private SportFragmentRowingModeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RowingEaseViewGroup rowingViewGroup) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rowingViewGroup = rowingViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentRowingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentRowingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so root is the layout's own FrameLayout; addView happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_fragment_rowing_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentRowingModeBinding bind(@NonNull View rootView) {
    // The root view doubles as flContainer, and this cast also fixes the root type, so a root that
    // is not a FrameLayout fails before any lookup.
    FrameLayout flContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.rowingViewGroup;
      RowingEaseViewGroup rowingViewGroup = rootView.findViewById(id);
      // With a single required child, the only id the error path can report is rowingViewGroup.
      if (rowingViewGroup == null) {
        break missingId;
      }

      return new SportFragmentRowingModeBinding((FrameLayout) rootView, flContainer,
          rowingViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
