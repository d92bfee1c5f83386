/*
 * Binds one list item layout, sport_room_list_item, whose root is a MaterialCardView, to eight
 * typed public fields. inflate creates the view unattached, adds it to the parent if asked, and
 * delegates to bind. bind resolves seven children by id and reuses the root as roomCard. The first
 * missing id aborts the binding with a NullPointerException that names that id.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalmezo.sport.R;

public final class SportRoomListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ShapeableImageView imRoomHead;

  /**
   * Same object as the private root; bind does no lookup for it.
   */
  @NonNull
  public final MaterialCardView roomCard;

  @NonNull
  public final TextView tvCurrentMember;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvInGame;

  @NonNull
  public final TextView tvOnlyInvite;

  @NonNull
  public final TextView tvRoomTitle;

  private SportRoomListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clBg, @NonNull ShapeableImageView imRoomHead,
      @NonNull MaterialCardView roomCard, @NonNull TextView tvCurrentMember,
      @NonNull TextView tvGameType, @NonNull TextView tvInGame, @NonNull TextView tvOnlyInvite,
      @NonNull TextView tvRoomTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.imRoomHead = imRoomHead;
    this.roomCard = roomCard;
    this.tvCurrentMember = tvCurrentMember;
    this.tvGameType = tvGameType;
    this.tvInGame = tvInGame;
    this.tvOnlyInvite = tvOnlyInvite;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params, which suits callers that
    // add the view later themselves; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sport_room_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportRoomListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.im_room_head;
      ShapeableImageView imRoomHead = rootView.findViewById(id);
      if (imRoomHead == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a MaterialCardView throws
      // ClassCastException once cl_bg and im_room_head are found, before the five text lookups
      // run.
      MaterialCardView roomCard = (MaterialCardView) rootView;

      id = R.id.tv_current_member;
      TextView tvCurrentMember = rootView.findViewById(id);
      if (tvCurrentMember == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_in_game;
      TextView tvInGame = rootView.findViewById(id);
      if (tvInGame == null) {
        break missingId;
      }

      id = R.id.tv_only_invite;
      TextView tvOnlyInvite = rootView.findViewById(id);
      if (tvOnlyInvite == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = rootView.findViewById(id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // rootView and roomCard are the same card, cast twice.
      return new SportRoomListItemBinding((MaterialCardView) rootView, clBg, imRoomHead, roomCard,
          tvCurrentMember, tvGameType, tvInGame, tvOnlyInvite, tvRoomTitle);
    }
    // Example: with tv_in_game absent, lookups succeed through tv_game_type, and id is
    // R.id.tv_in_game at the break. tv_only_invite and tv_room_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
