/*
 * Binds the views of the result_activity_checkout layout, whose root is a ConstraintLayout, to
 * public typed fields. Callers either use an inflate overload, which inflates the layout and
 * passes its root to bind, or call bind on a root they already have. bind looks up twenty-four ids
 * under that root in a fixed order and throws on the first one that is missing. When every id
 * resolves, it builds one instance whose fields keep those views for the life of the binding.
 * Several fields share a type, such as the TextViews and the two RecyclerViews, so the order of
 * the constructor arguments carries the meaning of each one.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ResultActivityCheckoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the root it receives to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSportData;

  @NonNull
  public final ConstraintLayout clSportsPinnacle;

  /**
   * Typed as Button, so the view under go_more must be a Button or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Button goMore;

  /**
   * One of two RecyclerView fields; this one is filled from graph_data_list and sportDataList from
   * sport_data_list.
   */
  @NonNull
  public final RecyclerView graphDataList;

  /**
   * Needs a ShapeableImageView under iv_avatar, while ivBg only needs a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView sportDataList;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvCheckoutInfo;

  @NonNull
  public final TextView tvMaxMileage;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMileageRanking;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedRanking;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvSportDistance;

  @NonNull
  public final TextView tvSportDistanceDesc;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportsPinnacle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so bind accepts a view of any class under v_middle; vMiddleVertical works
   * the same way.
   */
  @NonNull
  public final View vMiddle;

  @NonNull
  public final View vMiddleVertical;

  /**
   * Arguments come in the same order as the lookups in bind; many share the TextView type, so
   * swapping two such as tvMileage and tvMileageRanking would still compile but would store each
   * view in the other's field.
   */
  private ResultActivityCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSportData, @NonNull ConstraintLayout clSportsPinnacle,
      @NonNull Button goMore, @NonNull RecyclerView graphDataList,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull RecyclerView sportDataList, @NonNull TextView tvCalories,
      @NonNull TextView tvCheckoutInfo, @NonNull TextView tvMaxMileage, @NonNull TextView tvMaxSpeed,
      @NonNull TextView tvMileage, @NonNull TextView tvMileageRanking, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedRanking, @NonNull TextView tvSpeedUnit,
      @NonNull TextView tvSportDistance, @NonNull TextView tvSportDistanceDesc,
      @NonNull TextView tvSportTime, @NonNull TextView tvSportsPinnacle, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull View vMiddle, @NonNull View vMiddleVertical) {
    this.rootView = rootView;
    this.clSportData = clSportData;
    this.clSportsPinnacle = clSportsPinnacle;
    this.goMore = goMore;
    this.graphDataList = graphDataList;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.sportDataList = sportDataList;
    this.tvCalories = tvCalories;
    this.tvCheckoutInfo = tvCheckoutInfo;
    this.tvMaxMileage = tvMaxMileage;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMileage = tvMileage;
    this.tvMileageRanking = tvMileageRanking;
    this.tvSpeed = tvSpeed;
    this.tvSpeedRanking = tvSpeedRanking;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSportDistance = tvSportDistance;
    this.tvSportDistanceDesc = tvSportDistanceDesc;
    this.tvSportTime = tvSportTime;
    this.tvSportsPinnacle = tvSportsPinnacle;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.vMiddle = vMiddle;
    this.vMiddleVertical = vMiddleVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout root instead of the parent, while
    // a non-null parent still provides its layout params.
    View root = inflater.inflate(R.layout.result_activity_checkout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id; rootView must be the layout's
   * ConstraintLayout root, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ResultActivityCheckoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each lookup runs only if every earlier one succeeded, so with tv_speed and tv_time both
    // missing, the message names tv_speed.
    missingId: {
      id = R.id.cl_sport_data;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type, so a view of the wrong class under an id fails here rather than returning null.
      ConstraintLayout clSportData = rootView.findViewById(id);
      if (clSportData == null) {
        break missingId;
      }

      id = R.id.cl_sports_pinnacle;
      ConstraintLayout clSportsPinnacle = rootView.findViewById(id);
      if (clSportsPinnacle == null) {
        break missingId;
      }

      id = R.id.go_more;
      Button goMore = rootView.findViewById(id);
      if (goMore == null) {
        break missingId;
      }

      id = R.id.graph_data_list;
      RecyclerView graphDataList = rootView.findViewById(id);
      if (graphDataList == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.sport_data_list;
      RecyclerView sportDataList = rootView.findViewById(id);
      if (sportDataList == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = rootView.findViewById(id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_checkout_info;
      TextView tvCheckoutInfo = rootView.findViewById(id);
      if (tvCheckoutInfo == null) {
        break missingId;
      }

      id = R.id.tv_max_mileage;
      TextView tvMaxMileage = rootView.findViewById(id);
      if (tvMaxMileage == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = rootView.findViewById(id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = rootView.findViewById(id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_mileage_ranking;
      TextView tvMileageRanking = rootView.findViewById(id);
      if (tvMileageRanking == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_ranking;
      TextView tvSpeedRanking = rootView.findViewById(id);
      if (tvSpeedRanking == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = rootView.findViewById(id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_distance;
      TextView tvSportDistance = rootView.findViewById(id);
      if (tvSportDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_distance_desc;
      TextView tvSportDistanceDesc = rootView.findViewById(id);
      if (tvSportDistanceDesc == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = rootView.findViewById(id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tv_sports_pinnacle;
      TextView tvSportsPinnacle = rootView.findViewById(id);
      if (tvSportsPinnacle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // These last two lookups accept any View subclass, so for these ids only a missing view can
      // end binding.
      id = R.id.v_middle;
      View vMiddle = rootView.findViewById(id);
      if (vMiddle == null) {
        break missingId;
      }

      id = R.id.v_middle_vertical;
      View vMiddleVertical = rootView.findViewById(id);
      if (vMiddleVertical == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null views; the arguments follow
      // the constructor's order.
      return new ResultActivityCheckoutBinding((ConstraintLayout) rootView, clSportData,
          clSportsPinnacle, goMore, graphDataList, ivAvatar, ivBg, sportDataList, tvCalories,
          tvCheckoutInfo, tvMaxMileage, tvMaxSpeed, tvMileage, tvMileageRanking, tvSpeed,
          tvSpeedRanking, tvSpeedUnit, tvSportDistance, tvSportDistanceDesc, tvSportTime,
          tvSportsPinnacle, tvTime, tvUserName, vMiddle, vMiddleVertical);
    }
    // id holds the id whose lookup failed, so this resolves that view's full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
