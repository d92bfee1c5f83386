/*
 * Binds the views of the fragment_user layout to typed fields so callers can reach them without
 * their own lookups. Either inflate method inflates the layout and passes the root to bind. bind
 * calls findViewById for each required id in a fixed order, wraps the two included sub-layouts in
 * their own binding classes, and feeds every result to the private constructor. If any lookup
 * returns null, bind stops there and throws a NullPointerException naming the first missing id, so
 * an instance only exists when every field was found.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalmezo.base.databinding.LayoutToolbarBinding;
import com.jalmezo.sport.R;
import com.jalmezo.sport.customview.FourWeekView;

/**
 * Holds one final reference per required view. The constructor is private and only bind calls it,
 * after rejecting nulls, so no field is null once an instance exists.
 */
public final class FragmentUserBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ConstraintLayout because bind casts the root it receives
   * to that type; exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clCalendar;

  public final ConstraintLayout clCalorie;

  public final ConstraintLayout clFitnessDevice;

  /**
   * Typed as MaterialButton, so the view with the cl_follower id must be a MaterialButton, or the
   * assignment in bind fails with a ClassCastException.
   */
  public final MaterialButton clFollower;

  public final ConstraintLayout clOverview;

  public final ConstraintLayout clSportHistory;

  public final FourWeekView fourWeekView;

  public final ImageView ivArrow;

  public final ShapeableImageView ivAvatar;

  public final ImageView ivBack;

  public final ImageView ivDevice;

  public final ImageView ivHistory;

  public final ImageView ivMore;

  public final ImageView ivSetting;

  public final ImageView ivTopBg;

  public final LinearLayout llDay;

  public final LinearLayout llDuration;

  public final LinearLayout llFollower;

  public final LinearLayout llFollowing;

  public final LinearLayout llFrequency;

  public final LinearLayout llOverviewDay;

  public final RelativeLayout rlCalorie;

  /**
   * Holds a binding for the included sport_user_item_month layout rather than the included view
   * itself; its inner views are reached through this object.
   */
  public final SportUserItemMouthBinding sportUserItemMonth;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvCalendarTitle;

  public final TextView tvCalorie;

  public final TextView tvCalorieTitle;

  public final TextView tvCaloriesDesc;

  public final TextView tvDuration;

  public final TextView tvId;

  public final TextView tvName;

  public final TextView tvOverview;

  public final TextView tvOverviewDay;

  public final TextView tvOverviewTitle;

  public final TextView tvOverviewUnit;

  public final TextView tvSportDay;

  public final TextView tvSportDayUnit;

  public final TextView tvSportFollower;

  public final TextView tvSportFollowerUnit;

  public final TextView tvSportFollowing;

  public final TextView tvSportFollowingUnit;

  public final TextView tvSportFrequency;

  public final TextView tvYM;

  /**
   * Also a nested binding rather than a view, built by LayoutToolbarBinding.bind from the view
   * with the user_tb_ll id.
   */
  public final LayoutToolbarBinding userTbLl;

  /**
   * Stores each argument as given, with no checks of its own; it relies on bind having already
   * found every view.
   */
  private FragmentUserBinding(ConstraintLayout rootView,
      ConstraintLayout clCalendar, ConstraintLayout clCalorie,
      ConstraintLayout clFitnessDevice, MaterialButton clFollower,
      ConstraintLayout clOverview, ConstraintLayout clSportHistory,
      FourWeekView fourWeekView, ImageView ivArrow,
      ShapeableImageView ivAvatar, ImageView ivBack, ImageView ivDevice,
      ImageView ivHistory, ImageView ivMore, ImageView ivSetting,
      ImageView ivTopBg, LinearLayout llDay, LinearLayout llDuration,
      LinearLayout llFollower, LinearLayout llFollowing,
      LinearLayout llFrequency, LinearLayout llOverviewDay,
      RelativeLayout rlCalorie, SportUserItemMouthBinding sportUserItemMonth,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvCalendarTitle,
      TextView tvCalorie, TextView tvCalorieTitle, TextView tvCaloriesDesc,
      TextView tvDuration, TextView tvId, TextView tvName,
      TextView tvOverview, TextView tvOverviewDay,
      TextView tvOverviewTitle, TextView tvOverviewUnit,
      TextView tvSportDay, TextView tvSportDayUnit,
      TextView tvSportFollower, TextView tvSportFollowerUnit,
      TextView tvSportFollowing, TextView tvSportFollowingUnit,
      TextView tvSportFrequency, TextView tvYM,
      LayoutToolbarBinding userTbLl) {
    this.rootView = rootView;
    this.clCalendar = clCalendar;
    this.clCalorie = clCalorie;
    this.clFitnessDevice = clFitnessDevice;
    this.clFollower = clFollower;
    this.clOverview = clOverview;
    this.clSportHistory = clSportHistory;
    this.fourWeekView = fourWeekView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivDevice = ivDevice;
    this.ivHistory = ivHistory;
    this.ivMore = ivMore;
    this.ivSetting = ivSetting;
    this.ivTopBg = ivTopBg;
    this.llDay = llDay;
    this.llDuration = llDuration;
    this.llFollower = llFollower;
    this.llFollowing = llFollowing;
    this.llFrequency = llFrequency;
    this.llOverviewDay = llOverviewDay;
    this.rlCalorie = rlCalorie;
    this.sportUserItemMonth = sportUserItemMonth;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvCalorie = tvCalorie;
    this.tvCalorieTitle = tvCalorieTitle;
    this.tvCaloriesDesc = tvCaloriesDesc;
    this.tvDuration = tvDuration;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvOverview = tvOverview;
    this.tvOverviewDay = tvOverviewDay;
    this.tvOverviewTitle = tvOverviewTitle;
    this.tvOverviewUnit = tvOverviewUnit;
    this.tvSportDay = tvSportDay;
    this.tvSportDayUnit = tvSportDayUnit;
    this.tvSportFollower = tvSportFollower;
    this.tvSportFollowerUnit = tvSportFollowerUnit;
    this.tvSportFollowing = tvSportFollowing;
    this.tvSportFollowingUnit = tvSportFollowingUnit;
    this.tvSportFrequency = tvSportFrequency;
    this.tvYM = tvYM;
    this.userTbLl = userTbLl;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout; every bound field lies within its
   * hierarchy.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the inflated root stays detached and gets no
   * layout params from a container.
   */
  public static FragmentUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater uses parent only to build the root's layout
    // params; attaching happens separately below when asked.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and builds the binding, or throws if one is
   * missing; rootView must be a ConstraintLayout, or the final cast throws a ClassCastException.
   */
  public static FragmentUserBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the remaining
    // lookups, so only the first missing id in this order is reported; a successful run returns
    // from inside the block.
    missingId: {
      // Each step sets id before its lookup so that, after a break, id names exactly the view that
      // was not found. For example, if cl_calendar exists but cl_calorie does not, id is
      // R.id.cl_calorie at the break.
      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = rootView.findViewById(id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.cl_calorie;
      ConstraintLayout clCalorie = rootView.findViewById(id);
      if (clCalorie == null) {
        break missingId;
      }

      id = R.id.cl_fitness_device;
      ConstraintLayout clFitnessDevice = rootView.findViewById(id);
      if (clFitnessDevice == null) {
        break missingId;
      }

      id = R.id.cl_follower;
      MaterialButton clFollower = rootView.findViewById(id);
      if (clFollower == null) {
        break missingId;
      }

      id = R.id.cl_overview;
      ConstraintLayout clOverview = rootView.findViewById(id);
      if (clOverview == null) {
        break missingId;
      }

      id = R.id.cl_sport_history;
      ConstraintLayout clSportHistory = rootView.findViewById(id);
      if (clSportHistory == null) {
        break missingId;
      }

      id = R.id.four_week_view;
      // The custom FourWeekView is looked up and cast like the platform widgets, so the layout
      // must use this class for the four_week_view id.
      FourWeekView fourWeekView = rootView.findViewById(id);
      if (fourWeekView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = rootView.findViewById(id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = rootView.findViewById(id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_follower;
      LinearLayout llFollower = rootView.findViewById(id);
      if (llFollower == null) {
        break missingId;
      }

      id = R.id.ll_following;
      LinearLayout llFollowing = rootView.findViewById(id);
      if (llFollowing == null) {
        break missingId;
      }

      id = R.id.ll_frequency;
      LinearLayout llFrequency = rootView.findViewById(id);
      if (llFrequency == null) {
        break missingId;
      }

      id = R.id.ll_overview_day;
      LinearLayout llOverviewDay = rootView.findViewById(id);
      if (llOverviewDay == null) {
        break missingId;
      }

      id = R.id.rl_calorie;
      RelativeLayout rlCalorie = rootView.findViewById(id);
      if (rlCalorie == null) {
        break missingId;
      }

      id = R.id.sport_user_item_month;
      // Included layout: it is found as a plain View and passed to SportUserItemMouthBinding.bind,
      // and that binding, not the view, goes to the constructor.
      View sportUserItemMonth = rootView.findViewById(id);
      if (sportUserItemMonth == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises leaves this
      // method before swipe_refresh_layout is even checked.
      SportUserItemMouthBinding binding_sportUserItemMonth = SportUserItemMouthBinding.bind(sportUserItemMonth);

      id = R.id.swipe_refresh_layout;
      // The SwipeRefreshLayout is found by id anywhere under the root and is not assumed to be the
      // root itself; findViewById also matches the root if the root carries the searched id.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_calendar_title;
      TextView tvCalendarTitle = rootView.findViewById(id);
      if (tvCalendarTitle == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = rootView.findViewById(id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_calorie_title;
      TextView tvCalorieTitle = rootView.findViewById(id);
      if (tvCalorieTitle == null) {
        break missingId;
      }

      id = R.id.tv_calories_desc;
      TextView tvCaloriesDesc = rootView.findViewById(id);
      if (tvCaloriesDesc == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_overview;
      TextView tvOverview = rootView.findViewById(id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.tv_overview_day;
      TextView tvOverviewDay = rootView.findViewById(id);
      if (tvOverviewDay == null) {
        break missingId;
      }

      id = R.id.tv_overview_title;
      TextView tvOverviewTitle = rootView.findViewById(id);
      if (tvOverviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_overview_unit;
      TextView tvOverviewUnit = rootView.findViewById(id);
      if (tvOverviewUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_day;
      TextView tvSportDay = rootView.findViewById(id);
      if (tvSportDay == null) {
        break missingId;
      }

      id = R.id.tv_sport_day_unit;
      TextView tvSportDayUnit = rootView.findViewById(id);
      if (tvSportDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_follower;
      TextView tvSportFollower = rootView.findViewById(id);
      if (tvSportFollower == null) {
        break missingId;
      }

      id = R.id.tv_sport_follower_unit;
      TextView tvSportFollowerUnit = rootView.findViewById(id);
      if (tvSportFollowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_following;
      TextView tvSportFollowing = rootView.findViewById(id);
      if (tvSportFollowing == null) {
        break missingId;
      }

      id = R.id.tv_sport_following_unit;
      TextView tvSportFollowingUnit = rootView.findViewById(id);
      if (tvSportFollowingUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_frequency;
      TextView tvSportFrequency = rootView.findViewById(id);
      if (tvSportFrequency == null) {
        break missingId;
      }

      id = R.id.tv_y_m;
      TextView tvYM = rootView.findViewById(id);
      if (tvYM == null) {
        break missingId;
      }

      // The toolbar include is handled the same way. It is the last lookup, so its absence is
      // reported only when every earlier view was found.
      id = R.id.user_tb_ll;
      View userTbLl = rootView.findViewById(id);
      if (userTbLl == null) {
        break missingId;
      }
      // The nested bind happens just before construction; if it throws, no FragmentUserBinding is
      // created.
      LayoutToolbarBinding binding_userTbLl = LayoutToolbarBinding.bind(userTbLl);

      // Reached only when all lookups succeeded. The arguments must follow the constructor's
      // parameter order because many share a type: swapping two TextView arguments still compiles
      // but wires the wrong views.
      return new FragmentUserBinding((ConstraintLayout) rootView, clCalendar, clCalorie,
          clFitnessDevice, clFollower, clOverview, clSportHistory, fourWeekView, ivArrow, ivAvatar,
          ivBack, ivDevice, ivHistory, ivMore, ivSetting, ivTopBg, llDay, llDuration, llFollower,
          llFollowing, llFrequency, llOverviewDay, rlCalorie, binding_sportUserItemMonth,
          swipeRefreshLayout, tvCalendarTitle, tvCalorie, tvCalorieTitle, tvCaloriesDesc,
          tvDuration, tvId, tvName, tvOverview, tvOverviewDay, tvOverviewTitle, tvOverviewUnit,
          tvSportDay, tvSportDayUnit, tvSportFollower, tvSportFollowerUnit, tvSportFollowing,
          tvSportFollowingUnit, tvSportFrequency, tvYM, binding_userTbLl);
    }
    // Turns the failing numeric id into its resource name, in the package:type/entry form, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout lacking a required id fails at bind time
    // rather than later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
