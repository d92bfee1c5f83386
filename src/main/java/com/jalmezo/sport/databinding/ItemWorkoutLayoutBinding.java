/*
 * Binds the item_workout_layout resource, whose root is a MaterialCardView, to six typed child
 * references, including a DiscussionAvatarView and the LinearLayout with ID workout_layout_ll.
 * inflate creates the tree without attaching it, adds it to the parent only on request, and passes
 * it to bind. bind resolves the six IDs in a fixed order and builds the object only when all are
 * found, so each public field of a returned binding refers to a view inside that tree. getRoot
 * returns the card itself, typed as MaterialCardView.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.discussionavatarview.DiscussionAvatarView;

public final class ItemWorkoutLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final DiscussionAvatarView avatarView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout workoutLayoutLl;

  private ItemWorkoutLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout avatarLayout, @NonNull DiscussionAvatarView avatarView,
      @NonNull ImageView ivAvatar, @NonNull TextView subtitle, @NonNull TextView tvTitle,
      @NonNull LinearLayout workoutLayoutLl) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.ivAvatar = ivAvatar;
    this.subtitle = subtitle;
    this.tvTitle = tvTitle;
    this.workoutLayoutLl = workoutLayoutLl;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card is inflated without container layout parameters and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build layout parameters suited to that parent's type.
    // Adding the view to the parent is done by the next statement, never by the inflater.
    View root = inflater.inflate(R.layout.item_workout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks to the throw below with id still holding the ID just tried. The
    // lookups run from avatarLayout to workout_layout_ll, so if avatarView and tvTitle are both
    // absent, the exception names avatarView.
    missingId: {
      id = R.id.avatarLayout;
      RelativeLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatarView;
      DiscussionAvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.workout_layout_ll;
      LinearLayout workoutLayoutLl = rootView.findViewById(id);
      if (workoutLayoutLl == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a MaterialCardView; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemWorkoutLayoutBinding((MaterialCardView) rootView, avatarLayout, avatarView,
          ivAvatar, subtitle, tvTitle, workoutLayoutLl);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
