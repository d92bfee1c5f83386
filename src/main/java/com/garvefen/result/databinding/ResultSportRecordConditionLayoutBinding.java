/*
 * Gives typed access to a RelativeLayout-rooted layout holding a LinearLayout and five TextViews.
 * Instances come only from bind, reached directly or through either inflate overload, which checks
 * that all six children exist before building the object; the final fields then keep the views
 * found at bind time.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class ResultSportRecordConditionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearCondition;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textThisMonth;

  @NonNull
  public final TextView textThisWeek;

  @NonNull
  public final TextView textToday;

  @NonNull
  public final TextView textYesterday;

  /**
   * Private, so every instance has passed the null checks in bind first; rootView is kept apart
   * from the public fields and returned by getRoot.
   */
  private ResultSportRecordConditionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearCondition, @NonNull TextView textAll,
      @NonNull TextView textThisMonth, @NonNull TextView textThisWeek, @NonNull TextView textToday,
      @NonNull TextView textYesterday) {
    this.rootView = rootView;
    this.linearCondition = linearCondition;
    this.textAll = textAll;
    this.textThisMonth = textThisMonth;
    this.textThisWeek = textThisWeek;
    this.textToday = textToday;
    this.textYesterday = textYesterday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultSportRecordConditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultSportRecordConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // the parent, which is the view bind must receive; attachment, if asked for, happens by hand
    // next, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.result_sport_record_condition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultSportRecordConditionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order; findViewById also searches nested children, and with duplicate
      // ids the first match found is used.
      id = R.id.linear_condition;
      LinearLayout linearCondition = rootView.findViewById(id);
      if (linearCondition == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = rootView.findViewById(id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_this_month;
      TextView textThisMonth = rootView.findViewById(id);
      if (textThisMonth == null) {
        break missingId;
      }

      id = R.id.text_this_week;
      TextView textThisWeek = rootView.findViewById(id);
      if (textThisWeek == null) {
        break missingId;
      }

      id = R.id.text_today;
      TextView textToday = rootView.findViewById(id);
      if (textToday == null) {
        break missingId;
      }

      id = R.id.text_yesterday;
      TextView textYesterday = rootView.findViewById(id);
      if (textYesterday == null) {
        break missingId;
      }

      // The cast ties this binding to a RelativeLayout root; any other root type throws
      // ClassCastException.
      return new ResultSportRecordConditionLayoutBinding((RelativeLayout) rootView, linearCondition,
          textAll, textThisMonth, textThisWeek, textToday, textYesterday);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
