/*
 * Gives typed access to the sport_fragment_game_play_success_dialog layout: a ConstraintLayout
 * root with two ImageViews and a TextView. Either inflate overload produces the root and passes it
 * to bind. bind resolves ivClose, ivResult and tvGameResult in that order and builds the binding,
 * or throws a NullPointerException carrying the first missing id's resource name.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportFragmentGamePlaySuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvGameResult;

  private SportFragmentGamePlaySuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivResult, @NonNull TextView tvGameResult) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.tvGameResult = tvGameResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are ignored until the caller
   * places the view in a container.
   */
  @NonNull
  public static SportFragmentGamePlaySuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentGamePlaySuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_fragment_game_play_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentGamePlaySuccessDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing view reports its own resource name.
    int id;
    missingId: {
      // Each lookup searches the whole tree below the root, so these views may sit at any depth.
      // An ImageView subclass also satisfies the assignment.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvGameResult;
      TextView tvGameResult = rootView.findViewById(id);
      if (tvGameResult == null) {
        break missingId;
      }

      // Only reached when all three views exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SportFragmentGamePlaySuccessDialogBinding((ConstraintLayout) rootView, ivClose,
          ivResult, tvGameResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
