/*
 * Binds the sport_dialog_workout_dumbbell_config layout, whose root is a CoordinatorLayout, to
 * typed fields. The layout's confirm button and title are held directly. Its count, group and rest
 * rows are each held as a nested SportItemWorkoutDumbbellSelectBinding. bind finds each view by id
 * in a fixed order. Each row's view is wrapped through that class's own bind before the next
 * lookup. The first missing id ends the search with a NullPointerException naming it.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalmezo.sport.R;

public final class SportDialogWorkoutDumbbellConfigBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton dialogDumbbellWorkoutSelConfirmBtn;

  /**
   * A nested binding rather than a View: callers reach the row's children through it, and the
   * row's root is that binding's getRoot.
   */
  @NonNull
  public final SportItemWorkoutDumbbellSelectBinding dialogDumbbellWorkoutSelCountLl;

  @NonNull
  public final SportItemWorkoutDumbbellSelectBinding dialogDumbbellWorkoutSelGroupLl;

  @NonNull
  public final SportItemWorkoutDumbbellSelectBinding dialogDumbbellWorkoutSelRestLl;

  @NonNull
  public final TextView dialogDumbbellWorkoutSelTitleTv;

  private SportDialogWorkoutDumbbellConfigBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton dialogDumbbellWorkoutSelConfirmBtn,
      @NonNull SportItemWorkoutDumbbellSelectBinding dialogDumbbellWorkoutSelCountLl,
      @NonNull SportItemWorkoutDumbbellSelectBinding dialogDumbbellWorkoutSelGroupLl,
      @NonNull SportItemWorkoutDumbbellSelectBinding dialogDumbbellWorkoutSelRestLl,
      @NonNull TextView dialogDumbbellWorkoutSelTitleTv) {
    this.rootView = rootView;
    this.dialogDumbbellWorkoutSelConfirmBtn = dialogDumbbellWorkoutSelConfirmBtn;
    this.dialogDumbbellWorkoutSelCountLl = dialogDumbbellWorkoutSelCountLl;
    this.dialogDumbbellWorkoutSelGroupLl = dialogDumbbellWorkoutSelGroupLl;
    this.dialogDumbbellWorkoutSelRestLl = dialogDumbbellWorkoutSelRestLl;
    this.dialogDumbbellWorkoutSelTitleTv = dialogDumbbellWorkoutSelTitleTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDialogWorkoutDumbbellConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog content detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDialogWorkoutDumbbellConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root joins parent only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.sport_dialog_workout_dumbbell_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDialogWorkoutDumbbellConfigBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.dialog_dumbbell_workout_sel_confirm_btn;
      MaterialButton dialogDumbbellWorkoutSelConfirmBtn = rootView.findViewById(id);
      if (dialogDumbbellWorkoutSelConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_dumbbell_workout_sel_count_ll;
      // Looked up as a plain View because the field exposes the nested binding built from it, not
      // the view itself.
      View dialogDumbbellWorkoutSelCountLl = rootView.findViewById(id);
      if (dialogDumbbellWorkoutSelCountLl == null) {
        break missingId;
      }
      // The row is wrapped at once, so a later missing id throws after this nested binding is
      // already built; it is then simply discarded.
      SportItemWorkoutDumbbellSelectBinding binding_dialogDumbbellWorkoutSelCountLl = SportItemWorkoutDumbbellSelectBinding.bind(dialogDumbbellWorkoutSelCountLl);

      id = R.id.dialog_dumbbell_workout_sel_group_ll;
      View dialogDumbbellWorkoutSelGroupLl = rootView.findViewById(id);
      if (dialogDumbbellWorkoutSelGroupLl == null) {
        break missingId;
      }
      // Same pattern for the group row: the null check guards the id, then the found view is
      // wrapped.
      SportItemWorkoutDumbbellSelectBinding binding_dialogDumbbellWorkoutSelGroupLl = SportItemWorkoutDumbbellSelectBinding.bind(dialogDumbbellWorkoutSelGroupLl);

      id = R.id.dialog_dumbbell_workout_sel_rest_ll;
      View dialogDumbbellWorkoutSelRestLl = rootView.findViewById(id);
      if (dialogDumbbellWorkoutSelRestLl == null) {
        break missingId;
      }
      // Same for the rest row; any failure inside the nested bind comes from
      // SportItemWorkoutDumbbellSelectBinding, not from the message below.
      SportItemWorkoutDumbbellSelectBinding binding_dialogDumbbellWorkoutSelRestLl = SportItemWorkoutDumbbellSelectBinding.bind(dialogDumbbellWorkoutSelRestLl);

      id = R.id.dialog_dumbbell_workout_sel_title_tv;
      TextView dialogDumbbellWorkoutSelTitleTv = rootView.findViewById(id);
      if (dialogDumbbellWorkoutSelTitleTv == null) {
        break missingId;
      }

      // Reached only after the button, three rows and title are all present; the root must also be
      // a CoordinatorLayout or the cast fails.
      return new SportDialogWorkoutDumbbellConfigBinding((CoordinatorLayout) rootView,
          dialogDumbbellWorkoutSelConfirmBtn, binding_dialogDumbbellWorkoutSelCountLl,
          binding_dialogDumbbellWorkoutSelGroupLl, binding_dialogDumbbellWorkoutSelRestLl,
          dialogDumbbellWorkoutSelTitleTv);
    }
    // The message names the first missing id in lookup order: with the group row and title both
    // absent, it names dialog_dumbbell_workout_sel_group_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
