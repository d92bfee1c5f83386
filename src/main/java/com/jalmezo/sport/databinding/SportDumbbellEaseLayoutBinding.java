/*
 * Binds the dumbbell ease layout: a ConstraintLayout root holding a count text, a tip text, a
 * dumbbell image and a weight text. The inflate path and the bind path meet in bind, which
 * resolves all four children by id in a fixed order and hands them to the private constructor.
 * Because the fields are final and filled only there, a returned binding always has every view
 * present. A layout that lacks any of them makes bind throw instead of returning a partial
 * binding.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportDumbbellEaseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sportDumbbellEaseSportCountTv;

  @NonNull
  public final TextView sportDumbbellEaseSportTip;

  @NonNull
  public final ImageView sportDumbbellIv;

  @NonNull
  public final TextView sportDumbbellWeightTv;

  private SportDumbbellEaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sportDumbbellEaseSportCountTv, @NonNull TextView sportDumbbellEaseSportTip,
      @NonNull ImageView sportDumbbellIv, @NonNull TextView sportDumbbellWeightTv) {
    this.rootView = rootView;
    this.sportDumbbellEaseSportCountTv = sportDumbbellEaseSportCountTv;
    this.sportDumbbellEaseSportTip = sportDumbbellEaseSportTip;
    this.sportDumbbellIv = sportDumbbellIv;
    this.sportDumbbellWeightTv = sportDumbbellWeightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDumbbellEaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDumbbellEaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's ConstraintLayout root,
    // which bind expects to cast. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.sport_dumbbell_ease_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDumbbellEaseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the block. For example, if both the
      // count text and the weight text are absent, id still holds the count text's id when the
      // block exits, so only that id is reported.
      id = R.id.sport_dumbbell_ease_sport_count_tv;
      TextView sportDumbbellEaseSportCountTv = rootView.findViewById(id);
      if (sportDumbbellEaseSportCountTv == null) {
        break missingId;
      }

      id = R.id.sport_dumbbell_ease_sport_tip;
      TextView sportDumbbellEaseSportTip = rootView.findViewById(id);
      if (sportDumbbellEaseSportTip == null) {
        break missingId;
      }

      id = R.id.sport_dumbbell_iv;
      ImageView sportDumbbellIv = rootView.findViewById(id);
      if (sportDumbbellIv == null) {
        break missingId;
      }

      id = R.id.sport_dumbbell_weight_tv;
      TextView sportDumbbellWeightTv = rootView.findViewById(id);
      if (sportDumbbellWeightTv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast. findViewById also matches the
      // root's own id, so a child id equal to the root id would bind the root.
      return new SportDumbbellEaseLayoutBinding((ConstraintLayout) rootView,
          sportDumbbellEaseSportCountTv, sportDumbbellEaseSportTip, sportDumbbellIv,
          sportDumbbellWeightTv);
    }
    // getResourceName turns the int id left by the break into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
