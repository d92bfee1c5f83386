/*
 * Binds the bike ease mode fragment layout, whose FrameLayout root is also exposed as flContainer
 * and holds one BikeEaseViewGroup. bind casts the root and performs a single id lookup, so the
 * only missing-view error it can raise concerns that view group. The inflate overloads produce the
 * root and call bind.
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
import com.jalmezo.sport.ui.widget.bike.BikeEaseViewGroup;

public final class SportFragmentBikeEaseModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Typed BikeEaseViewGroup even though its field and id are named for rowing. The layout must
   * place that class under the id.
   */
  @NonNull
  public final BikeEaseViewGroup rowingViewGroup;

  private SportFragmentBikeEaseModeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull BikeEaseViewGroup rowingViewGroup) {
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
  public static SportFragmentBikeEaseModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentBikeEaseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the FrameLayout root for bind.
    View root = inflater.inflate(R.layout.sport_fragment_bike_ease_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentBikeEaseModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is reused as flContainer, so flContainer and getRoot return the same view.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.rowingViewGroup;
      BikeEaseViewGroup rowingViewGroup = rootView.findViewById(id);
      if (rowingViewGroup == null) {
        break missingId;
      }

      return new SportFragmentBikeEaseModeBinding((FrameLayout) rootView, flContainer,
          rowingViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
