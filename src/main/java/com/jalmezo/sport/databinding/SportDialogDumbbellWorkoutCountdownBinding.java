/*
 * Binds the sport_dialog_dumbbell_workout_countdown layout to typed fields for its
 * ConstraintLayout root and five children: a CircleProgressBar, a FrameLayout and three text
 * views. Callers either inflate a new tree or hand an existing root to bind. bind checks the
 * children in the fixed order cpb, info text, frame, time text, button. The first absent one ends
 * the search with a NullPointerException naming it.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.base.widget.CircleProgressBar;
import com.jalmezo.sport.R;

public final class SportDialogDumbbellWorkoutCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the CircleProgressBar class from the base widget package, so the layout must declare
   * that class for this id.
   */
  @NonNull
  public final CircleProgressBar dumbbellActionCpb;

  @NonNull
  public final TextView dumbbellActionInfoTv;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout or a subclass;
   * findViewById's generic return would otherwise fail with ClassCastException at assignment.
   */
  @NonNull
  public final FrameLayout dumbbellActionLl;

  @NonNull
  public final TextView dumbbellActionTimeTv;

  @NonNull
  public final TextView dumbbellBtn;

  private SportDialogDumbbellWorkoutCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressBar dumbbellActionCpb, @NonNull TextView dumbbellActionInfoTv,
      @NonNull FrameLayout dumbbellActionLl, @NonNull TextView dumbbellActionTimeTv,
      @NonNull TextView dumbbellBtn) {
    this.rootView = rootView;
    this.dumbbellActionCpb = dumbbellActionCpb;
    this.dumbbellActionInfoTv = dumbbellActionInfoTv;
    this.dumbbellActionLl = dumbbellActionLl;
    this.dumbbellActionTimeTv = dumbbellActionTimeTv;
    this.dumbbellBtn = dumbbellBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDialogDumbbellWorkoutCountdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the tree is left for the caller to add, for example as dialog
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDialogDumbbellWorkoutCountdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; the root is attached separately and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_dialog_dumbbell_workout_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDialogDumbbellWorkoutCountdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the failing id in place for the error
      // message.
      id = R.id.dumbbell_action_cpb;
      CircleProgressBar dumbbellActionCpb = rootView.findViewById(id);
      if (dumbbellActionCpb == null) {
        break missingId;
      }

      id = R.id.dumbbell_action_info_tv;
      TextView dumbbellActionInfoTv = rootView.findViewById(id);
      if (dumbbellActionInfoTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_action_ll;
      FrameLayout dumbbellActionLl = rootView.findViewById(id);
      if (dumbbellActionLl == null) {
        break missingId;
      }

      id = R.id.dumbbell_action_time_tv;
      TextView dumbbellActionTimeTv = rootView.findViewById(id);
      if (dumbbellActionTimeTv == null) {
        break missingId;
      }

      id = R.id.dumbbell_btn;
      TextView dumbbellBtn = rootView.findViewById(id);
      if (dumbbellBtn == null) {
        break missingId;
      }

      // Reached only after all five children were found; the cast also requires the root to be a
      // ConstraintLayout.
      return new SportDialogDumbbellWorkoutCountdownBinding((ConstraintLayout) rootView,
          dumbbellActionCpb, dumbbellActionInfoTv, dumbbellActionLl, dumbbellActionTimeTv,
          dumbbellBtn);
    }
    // With both dumbbell_action_ll and dumbbell_btn absent, the message names dumbbell_action_ll,
    // because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
