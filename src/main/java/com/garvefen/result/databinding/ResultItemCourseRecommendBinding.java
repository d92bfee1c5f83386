/*
 * Holds the root LinearLayout, the background image and the title of one recommended course from
 * result_item_course_recommend. inflate creates the view tree and hands it to bind, which finds
 * both children by id; a binding exists only when both were found, otherwise bind throws naming
 * the missing one. The fields are final and set once, so a binding never changes which views it
 * points to.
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

/**
 * View binding of result_item_course_recommend, one recommended course: a background image and a title.
 */
public final class ResultItemCourseRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView resultCourseRecommendBkIv;

  @NonNull
  public final TextView resultCourseTitleTv;

  private ResultItemCourseRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView resultCourseRecommendBkIv, @NonNull TextView resultCourseTitleTv) {
    this.rootView = rootView;
    this.resultCourseRecommendBkIv = resultCourseRecommendBkIv;
    this.resultCourseTitleTv = resultCourseTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.result_item_course_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemCourseRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and breaks out, id still
    // names the view that was missing.
    missingId: {
      id = R.id.result_course_recommend_bk_iv;
      ImageView resultCourseRecommendBkIv = rootView.findViewById(id);
      if (resultCourseRecommendBkIv == null) {
        break missingId;
      }

      id = R.id.result_course_title_tv;
      TextView resultCourseTitleTv = rootView.findViewById(id);
      if (resultCourseTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new ResultItemCourseRecommendBinding((LinearLayout) rootView, resultCourseRecommendBkIv, resultCourseTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
