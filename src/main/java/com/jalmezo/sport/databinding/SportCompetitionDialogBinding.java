/*
 * Binds the sport_competition_dialog layout to typed fields for its ConstraintLayout root, one
 * image and four text views. inflate builds the view tree and passes its root to bind. bind finds
 * each child by id in the fixed order top_iv, tv_cancel, tv_confirm, tv_info, tv_know, and throws
 * on the first miss. Instances come only from bind, so no field is ever null.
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

public final class SportCompetitionDialogBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind; getRoot returns it rather than searching again.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKnow;

  private SportCompetitionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topIv, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvInfo, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.topIv = topIv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportCompetitionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog content with no parent, leaving it detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportCompetitionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root solely when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_competition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportCompetitionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // All five lookups succeeded here; the cast still needs the root itself to be a
      // ConstraintLayout.
      return new SportCompetitionDialogBinding((ConstraintLayout) rootView, topIv, tvCancel,
          tvConfirm, tvInfo, tvKnow);
    }
    // Reached only through a break, so id holds the lookup that failed: if tv_confirm is absent,
    // the message names tv_confirm and tv_info is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
