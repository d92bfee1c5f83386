/*
 * Gives typed access to a LinearLayout-rooted layout with three TextViews, an ImageView and a
 * nested LinearLayout. bind checks five children by id in field order, while linearShareParent is
 * simply the root, so the root is stored in two fields; any missing child stops binding with an
 * exception naming it.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class ShareJiesuanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgDownload;

  @NonNull
  public final TextView imgFriends;

  @NonNull
  public final TextView imgFriendsCircle;

  @NonNull
  public final ImageView imgShare;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout linearShareParent;

  /**
   * A child LinearLayout found by id, distinct from the root unless the root itself carries that
   * id, since findViewById checks the view it is called on too.
   */
  @NonNull
  public final LinearLayout screenShotLayout;

  private ShareJiesuanLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView imgDownload,
      @NonNull TextView imgFriends, @NonNull TextView imgFriendsCircle,
      @NonNull ImageView imgShare, @NonNull LinearLayout linearShareParent,
      @NonNull LinearLayout screenShotLayout) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgFriends = imgFriends;
    this.imgFriendsCircle = imgFriendsCircle;
    this.imgShare = imgShare;
    this.linearShareParent = linearShareParent;
    this.screenShotLayout = screenShotLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareJiesuanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareJiesuanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value for bind; a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.share_jiesuan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareJiesuanLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_download;
      TextView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_friends;
      TextView imgFriends = rootView.findViewById(id);
      if (imgFriends == null) {
        break missingId;
      }

      id = R.id.img_friends_circle;
      TextView imgFriendsCircle = rootView.findViewById(id);
      if (imgFriendsCircle == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot trigger the missing-view path; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearShareParent = (LinearLayout) rootView;

      id = R.id.screenShotLayout;
      LinearLayout screenShotLayout = rootView.findViewById(id);
      if (screenShotLayout == null) {
        break missingId;
      }

      return new ShareJiesuanLayoutBinding((LinearLayout) rootView, imgDownload, imgFriends,
          imgFriendsCircle, imgShare, linearShareParent, screenShotLayout);
    }
    // Example: with screenShotLayout absent, the four earlier lookups pass, id is left at
    // screenShotLayout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
