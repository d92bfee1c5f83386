/*
 * Binds the sport_dialog_sport_pause_end_layout layout, a LinearLayout root holding the tvEnd and
 * tvGoOn text views, to typed fields. bind uses the root for two fields, then finds the two texts
 * by id, throwing on the first one missing.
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

public final class SportDialogSportPauseEndLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot; bind sets it to the same LinearLayout as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The layout root exposed under a public field; it is the very object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoOn;

  private SportDialogSportPauseEndLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootView, @NonNull TextView tvEnd, @NonNull TextView tvGoOn) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvEnd = tvEnd;
    this.tvGoOn = tvGoOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SportDialogSportPauseEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the layout detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDialogSportPauseEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below and only when
    // attachToParent is true, with a non-null parent.
    View root = inflater.inflate(R.layout.sport_dialog_sport_pause_end_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDialogSportPauseEndLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // The root needs no lookup, only a cast; a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvEnd;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvGoOn;
      TextView tvGoOn = rootView.findViewById(id);
      if (tvGoOn == null) {
        break missingId;
      }

      // Both root arguments are the same object, so the rootLayout and rootView fields always
      // match.
      return new SportDialogSportPauseEndLayoutBinding((LinearLayout) rootView, rootView_, tvEnd,
          tvGoOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
