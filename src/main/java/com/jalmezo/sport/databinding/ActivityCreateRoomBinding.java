/*
 * Binds the views of the activity_create_room layout to typed fields. Callers get a binding from
 * bind, or from the inflate overloads, which inflate the layout and then call bind. The toolbar id
 * is handled differently from the others: it is found as a plain View and wrapped in a
 * LayoutToolbarBinding, so its children are reached through that nested binding rather than
 * through fields here. Any absent id makes bind throw a NullPointerException naming it, and the
 * root must be a RelativeLayout.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalmezo.base.databinding.LayoutToolbarBinding;
import com.jalmezo.sport.R;

public final class ActivityCreateRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imInvite;

  @NonNull
  public final RecyclerView rvGameType;

  /**
   * Holds a nested binding built from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final FrameLayout toolbarLl;

  @NonNull
  public final MaterialButton tvCreateRoom;

  @NonNull
  public final TextView tvInvite;

  private ActivityCreateRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imInvite,
      @NonNull RecyclerView rvGameType, @NonNull LayoutToolbarBinding toolbar,
      @NonNull FrameLayout toolbarLl, @NonNull MaterialButton tvCreateRoom,
      @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.imInvite = imInvite;
    this.rvGameType = rvGameType;
    this.toolbar = toolbar;
    this.toolbarLl = toolbarLl;
    this.tvCreateRoom = tvCreateRoom;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, is returned and handed to bind.
    // parent only supplies LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.activity_create_room, parent, false);
    // When the flag is true, parent must be non-null; otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRoomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.im_invite;
      ImageView imInvite = rootView.findViewById(id);
      if (imInvite == null) {
        break missingId;
      }

      id = R.id.rv_game_type;
      RecyclerView rvGameType = rootView.findViewById(id);
      if (rvGameType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed only as View, because the field keeps the LayoutToolbarBinding built from it rather
      // than this reference.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapping happens as soon as the toolbar view is found, before toolbar_ll and the later
      // ids are checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.toolbar_ll;
      FrameLayout toolbarLl = rootView.findViewById(id);
      if (toolbarLl == null) {
        break missingId;
      }

      id = R.id.tv_create_room;
      MaterialButton tvCreateRoom = rootView.findViewById(id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every id was
      // found.
      return new ActivityCreateRoomBinding((RelativeLayout) rootView, imInvite, rvGameType,
          binding_toolbar, toolbarLl, tvCreateRoom, tvInvite);
    }
    // Reached only through a break, with id holding the lookup that failed. The message then ends
    // in that entry, such as id/tv_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
