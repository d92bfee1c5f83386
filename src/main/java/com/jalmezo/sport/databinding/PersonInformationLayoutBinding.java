/*
 * Binds the person_information_layout resource, a RelativeLayout root, to sixteen typed children:
 * three ImageViews, one LinearLayout and twelve TextViews. inflate builds the tree without
 * attaching it, attaches it with addView only when asked, and hands it to bind. bind resolves the
 * sixteen IDs one after another and reaches the private constructor only when every one is found,
 * so a returned binding has no null field. The constructor's parameters follow the same order as
 * the lookups and the field declarations, so adding a view means keeping all three in step.
 * Callers set content through the public fields and display the tree through getRoot.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class PersonInformationLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgConcern;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout linearConcern;

  @NonNull
  public final TextView textCalors;

  @NonNull
  public final TextView textCalorsDes;

  @NonNull
  public final TextView textCalorsUnit;

  @NonNull
  public final TextView textConcern;

  @NonNull
  public final TextView textDayDes;

  @NonNull
  public final TextView textDays;

  @NonNull
  public final TextView textHourDes;

  @NonNull
  public final TextView textHours;

  @NonNull
  public final TextView textHoursUnit;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTimeDes;

  @NonNull
  public final TextView textTimes;

  /**
   * Takes the root followed by the sixteen children in lookup order. Arguments of the same type
   * are matched only by position, so swapping two TextView arguments compiles but binds the wrong
   * views.
   */
  private PersonInformationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgConcern, @NonNull ImageView imgUser,
      @NonNull LinearLayout linearConcern, @NonNull TextView textCalors,
      @NonNull TextView textCalorsDes, @NonNull TextView textCalorsUnit,
      @NonNull TextView textConcern, @NonNull TextView textDayDes, @NonNull TextView textDays,
      @NonNull TextView textHourDes, @NonNull TextView textHours, @NonNull TextView textHoursUnit,
      @NonNull TextView textName, @NonNull TextView textTimeDes, @NonNull TextView textTimes) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgConcern = imgConcern;
    this.imgUser = imgUser;
    this.linearConcern = linearConcern;
    this.textCalors = textCalors;
    this.textCalorsDes = textCalorsDes;
    this.textCalorsUnit = textCalorsUnit;
    this.textConcern = textConcern;
    this.textDayDes = textDayDes;
    this.textDays = textDays;
    this.textHourDes = textHourDes;
    this.textHours = textHours;
    this.textHoursUnit = textHoursUnit;
    this.textName = textName;
    this.textTimeDes = textTimeDes;
    this.textTimes = textTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call alone never adds the view to the parent. The
    // parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.person_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonInformationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each lookup overwrites id before searching. The first null result breaks out with that ID,
    // so if img_close is missing, the message names it and none of the fifteen later IDs are
    // checked.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_concern;
      ImageView imgConcern = rootView.findViewById(id);
      if (imgConcern == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.linear_concern;
      LinearLayout linearConcern = rootView.findViewById(id);
      if (linearConcern == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants; the cast on assignment throws
      // ClassCastException if text_calors resolves to a view that is not a TextView.
      id = R.id.text_calors;
      TextView textCalors = rootView.findViewById(id);
      if (textCalors == null) {
        break missingId;
      }

      id = R.id.text_calors_des;
      TextView textCalorsDes = rootView.findViewById(id);
      if (textCalorsDes == null) {
        break missingId;
      }

      id = R.id.text_calors_unit;
      TextView textCalorsUnit = rootView.findViewById(id);
      if (textCalorsUnit == null) {
        break missingId;
      }

      id = R.id.text_concern;
      TextView textConcern = rootView.findViewById(id);
      if (textConcern == null) {
        break missingId;
      }

      id = R.id.text_day_des;
      TextView textDayDes = rootView.findViewById(id);
      if (textDayDes == null) {
        break missingId;
      }

      id = R.id.text_days;
      TextView textDays = rootView.findViewById(id);
      if (textDays == null) {
        break missingId;
      }

      id = R.id.text_hour_des;
      TextView textHourDes = rootView.findViewById(id);
      if (textHourDes == null) {
        break missingId;
      }

      id = R.id.text_hours;
      TextView textHours = rootView.findViewById(id);
      if (textHours == null) {
        break missingId;
      }

      id = R.id.text_hours_unit;
      TextView textHoursUnit = rootView.findViewById(id);
      if (textHoursUnit == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_time_des;
      TextView textTimeDes = rootView.findViewById(id);
      if (textTimeDes == null) {
        break missingId;
      }

      id = R.id.text_times;
      TextView textTimes = rootView.findViewById(id);
      if (textTimes == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups are non-null. The root must be a RelativeLayout or
      // the unchecked cast throws ClassCastException.
      return new PersonInformationLayoutBinding((RelativeLayout) rootView, imgClose, imgConcern,
          imgUser, linearConcern, textCalors, textCalorsDes, textCalorsUnit, textConcern, textDayDes,
          textDays, textHourDes, textHours, textHoursUnit, textName, textTimeDes, textTimes);
    }
    // The numeric ID is turned into its package:type/entry resource name, so the message
    // identifies the entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
