/*
 * Binds the sport_fragment_treadmill_ease layout, whose RelativeLayout root is also published as
 * activityMain. It holds four required children: an ImageView, a Track3DView, a TextView and a
 * QMUIRoundButton, looked up by ivSetSpeed, trackView, tvSpeed and tvStartPause. bind casts the
 * root first, then resolves the four ids in that order, throwing a NullPointerException with the
 * resource name of the first one missing.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.Track3DView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class SportFragmentTreadmillEaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView ivSetSpeed;

  @NonNull
  public final Track3DView trackView;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final QMUIRoundButton tvStartPause;

  private SportFragmentTreadmillEaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView ivSetSpeed,
      @NonNull Track3DView trackView, @NonNull TextView tvSpeed,
      @NonNull QMUIRoundButton tvStartPause) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.ivSetSpeed = ivSetSpeed;
    this.trackView = trackView;
    this.tvSpeed = tvSpeed;
    this.tvStartPause = tvStartPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentTreadmillEaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentTreadmillEaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the inflated RelativeLayout rather than at parent,
    // which bind relies on for its cast and searches.
    View root = inflater.inflate(R.layout.sport_fragment_treadmill_ease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentTreadmillEaseBinding bind(@NonNull View rootView) {
    // The root cast happens before the missing-id block, so a wrong root type surfaces as a
    // ClassCastException even if child ids are also missing.
    RelativeLayout activityMain = (RelativeLayout) rootView;

    int id;
    // A missing trackView, for instance, breaks out with id equal to R.id.trackView, and tvSpeed
    // and tvStartPause are never looked up.
    missingId: {
      id = R.id.ivSetSpeed;
      ImageView ivSetSpeed = rootView.findViewById(id);
      if (ivSetSpeed == null) {
        break missingId;
      }

      id = R.id.trackView;
      Track3DView trackView = rootView.findViewById(id);
      if (trackView == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvStartPause;
      QMUIRoundButton tvStartPause = rootView.findViewById(id);
      if (tvStartPause == null) {
        break missingId;
      }

      return new SportFragmentTreadmillEaseBinding((RelativeLayout) rootView, activityMain,
          ivSetSpeed, trackView, tvSpeed, tvStartPause);
    }
    // getResourceName resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
