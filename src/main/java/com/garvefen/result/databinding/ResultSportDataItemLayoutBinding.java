/*
 * Wraps the result_sport_data_item_layout layout: a ConstraintLayout root holding an icon
 * ImageView and three text views. The inflate overloads create the tree and hand it to bind. bind
 * takes the root itself as the constraintLayout field and looks up the four children by id. A
 * missing child ends binding with a NullPointerException naming its id, so no field of a returned
 * instance is null.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class ResultSportDataItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the same object as rootView, so getRoot() and constraintLayout can be
   * used interchangeably.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textSportTime;

  @NonNull
  public final TextView textTime;

  private ResultSportDataItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgIcon,
      @NonNull TextView textDes, @NonNull TextView textSportTime, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgIcon = imgIcon;
    this.textDes = textDes;
    this.textSportTime = textSportTime;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultSportDataItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultSportDataItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only for its layout params. It is attached later by
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.result_sport_data_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultSportDataItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is read without an id lookup, so it can never be the missing view. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // The lookups run in this order: icon, description, sport time, time. If text_des and
      // text_time are both absent, only text_des is reported.
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_sport_time;
      TextView textSportTime = rootView.findViewById(id);
      if (textSportTime == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintLayout, which matches the
      // two fields that share one object.
      return new ResultSportDataItemLayoutBinding((ConstraintLayout) rootView, constraintLayout,
          imgIcon, textDes, textSportTime, textTime);
    }
    // At this point id holds the first id whose lookup returned null. getResourceName turns it
    // into the full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
