/*
 * Holds direct references to the views of the dumbbell workout selection dialog: a FrameLayout
 * root with a clear-button text, a RecyclerView and a title text. Both inflate overloads end in
 * bind, and callers can also call bind on a view they already inflated. bind looks up each child
 * by id once, so later code reads the public fields instead of searching the tree again. A binding
 * is only built when all three children exist; otherwise bind throws a NullPointerException naming
 * the first missing id.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportDialogWorkoutDumbbellSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once in the constructor and never reassigned, so the reference stays valid for the
   * lifetime of this binding.
   */
  @NonNull
  public final TextView dialogDumbbellWorkoutSelClearBtn;

  @NonNull
  public final RecyclerView dialogDumbbellWorkoutSelRv;

  @NonNull
  public final TextView dialogDumbbellWorkoutSelTitleTv;

  private SportDialogWorkoutDumbbellSelectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogDumbbellWorkoutSelClearBtn,
      @NonNull RecyclerView dialogDumbbellWorkoutSelRv,
      @NonNull TextView dialogDumbbellWorkoutSelTitleTv) {
    this.rootView = rootView;
    this.dialogDumbbellWorkoutSelClearBtn = dialogDumbbellWorkoutSelClearBtn;
    this.dialogDumbbellWorkoutSelRv = dialogDumbbellWorkoutSelRv;
    this.dialogDumbbellWorkoutSelTitleTv = dialogDumbbellWorkoutSelTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDialogWorkoutDumbbellSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDialogWorkoutDumbbellSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater use parent only for layout params and return the layout's own root.
    // With true it would return parent, and bind would search and cast the wrong view. Attaching
    // is done by hand on the next lines, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sport_dialog_workout_dumbbell_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDialogWorkoutDumbbellSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_dumbbell_workout_sel_clear_btn;
      TextView dialogDumbbellWorkoutSelClearBtn = rootView.findViewById(id);
      if (dialogDumbbellWorkoutSelClearBtn == null) {
        break missingId;
      }

      id = R.id.dialog_dumbbell_workout_sel_rv;
      RecyclerView dialogDumbbellWorkoutSelRv = rootView.findViewById(id);
      if (dialogDumbbellWorkoutSelRv == null) {
        break missingId;
      }

      id = R.id.dialog_dumbbell_workout_sel_title_tv;
      TextView dialogDumbbellWorkoutSelTitleTv = rootView.findViewById(id);
      if (dialogDumbbellWorkoutSelTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type fails here with
      // a ClassCastException, not with the missing-view message.
      return new SportDialogWorkoutDumbbellSelectBinding((FrameLayout) rootView,
          dialogDumbbellWorkoutSelClearBtn, dialogDumbbellWorkoutSelRv,
          dialogDumbbellWorkoutSelTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
