/*
 * Gives typed access to sport_record_title_layout: a ConstraintLayout root holding a RadioGroup
 * and three RadioButtons. The RadioGroup is a child found by its own id, so the root and the group
 * are different objects. inflate always inflates unattached and then goes through bind. bind
 * resolves four ids in a fixed order and stops at the first missing one.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportRecordTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioCollectedCourse;

  /**
   * Found by radio_group_title, not taken from the root; the root is the ConstraintLayout held in
   * rootView.
   */
  @NonNull
  public final RadioGroup radioGroupTitle;

  @NonNull
  public final RadioButton radioJoinedCourse;

  @NonNull
  public final RadioButton radioOldCourse;

  private SportRecordTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioCollectedCourse, @NonNull RadioGroup radioGroupTitle,
      @NonNull RadioButton radioJoinedCourse, @NonNull RadioButton radioOldCourse) {
    this.rootView = rootView;
    this.radioCollectedCourse = radioCollectedCourse;
    this.radioGroupTitle = radioGroupTitle;
    this.radioJoinedCourse = radioJoinedCourse;
    this.radioOldCourse = radioOldCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportRecordTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportRecordTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; the manual addView below
    // runs only for true, and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.sport_record_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportRecordTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run collected, group, joined, old. When several views are missing, only the earliest
    // one in this order appears in the exception.
    missingId: {
      id = R.id.radio_collected_course;
      RadioButton radioCollectedCourse = rootView.findViewById(id);
      if (radioCollectedCourse == null) {
        break missingId;
      }

      id = R.id.radio_group_title;
      RadioGroup radioGroupTitle = rootView.findViewById(id);
      if (radioGroupTitle == null) {
        break missingId;
      }

      id = R.id.radio_joined_course;
      RadioButton radioJoinedCourse = rootView.findViewById(id);
      if (radioJoinedCourse == null) {
        break missingId;
      }

      id = R.id.radio_old_course;
      RadioButton radioOldCourse = rootView.findViewById(id);
      if (radioOldCourse == null) {
        break missingId;
      }

      // The root cast comes last, after all four lookups succeed, so a wrong root type is seen
      // only when every child exists.
      return new SportRecordTitleLayoutBinding((ConstraintLayout) rootView,
          radioCollectedCourse, radioGroupTitle, radioJoinedCourse, radioOldCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
