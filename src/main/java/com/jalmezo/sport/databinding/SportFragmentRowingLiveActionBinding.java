/*
 * Wraps the sport_fragment_rowing_live_action layout, whose root is itself an ExoPlayer
 * PlayerView, so getRoot and playerView are the same object and no child lookup is needed.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jalmezo.sport.R;

public final class SportFragmentRowingLiveActionBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView playerView;

  private SportFragmentRowingLiveActionBinding(@NonNull PlayerView rootView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentRowingLiveActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentRowingLiveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_fragment_rowing_live_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentRowingLiveActionBinding bind(@NonNull View rootView) {
    // With no child to look up, the only check is this explicit null test, which throws with the
    // message rootView instead of a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Succeeds only when the inflated root is a PlayerView; otherwise this cast throws a
    // ClassCastException.
    PlayerView playerView = (PlayerView) rootView;

    return new SportFragmentRowingLiveActionBinding((PlayerView) rootView, playerView);
  }
}
