/*
 * Binds the views of the result_bottom_layout layout to public typed fields, with a LinearLayout
 * as the root. The inflate overloads inflate the layout and forward its root to bind, while a
 * caller holding an already inflated root calls bind directly. bind looks up seventeen ids in a
 * fixed order, throws on the first that is absent, and otherwise returns one instance holding
 * every view it found. Most fields are TextViews, so the constructor's argument order decides
 * which view lands in which field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvefen.result.R;

public final class ResultBottomLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ConstraintLayout field; the other containers are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintRank;

  @NonNull
  public final ImageView imgBlue;

  @NonNull
  public final ImageView imgYellow;

  @NonNull
  public final LinearLayout linearSort;

  @NonNull
  public final LinearLayout linearSport;

  @NonNull
  public final LinearLayout linearSportPerform;

  /**
   * Typed as RecyclerView, so the view under recycler_sport must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerSport;

  @NonNull
  public final TextView textCityAddReduce;

  @NonNull
  public final TextView textCityPaiming;

  @NonNull
  public final TextView textCountryAddReduce;

  @NonNull
  public final TextView textCountryPaiming;

  /**
   * textLastWeek and textLastWeek01 are separate views, filled from text_last_week and
   * text_last_week_01.
   */
  @NonNull
  public final TextView textLastWeek;

  @NonNull
  public final TextView textLastWeek01;

  @NonNull
  public final TextView textOwnerArea;

  @NonNull
  public final TextView textOwnerCountry;

  @NonNull
  public final TextView textSort;

  @NonNull
  public final TextView textSportRecord;

  /**
   * Arguments follow the lookup order in bind; with eleven TextViews in a row, a swapped pair
   * would still compile but would store each view in the other's field.
   */
  private ResultBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintRank, @NonNull ImageView imgBlue,
      @NonNull ImageView imgYellow, @NonNull LinearLayout linearSort,
      @NonNull LinearLayout linearSport, @NonNull LinearLayout linearSportPerform,
      @NonNull RecyclerView recyclerSport, @NonNull TextView textCityAddReduce,
      @NonNull TextView textCityPaiming, @NonNull TextView textCountryAddReduce,
      @NonNull TextView textCountryPaiming, @NonNull TextView textLastWeek,
      @NonNull TextView textLastWeek01, @NonNull TextView textOwnerArea,
      @NonNull TextView textOwnerCountry, @NonNull TextView textSort,
      @NonNull TextView textSportRecord) {
    this.rootView = rootView;
    this.constraintRank = constraintRank;
    this.imgBlue = imgBlue;
    this.imgYellow = imgYellow;
    this.linearSort = linearSort;
    this.linearSport = linearSport;
    this.linearSportPerform = linearSportPerform;
    this.recyclerSport = recyclerSport;
    this.textCityAddReduce = textCityAddReduce;
    this.textCityPaiming = textCityPaiming;
    this.textCountryAddReduce = textCountryAddReduce;
    this.textCountryPaiming = textCountryPaiming;
    this.textLastWeek = textLastWeek;
    this.textLastWeek01 = textLastWeek01;
    this.textOwnerArea = textOwnerArea;
    this.textOwnerCountry = textOwnerCountry;
    this.textSort = textSort;
    this.textSportRecord = textSportRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than the parent; a non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.result_bottom_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id; rootView must be the layout's
   * LinearLayout root, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ResultBottomLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups stop at the first miss, so with img_yellow and text_sort both absent, only
    // img_yellow is reported.
    missingId: {
      // findViewById searches rootView and its descendants and casts to the declared type, so a
      // view of the wrong class fails at this assignment instead of yielding null.
      id = R.id.constraint_rank;
      ConstraintLayout constraintRank = rootView.findViewById(id);
      if (constraintRank == null) {
        break missingId;
      }

      id = R.id.img_blue;
      ImageView imgBlue = rootView.findViewById(id);
      if (imgBlue == null) {
        break missingId;
      }

      id = R.id.img_yellow;
      ImageView imgYellow = rootView.findViewById(id);
      if (imgYellow == null) {
        break missingId;
      }

      id = R.id.linear_sort;
      LinearLayout linearSort = rootView.findViewById(id);
      if (linearSort == null) {
        break missingId;
      }

      id = R.id.linear_sport;
      LinearLayout linearSport = rootView.findViewById(id);
      if (linearSport == null) {
        break missingId;
      }

      id = R.id.linear_sport_perform;
      LinearLayout linearSportPerform = rootView.findViewById(id);
      if (linearSportPerform == null) {
        break missingId;
      }

      id = R.id.recycler_sport;
      RecyclerView recyclerSport = rootView.findViewById(id);
      if (recyclerSport == null) {
        break missingId;
      }

      id = R.id.text_city_add_reduce;
      TextView textCityAddReduce = rootView.findViewById(id);
      if (textCityAddReduce == null) {
        break missingId;
      }

      id = R.id.text_city_paiming;
      TextView textCityPaiming = rootView.findViewById(id);
      if (textCityPaiming == null) {
        break missingId;
      }

      id = R.id.text_country_add_reduce;
      TextView textCountryAddReduce = rootView.findViewById(id);
      if (textCountryAddReduce == null) {
        break missingId;
      }

      id = R.id.text_country_paiming;
      TextView textCountryPaiming = rootView.findViewById(id);
      if (textCountryPaiming == null) {
        break missingId;
      }

      id = R.id.text_last_week;
      TextView textLastWeek = rootView.findViewById(id);
      if (textLastWeek == null) {
        break missingId;
      }

      id = R.id.text_last_week_01;
      TextView textLastWeek01 = rootView.findViewById(id);
      if (textLastWeek01 == null) {
        break missingId;
      }

      id = R.id.text_owner_area;
      TextView textOwnerArea = rootView.findViewById(id);
      if (textOwnerArea == null) {
        break missingId;
      }

      id = R.id.text_owner_country;
      TextView textOwnerCountry = rootView.findViewById(id);
      if (textOwnerCountry == null) {
        break missingId;
      }

      id = R.id.text_sort;
      TextView textSort = rootView.findViewById(id);
      if (textSort == null) {
        break missingId;
      }

      id = R.id.text_sport_record;
      TextView textSportRecord = rootView.findViewById(id);
      if (textSportRecord == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null views, passed in the
      // constructor's order.
      return new ResultBottomLayoutBinding((LinearLayout) rootView, constraintRank, imgBlue,
          imgYellow, linearSort, linearSport, linearSportPerform, recyclerSport, textCityAddReduce,
          textCityPaiming, textCountryAddReduce, textCountryPaiming, textLastWeek, textLastWeek01,
          textOwnerArea, textOwnerCountry, textSort, textSportRecord);
    }
    // id holds the id whose lookup just failed, so the message carries that view's full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
