/*
 * Binds the sport_game_energy_layout tree, rooted at a LinearLayout, to three typed child views.
 * inflate creates the tree and delegates to bind, which resolves energyLayout, progressBar and
 * tvTime in that order and throws on the first missing one. The private constructor stores the
 * checked references in final fields, so a returned binding never holds a null view.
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
import com.jalmezo.sport.ui.widget.CustomProgressBar;

public final class SportGameEnergyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout energyLayout;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final TextView tvTime;

  private SportGameEnergyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout energyLayout, @NonNull CustomProgressBar progressBar,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.energyLayout = energyLayout;
    this.progressBar = progressBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportGameEnergyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportGameEnergyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked. A true flag with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.sport_game_energy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportGameEnergyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById also matches the root itself if it carries this id. A match of another class
      // throws ClassCastException at this assignment.
      id = R.id.energyLayout;
      LinearLayout energyLayout = rootView.findViewById(id);
      if (energyLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CustomProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new SportGameEnergyLayoutBinding((LinearLayout) rootView, energyLayout, progressBar,
          tvTime);
    }
    // id holds whichever lookup failed first. For example, a missing progressBar yields that id's
    // full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
