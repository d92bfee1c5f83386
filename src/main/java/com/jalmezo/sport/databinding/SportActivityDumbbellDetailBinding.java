/*
 * Binds the dumbbell detail screen layout, rooted in a LinearLayout. It holds two shapeable
 * avatars, a content container, a play image, selected-count and title texts, a PlayerView from
 * the ExoPlayer UI library, an add button and an included toolbar. The toolbar is stored as its
 * own LayoutToolbarBinding rather than as a view, so callers reach its children through that
 * object. Construction always goes from inflate to bind to the private constructor. bind checks
 * all nine IDs in declaration order and stops at the first one absent, so a returned binding has
 * every reference set.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalmezo.base.databinding.LayoutToolbarBinding;
import com.jalmezo.sport.R;

public final class SportActivityDumbbellDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView dumbbellDetailAvatar1;

  @NonNull
  public final ShapeableImageView dumbbellDetailAvatar2;

  @NonNull
  public final LinearLayout dumbbellDetailContentLl;

  @NonNull
  public final ImageView dumbbellDetailPlayBtn;

  @NonNull
  public final TextView dumbbellDetailSelectedCount;

  @NonNull
  public final TextView dumbbellDetailTitleTv;

  /**
   * Video surface for the detail screen; the binding only stores the reference and does no player
   * setup.
   */
  @NonNull
  public final PlayerView dumbbellDetailVv;

  @NonNull
  public final MaterialButton resultDumbbellAddBtn;

  /**
   * Wrapper for the included toolbar; its root is the view found under
   * R.id.workout_dumbbell_detail_tb.
   */
  @NonNull
  public final LayoutToolbarBinding workoutDumbbellDetailTb;

  private SportActivityDumbbellDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView dumbbellDetailAvatar1,
      @NonNull ShapeableImageView dumbbellDetailAvatar2,
      @NonNull LinearLayout dumbbellDetailContentLl, @NonNull ImageView dumbbellDetailPlayBtn,
      @NonNull TextView dumbbellDetailSelectedCount, @NonNull TextView dumbbellDetailTitleTv,
      @NonNull PlayerView dumbbellDetailVv, @NonNull MaterialButton resultDumbbellAddBtn,
      @NonNull LayoutToolbarBinding workoutDumbbellDetailTb) {
    this.rootView = rootView;
    this.dumbbellDetailAvatar1 = dumbbellDetailAvatar1;
    this.dumbbellDetailAvatar2 = dumbbellDetailAvatar2;
    this.dumbbellDetailContentLl = dumbbellDetailContentLl;
    this.dumbbellDetailPlayBtn = dumbbellDetailPlayBtn;
    this.dumbbellDetailSelectedCount = dumbbellDetailSelectedCount;
    this.dumbbellDetailTitleTv = dumbbellDetailTitleTv;
    this.dumbbellDetailVv = dumbbellDetailVv;
    this.resultDumbbellAddBtn = resultDumbbellAddBtn;
    this.workoutDumbbellDetailTb = workoutDumbbellDetailTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityDumbbellDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityDumbbellDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; false keeps the LinearLayout root as the returned view
    // for bind.
    View root = inflater.inflate(R.layout.sport_activity_dumbbell_detail, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityDumbbellDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends at the exception below.
    int id;
    missingId: {
      id = R.id.dumbbell_detail_avatar1;
      ShapeableImageView dumbbellDetailAvatar1 = rootView.findViewById(id);
      if (dumbbellDetailAvatar1 == null) {
        break missingId;
      }

      id = R.id.dumbbell_detail_avatar2;
      ShapeableImageView dumbbellDetailAvatar2 = rootView.findViewById(id);
      if (dumbbellDetailAvatar2 == null) {
        break missingId;
      }

      id = R.id.dumbbell_detail_content_ll;
      LinearLayout dumbbellDetailContentLl = rootView.findViewById(id);
      if (dumbbellDetailContentLl == null) {
        break missingId;
      }

      id = R.id.dumbbell_detail_play_btn;
      ImageView dumbbellDetailPlayBtn = rootView.findViewById(id);
      if (dumbbellDetailPlayBtn == null) {
        break missingId;
      }

      id = R.id.dumbbell_detail_selected_count;
      TextView dumbbellDetailSelectedCount = rootView.findViewById(id);
      if (dumbbellDetailSelectedCount == null) {
        break missingId;
      }

      id = R.id.dumbbell_detail_title_tv;
      TextView dumbbellDetailTitleTv = rootView.findViewById(id);
      if (dumbbellDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_detail_vv;
      PlayerView dumbbellDetailVv = rootView.findViewById(id);
      if (dumbbellDetailVv == null) {
        break missingId;
      }

      id = R.id.result_dumbbell_add_btn;
      MaterialButton resultDumbbellAddBtn = rootView.findViewById(id);
      if (resultDumbbellAddBtn == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because this step only checks that the ID exists;
      // its typed children are resolved by LayoutToolbarBinding.bind on the next line.
      id = R.id.workout_dumbbell_detail_tb;
      View workoutDumbbellDetailTb = rootView.findViewById(id);
      if (workoutDumbbellDetailTb == null) {
        break missingId;
      }
      // This runs only after the eight direct lookups have succeeded, so a missing avatar or
      // button is reported before anything inside the toolbar is touched.
      LayoutToolbarBinding binding_workoutDumbbellDetailTb = LayoutToolbarBinding.bind(workoutDumbbellDetailTb);

      // The root must be a LinearLayout; a different root type throws ClassCastException here,
      // after all lookups have already passed.
      return new SportActivityDumbbellDetailBinding((LinearLayout) rootView, dumbbellDetailAvatar1,
          dumbbellDetailAvatar2, dumbbellDetailContentLl, dumbbellDetailPlayBtn,
          dumbbellDetailSelectedCount, dumbbellDetailTitleTv, dumbbellDetailVv,
          resultDumbbellAddBtn, binding_workoutDumbbellDetailTb);
    }
    // id holds the lookup that failed, so the message names the first missing view, e.g.
    // "com.jalmezo.sport:id/dumbbell_detail_vv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
