/*
 * Holds typed references to the views of the activity_room_new layout. The inflate overloads build
 * the tree and pass it to bind, which checks the nine required ids in order, reports the first one
 * missing, and only then builds the binding around the RelativeLayout root that getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalmezo.sport.R;

public final class ActivityRoomNewBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to RelativeLayout, so the layout's root element
   * must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imExit;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvCompetitionList;

  @NonNull
  public final TextView tvCompetitionType;

  /**
   * Typed as MaterialButton, so the view with id tv_invite must be a MaterialButton or subclass;
   * the same holds for tvStartCompetition.
   */
  @NonNull
  public final MaterialButton tvInvite;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final MaterialButton tvStartCompetition;

  /**
   * Only stores its arguments; parameter order must match the call in bind, since several share a
   * type and a swap would compile but mix up views.
   */
  private ActivityRoomNewBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView imExit, @NonNull LinearLayout ll, @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView rvCompetitionList, @NonNull TextView tvCompetitionType,
      @NonNull MaterialButton tvInvite, @NonNull TextView tvRoomTitle,
      @NonNull MaterialButton tvStartCompetition) {
    this.rootView = rootView;
    this.cl = cl;
    this.imExit = imExit;
    this.ll = ll;
    this.nestedScrollview = nestedScrollview;
    this.rvCompetitionList = rvCompetitionList;
    this.tvCompetitionType = tvCompetitionType;
    this.tvInvite = tvInvite;
    this.tvRoomTitle = tvRoomTitle;
    this.tvStartCompetition = tvStartCompetition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root comes back for bind; attaching happens
    // below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_room_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out with id naming that view, so the exception reports only the
    // first missing id in this order.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.im_exit;
      ImageView imExit = rootView.findViewById(id);
      if (imExit == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rv_competition_list;
      RecyclerView rvCompetitionList = rootView.findViewById(id);
      if (rvCompetitionList == null) {
        break missingId;
      }

      id = R.id.tv_competition_type;
      TextView tvCompetitionType = rootView.findViewById(id);
      if (tvCompetitionType == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      MaterialButton tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = rootView.findViewById(id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_competition;
      MaterialButton tvStartCompetition = rootView.findViewById(id);
      if (tvStartCompetition == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityRoomNewBinding((RelativeLayout) rootView, cl, imExit, ll, nestedScrollview,
          rvCompetitionList, tvCompetitionType, tvInvite, tvRoomTitle, tvStartCompetition);
    }
    // For example, a missing tv_room_title leaves id at R.id.tv_room_title, which getResourceName
    // expands into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
