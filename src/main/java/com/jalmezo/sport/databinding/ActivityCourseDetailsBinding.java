/*
 * Holds the 32 views found under a ConstraintLayout root inflated from activity_course_details:
 * buttons, images, a CoordinatorLayout, a progress bar, a rating view, many TextViews and six
 * plain Views. The two inflate overloads create the tree and always finish in bind, which also
 * works on a tree inflated elsewhere. bind searches the views in field order, keeps each one in a
 * local variable, and hands all 32 to the private constructor at once. Because the fields are
 * final and set only there, a binding stays tied to the tree it was built from.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.CustomRatingView;

/** 
 * A view binding for layouts whose root node is a {@link androidx.constraintlayout.widget.ConstraintLayout}.
 *
 * Binds the views of <code>activity_course_details.xml</code>.
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared class matters: findViewById is generic, so if the view at bt_start is not a
   * MaterialButton, the implicit cast in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final MaterialButton btStart;

  @NonNull
  public final Button infoEmpty;

  @NonNull
  public final ImageView ivBack;

  /**
   * As with btStart, the view at iv_coach must be a ShapeableImageView or a subclass of it, or
   * bind fails on the cast.
   */
  @NonNull
  public final ShapeableImageView ivCoach;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivEqInfo;

  @NonNull
  public final CoordinatorLayout pageInfo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view at ratingBar must be a CustomRatingView, otherwise bind fails on the cast rather than
   * reporting a missing view.
   */
  @NonNull
  public final CustomRatingView ratingBar;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvCoachInfo;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvEq;

  @NonNull
  public final TextView tvEqInfo;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo1Detail;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo2Detail;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSportDuration;

  @NonNull
  public final TextView tvSportFrequency;

  @NonNull
  public final TextView tvSportFrequencyUnit;

  @NonNull
  public final TextView tvSportInfo3;

  @NonNull
  public final TextView tvSportInfo3Unit;

  /**
   * Fields typed as plain View accept any view class at their IDs, so the lookups for the six
   * divider-style views can fail only on absence, never on type.
   */
  @NonNull
  public final View vMiddle1;

  @NonNull
  public final View vMiddle2;

  @NonNull
  public final View vMiddle3;

  @NonNull
  public final View vMiddle4;

  @NonNull
  public final View vMiddleVertical1;

  @NonNull
  public final View vMiddleVertical2;

  private ActivityCourseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btStart, @NonNull Button infoEmpty, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivCoach, @NonNull ImageView ivCourse, @NonNull ImageView ivEqInfo,
      @NonNull CoordinatorLayout pageInfo, @NonNull ProgressBar progressBar,
      @NonNull CustomRatingView ratingBar, @NonNull TextView tvCoach, @NonNull TextView tvCoachInfo,
      @NonNull TextView tvCoachName, @NonNull TextView tvCompleted, @NonNull TextView tvCourseName,
      @NonNull TextView tvEq, @NonNull TextView tvEqInfo, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo1Detail, @NonNull TextView tvInfo2, @NonNull TextView tvInfo2Detail,
      @NonNull TextView tvLevel, @NonNull TextView tvSportDuration,
      @NonNull TextView tvSportFrequency, @NonNull TextView tvSportFrequencyUnit,
      @NonNull TextView tvSportInfo3, @NonNull TextView tvSportInfo3Unit, @NonNull View vMiddle1,
      @NonNull View vMiddle2, @NonNull View vMiddle3, @NonNull View vMiddle4,
      @NonNull View vMiddleVertical1, @NonNull View vMiddleVertical2) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.infoEmpty = infoEmpty;
    this.ivBack = ivBack;
    this.ivCoach = ivCoach;
    this.ivCourse = ivCourse;
    this.ivEqInfo = ivEqInfo;
    this.pageInfo = pageInfo;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.tvCoach = tvCoach;
    this.tvCoachInfo = tvCoachInfo;
    this.tvCoachName = tvCoachName;
    this.tvCompleted = tvCompleted;
    this.tvCourseName = tvCourseName;
    this.tvEq = tvEq;
    this.tvEqInfo = tvEqInfo;
    this.tvInfo1 = tvInfo1;
    this.tvInfo1Detail = tvInfo1Detail;
    this.tvInfo2 = tvInfo2;
    this.tvInfo2Detail = tvInfo2Detail;
    this.tvLevel = tvLevel;
    this.tvSportDuration = tvSportDuration;
    this.tvSportFrequency = tvSportFrequency;
    this.tvSportFrequencyUnit = tvSportFrequencyUnit;
    this.tvSportInfo3 = tvSportInfo3;
    this.tvSportInfo3Unit = tvSportInfo3Unit;
    this.vMiddle1 = vMiddle1;
    this.vMiddle2 = vMiddle2;
    this.vMiddle3 = vMiddle3;
    this.vMiddle4 = vMiddle4;
    this.vMiddleVertical1 = vMiddleVertical1;
    this.vMiddleVertical2 = vMiddleVertical2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the XML root are not applied against a
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind receives this layout's root rather than
    // the parent. When attachToParent is true, the parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A labeled block rather than a loop: each failed check breaks to the statements after it,
    // skipping the return, and success leaves through the return without reaching the throw.
    missingId: {
      id = R.id.bt_start;
      MaterialButton btStart = rootView.findViewById(id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.info_empty;
      Button infoEmpty = rootView.findViewById(id);
      if (infoEmpty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coach;
      ShapeableImageView ivCoach = rootView.findViewById(id);
      if (ivCoach == null) {
        break missingId;
      }

      id = R.id.iv_course;
      ImageView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_eq_info;
      ImageView ivEqInfo = rootView.findViewById(id);
      if (ivEqInfo == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants depth-first, so if an ID such as
      // page_info appears more than once in the tree, the first match in traversal order is taken.
      id = R.id.page_info;
      CoordinatorLayout pageInfo = rootView.findViewById(id);
      if (pageInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      CustomRatingView ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_coach;
      TextView tvCoach = rootView.findViewById(id);
      if (tvCoach == null) {
        break missingId;
      }

      id = R.id.tv_coach_info;
      TextView tvCoachInfo = rootView.findViewById(id);
      if (tvCoachInfo == null) {
        break missingId;
      }

      id = R.id.tv_coach_name;
      TextView tvCoachName = rootView.findViewById(id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = rootView.findViewById(id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_eq;
      TextView tvEq = rootView.findViewById(id);
      if (tvEq == null) {
        break missingId;
      }

      id = R.id.tv_eq_info;
      TextView tvEqInfo = rootView.findViewById(id);
      if (tvEqInfo == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info1_detail;
      TextView tvInfo1Detail = rootView.findViewById(id);
      if (tvInfo1Detail == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_info2_detail;
      TextView tvInfo2Detail = rootView.findViewById(id);
      if (tvInfo2Detail == null) {
        break missingId;
      }

      // Lookups stop at the first absence. For example, if tv_level and v_middle_2 are both
      // absent, the search ends at tv_level, the 21st lookup, and the 20 views already found are
      // dropped.
      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_sport_duration;
      TextView tvSportDuration = rootView.findViewById(id);
      if (tvSportDuration == null) {
        break missingId;
      }

      id = R.id.tv_sport_frequency;
      TextView tvSportFrequency = rootView.findViewById(id);
      if (tvSportFrequency == null) {
        break missingId;
      }

      id = R.id.tv_sport_frequency_unit;
      TextView tvSportFrequencyUnit = rootView.findViewById(id);
      if (tvSportFrequencyUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_info_3;
      TextView tvSportInfo3 = rootView.findViewById(id);
      if (tvSportInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_sport_info_3_unit;
      TextView tvSportInfo3Unit = rootView.findViewById(id);
      if (tvSportInfo3Unit == null) {
        break missingId;
      }

      id = R.id.v_middle_1;
      View vMiddle1 = rootView.findViewById(id);
      if (vMiddle1 == null) {
        break missingId;
      }

      id = R.id.v_middle_2;
      View vMiddle2 = rootView.findViewById(id);
      if (vMiddle2 == null) {
        break missingId;
      }

      id = R.id.v_middle_3;
      View vMiddle3 = rootView.findViewById(id);
      if (vMiddle3 == null) {
        break missingId;
      }

      id = R.id.v_middle_4;
      View vMiddle4 = rootView.findViewById(id);
      if (vMiddle4 == null) {
        break missingId;
      }

      id = R.id.v_middle_vertical_1;
      View vMiddleVertical1 = rootView.findViewById(id);
      if (vMiddleVertical1 == null) {
        break missingId;
      }

      id = R.id.v_middle_vertical_2;
      View vMiddleVertical2 = rootView.findViewById(id);
      if (vMiddleVertical2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than a ConstraintLayout throws
      // ClassCastException only after all 32 lookups have succeeded.
      return new ActivityCourseDetailsBinding((ConstraintLayout) rootView, btStart, infoEmpty,
          ivBack, ivCoach, ivCourse, ivEqInfo, pageInfo, progressBar, ratingBar, tvCoach,
          tvCoachInfo, tvCoachName, tvCompleted, tvCourseName, tvEq, tvEqInfo, tvInfo1,
          tvInfo1Detail, tvInfo2, tvInfo2Detail, tvLevel, tvSportDuration, tvSportFrequency,
          tvSportFrequencyUnit, tvSportInfo3, tvSportInfo3Unit, vMiddle1, vMiddle2, vMiddle3,
          vMiddle4, vMiddleVertical1, vMiddleVertical2);
    }
    // id holds whichever identifier the failing step assigned last. getResourceName turns it into
    // the package:type/entry form, or throws Resources.NotFoundException if the identifier is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
