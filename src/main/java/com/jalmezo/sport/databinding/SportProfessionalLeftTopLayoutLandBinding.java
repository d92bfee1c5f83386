/*
 * Wraps the inflated layout sport_professional_left_top_layout_land and hands out typed references
 * to its root LinearLayout and five child views. Callers either use one of the inflate overloads,
 * which both end in bind, or call bind on a view they already have. bind resolves each child once
 * by id, so later access is a plain field read with no further lookups. A missing child makes bind
 * throw instead of returning a partial binding.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportProfessionalLeftTopLayoutLandBinding implements ViewBinding {
  /**
   * Same object as linearLandItem, since bind uses the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLandItem;

  @NonNull
  public final LinearLayout strokeLayout;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvStrokes;

  @NonNull
  public final TextView tvStrokesDesc;

  @NonNull
  public final TextView tvWork;

  private SportProfessionalLeftTopLayoutLandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLandItem, @NonNull LinearLayout strokeLayout,
      @NonNull TextView tvHeartRate, @NonNull TextView tvStrokes, @NonNull TextView tvStrokesDesc,
      @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.linearLandItem = linearLandItem;
    this.strokeLayout = strokeLayout;
    this.tvHeartRate = tvHeartRate;
    this.tvStrokes = tvStrokes;
    this.tvStrokesDesc = tvStrokesDesc;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportProfessionalLeftTopLayoutLandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportProfessionalLeftTopLayoutLandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params
    // and attaching is done by hand below. Passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.sport_professional_left_top_layout_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportProfessionalLeftTopLayoutLandBinding bind(@NonNull View rootView) {
    // This cast runs before any id check, so a root that is not a LinearLayout throws
    // ClassCastException rather than the missing-view error.
    LinearLayout linearLandItem = (LinearLayout) rootView;

    int id;
    // Each step stores its id before searching, so after a break, id holds the first id not found,
    // and only that one is reported.
    missingId: {
      id = R.id.strokeLayout;
      LinearLayout strokeLayout = rootView.findViewById(id);
      if (strokeLayout == null) {
        break missingId;
      }

      id = R.id.tvHeartRate;
      TextView tvHeartRate = rootView.findViewById(id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tvStrokes;
      TextView tvStrokes = rootView.findViewById(id);
      if (tvStrokes == null) {
        break missingId;
      }

      id = R.id.tvStrokesDesc;
      TextView tvStrokesDesc = rootView.findViewById(id);
      if (tvStrokesDesc == null) {
        break missingId;
      }

      id = R.id.tvWork;
      TextView tvWork = rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      return new SportProfessionalLeftTopLayoutLandBinding((LinearLayout) rootView,
          linearLandItem, strokeLayout, tvHeartRate, tvStrokes, tvStrokesDesc, tvWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
