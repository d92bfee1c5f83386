/*
 * Holds typed references to the views of the activity_course_video layout, so callers reach them
 * as fields instead of calling findViewById themselves. An instance is created only by bind. bind
 * can be called on an existing view tree, or reached through either inflate overload, which
 * inflates the layout first and then delegates to it. bind resolves twenty-three views by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. The root view must also be a CoordinatorLayout.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jalmezo.sport.R;

/**
 * Every view reference is final and assigned once in the private constructor. A binding therefore
 * keeps pointing at the views found when bind ran, and binding a new view tree needs a new
 * instance.
 */
public final class ActivityCourseVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a CoordinatorLayout
   * rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final FrameLayout frameAdd1;

  @NonNull
  public final FrameLayout frameAdd2;

  @NonNull
  public final FrameLayout frameReduce1;

  @NonNull
  public final FrameLayout frameReduce2;

  @NonNull
  public final FrameLayout frameTime;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearBehavior;

  @NonNull
  public final LinearLayout linearChange;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView textAdd1;

  @NonNull
  public final TextView textAdd2;

  @NonNull
  public final TextView textReduce1;

  @NonNull
  public final TextView textReduce2;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private, so the only way to get an instance is bind, either called directly or reached through
   * inflate. bind calls this only after every argument has been found non-null.
   */
  private ActivityCourseVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar bottomProgressBar, @NonNull FrameLayout frameAdd1,
      @NonNull FrameLayout frameAdd2, @NonNull FrameLayout frameReduce1,
      @NonNull FrameLayout frameReduce2, @NonNull FrameLayout frameTime,
      @NonNull ImageView imgPause, @NonNull ImageView ivBack, @NonNull LinearLayout linearBehavior,
      @NonNull LinearLayout linearChange, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout linearOne, @NonNull LinearLayout linearTwo, @NonNull RecyclerView list,
      @NonNull PlayerView playerView, @NonNull TextView textAdd1, @NonNull TextView textAdd2,
      @NonNull TextView textReduce1, @NonNull TextView textReduce2, @NonNull TextView textTime,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvConnect,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.bottomProgressBar = bottomProgressBar;
    this.frameAdd1 = frameAdd1;
    this.frameAdd2 = frameAdd2;
    this.frameReduce1 = frameReduce1;
    this.frameReduce2 = frameReduce2;
    this.frameTime = frameTime;
    this.imgPause = imgPause;
    this.ivBack = ivBack;
    this.linearBehavior = linearBehavior;
    this.linearChange = linearChange;
    this.linearContent = linearContent;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.list = list;
    this.playerView = playerView;
    this.textAdd1 = textAdd1;
    this.textAdd2 = textAdd2;
    this.textReduce1 = textReduce1;
    this.textReduce2 = textReduce2;
    this.textTime = textTime;
    this.toolbar = toolbar;
    this.tvConnect = tvConnect;
    this.videoTitle = videoTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent. The root is inflated detached and
   * gets no LayoutParams from a container until the caller attaches it.
   */
  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself rather
    // than parent, and bind can cast it. parent, when given, still supplies the LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.activity_course_video, parent, false);
    // Attaching by hand after inflation keeps root as the layout root. addView places it after any
    // children parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. A tree from another layout therefore works
   * only if it contains all these ids with matching view classes and its root is a
   * CoordinatorLayout.
   */
  @NonNull
  public static ActivityCourseVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written. If both img_pause and list are absent, the error names
    // img_pause and list is never searched. Falling out of this block is the failure path, because
    // success returns from inside it.
    missingId: {
      id = R.id.bottom_progress_bar;
      ProgressBar bottomProgressBar = rootView.findViewById(id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.frame_add_1;
      FrameLayout frameAdd1 = rootView.findViewById(id);
      if (frameAdd1 == null) {
        break missingId;
      }

      id = R.id.frame_add_2;
      FrameLayout frameAdd2 = rootView.findViewById(id);
      if (frameAdd2 == null) {
        break missingId;
      }

      id = R.id.frame_reduce_1;
      FrameLayout frameReduce1 = rootView.findViewById(id);
      if (frameReduce1 == null) {
        break missingId;
      }

      id = R.id.frame_reduce_2;
      FrameLayout frameReduce2 = rootView.findViewById(id);
      if (frameReduce2 == null) {
        break missingId;
      }

      id = R.id.frame_time;
      FrameLayout frameTime = rootView.findViewById(id);
      if (frameTime == null) {
        break missingId;
      }

      id = R.id.img_pause;
      ImageView imgPause = rootView.findViewById(id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear_behavior;
      LinearLayout linearBehavior = rootView.findViewById(id);
      if (linearBehavior == null) {
        break missingId;
      }

      id = R.id.linear_change;
      LinearLayout linearChange = rootView.findViewById(id);
      if (linearChange == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = rootView.findViewById(id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_two;
      LinearLayout linearTwo = rootView.findViewById(id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.text_add_1;
      TextView textAdd1 = rootView.findViewById(id);
      if (textAdd1 == null) {
        break missingId;
      }

      id = R.id.text_add_2;
      TextView textAdd2 = rootView.findViewById(id);
      if (textAdd2 == null) {
        break missingId;
      }

      id = R.id.text_reduce_1;
      TextView textReduce1 = rootView.findViewById(id);
      if (textReduce1 == null) {
        break missingId;
      }

      id = R.id.text_reduce_2;
      TextView textReduce2 = rootView.findViewById(id);
      if (textReduce2 == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout. A root of another type passes every
      // lookup above and then fails here with ClassCastException instead of the missing-view
      // error.
      return new ActivityCourseVideoBinding((CoordinatorLayout) rootView, bottomProgressBar,
          frameAdd1, frameAdd2, frameReduce1, frameReduce2, frameTime, imgPause, ivBack,
          linearBehavior, linearChange, linearContent, linearOne, linearTwo, list, playerView,
          textAdd1, textAdd2, textReduce1, textReduce2, textTime, toolbar, tvConnect, videoTitle);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // is readable. A missing video_title, for example, gives a name ending in id/video_title.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only exit other than the return above, so a caller can never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
