/*
 * Wraps the sport_game_event_count_down_layout tree, rooted at a RelativeLayout, with five typed
 * child references. inflate builds the views and passes the root to bind. bind fetches
 * circleProgressBar, targetLayout, tvCurrentValue, tvType and tvUnit in that order, stops at the
 * first absent id and reports it by resource name. Only a fully resolved tree reaches the private
 * constructor, which fixes every reference in a final field.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.CircleProgress;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class SportGameEventCountDownLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgress circleProgressBar;

  @NonNull
  public final LinearLayout targetLayout;

  /**
   * Typed as QMUIRoundButton, so the view at this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton tvCurrentValue;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private constructor. bind supplies only references it has already checked for null.
   */
  private SportGameEventCountDownLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgress circleProgressBar, @NonNull LinearLayout targetLayout,
      @NonNull QMUIRoundButton tvCurrentValue, @NonNull TextView tvType, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.targetLayout = targetLayout;
    this.tvCurrentValue = tvCurrentValue;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportGameEventCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportGameEventCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params. Attaching is done separately
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_game_event_count_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportGameEventCountDownLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circleProgressBar;
      CircleProgress circleProgressBar = rootView.findViewById(id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.targetLayout;
      LinearLayout targetLayout = rootView.findViewById(id);
      if (targetLayout == null) {
        break missingId;
      }

      // A plain TextView with this id would pass findViewById but fail the cast to QMUIRoundButton
      // with ClassCastException.
      id = R.id.tvCurrentValue;
      QMUIRoundButton tvCurrentValue = rootView.findViewById(id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all five views are found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new SportGameEventCountDownLayoutBinding((RelativeLayout) rootView, circleProgressBar,
          targetLayout, tvCurrentValue, tvType, tvUnit);
    }
    // Example: with the first three views present and tvType absent, id is R.id.tvType here, and
    // the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
