/*
 * Binds the item_plan_step_layout view tree, a LinearLayout root, to fifteen typed child
 * references: a ConstraintLayout, three images, two nested LinearLayouts, two RecyclerViews and
 * seven text views. inflate produces the tree and bind checks each child in the declared order.
 * bind stops at the first null and throws with that child's resource name, so a returned binding
 * has every field set. The two RecyclerView fields are plain references here, and any adapter or
 * layout manager has to be attached by the caller.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class ItemPlanStepLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout constraintAddConsume;

  public final ImageView imageAddConsume;

  public final ImageView imageMore;

  public final ImageView imageStepLevel;

  public final LinearLayout linearStep;

  public final LinearLayout linearWeekDetail;

  public final RecyclerView recyclerStepWeek;

  public final RecyclerView recyclerWeekDay;

  public final TextView textOtherConsume;

  public final TextView textStepContent;

  public final TextView textStepName;

  public final TextView textStepProgress;

  public final TextView textStepWeekDescribe;

  public final TextView textWeekCompleteDay;

  public final TextView textWeekTotalDay;

  private ItemPlanStepLayoutBinding(LinearLayout rootView,
      ConstraintLayout constraintAddConsume, ImageView imageAddConsume,
      ImageView imageMore, ImageView imageStepLevel,
      LinearLayout linearStep, LinearLayout linearWeekDetail,
      RecyclerView recyclerStepWeek, RecyclerView recyclerWeekDay,
      TextView textOtherConsume, TextView textStepContent,
      TextView textStepName, TextView textStepProgress,
      TextView textStepWeekDescribe, TextView textWeekCompleteDay,
      TextView textWeekTotalDay) {
    this.rootView = rootView;
    this.constraintAddConsume = constraintAddConsume;
    this.imageAddConsume = imageAddConsume;
    this.imageMore = imageMore;
    this.imageStepLevel = imageStepLevel;
    this.linearStep = linearStep;
    this.linearWeekDetail = linearWeekDetail;
    this.recyclerStepWeek = recyclerStepWeek;
    this.recyclerWeekDay = recyclerWeekDay;
    this.textOtherConsume = textOtherConsume;
    this.textStepContent = textStepContent;
    this.textStepName = textStepName;
    this.textStepProgress = textStepProgress;
    this.textStepWeekDescribe = textStepWeekDescribe;
    this.textWeekCompleteDay = textWeekCompleteDay;
    this.textWeekTotalDay = textWeekTotalDay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPlanStepLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPlanStepLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the return value is the layout root that bind expects. The
    // parent's layout parameters still apply, and addView with a null parent fails when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_step_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPlanStepLayoutBinding bind(View rootView) {
    // This tracks the ID being resolved. After a break it still identifies the missing child,
    // which lets one exit path serve all fifteen checks.
    int id;
    missingId: {
      // IDs use snake_case resource names while the fields use camelCase; each field is paired
      // with its ID only by the lines below. Each cast throws ClassCastException if the view found
      // under an ID is not of the declared type.
      id = R.id.constraint_add_consume;
      ConstraintLayout constraintAddConsume = (ConstraintLayout) rootView.findViewById(id);
      if (constraintAddConsume == null) {
        break missingId;
      }

      id = R.id.image_add_consume;
      ImageView imageAddConsume = (ImageView) rootView.findViewById(id);
      if (imageAddConsume == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = (ImageView) rootView.findViewById(id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.image_step_level;
      ImageView imageStepLevel = (ImageView) rootView.findViewById(id);
      if (imageStepLevel == null) {
        break missingId;
      }

      id = R.id.linear_step;
      LinearLayout linearStep = (LinearLayout) rootView.findViewById(id);
      if (linearStep == null) {
        break missingId;
      }

      id = R.id.linear_week_detail;
      LinearLayout linearWeekDetail = (LinearLayout) rootView.findViewById(id);
      if (linearWeekDetail == null) {
        break missingId;
      }

      // Both RecyclerViews must be present. A layout variant lacking either one makes bind throw,
      // not return a partial binding.
      id = R.id.recycler_step_week;
      RecyclerView recyclerStepWeek = (RecyclerView) rootView.findViewById(id);
      if (recyclerStepWeek == null) {
        break missingId;
      }

      id = R.id.recycler_week_day;
      RecyclerView recyclerWeekDay = (RecyclerView) rootView.findViewById(id);
      if (recyclerWeekDay == null) {
        break missingId;
      }

      id = R.id.text_other_consume;
      TextView textOtherConsume = (TextView) rootView.findViewById(id);
      if (textOtherConsume == null) {
        break missingId;
      }

      id = R.id.text_step_content;
      TextView textStepContent = (TextView) rootView.findViewById(id);
      if (textStepContent == null) {
        break missingId;
      }

      id = R.id.text_step_name;
      TextView textStepName = (TextView) rootView.findViewById(id);
      if (textStepName == null) {
        break missingId;
      }

      id = R.id.text_step_progress;
      TextView textStepProgress = (TextView) rootView.findViewById(id);
      if (textStepProgress == null) {
        break missingId;
      }

      id = R.id.text_step_week_describe;
      TextView textStepWeekDescribe = (TextView) rootView.findViewById(id);
      if (textStepWeekDescribe == null) {
        break missingId;
      }

      id = R.id.text_week_complete_day;
      TextView textWeekCompleteDay = (TextView) rootView.findViewById(id);
      if (textWeekCompleteDay == null) {
        break missingId;
      }

      id = R.id.text_week_total_day;
      TextView textWeekTotalDay = (TextView) rootView.findViewById(id);
      if (textWeekTotalDay == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Several
      // neighbours share a type, such as seven TextViews, so a swap would still compile but would
      // wire the wrong view to a field.
      return new ItemPlanStepLayoutBinding((LinearLayout) rootView, constraintAddConsume,
          imageAddConsume, imageMore, imageStepLevel, linearStep, linearWeekDetail, recyclerStepWeek,
          recyclerWeekDay, textOtherConsume, textStepContent, textStepName, textStepProgress,
          textStepWeekDescribe, textWeekCompleteDay, textWeekTotalDay);
    }
    // Only a break reaches this line. getResourceName produces a readable name such as the
    // package-qualified id entry for the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
