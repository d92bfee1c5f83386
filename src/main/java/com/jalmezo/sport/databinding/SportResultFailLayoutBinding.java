/*
 * Exposes the negative, positive, space and title children of sport_result_fail_layout, whose root
 * is a ConstraintLayout. Both inflate overloads route the inflated view through bind, the single
 * place where ids are resolved. bind demands all four children and fails fast with a
 * NullPointerException naming the first id it cannot find. It checks them in the order negative,
 * positive, space, title.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportResultFailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  /**
   * An android.widget.Space: it takes part in layout but draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  private SportResultFailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView negative, @NonNull TextView positive, @NonNull Space space,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.negative = negative;
    this.positive = positive;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportResultFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportResultFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that parent only supplies layout params; the addView
    // below attaches it only when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.sport_result_fail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportResultFailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.negative;
      TextView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout is reported as
      // ClassCastException only after all four children are found.
      return new SportResultFailLayoutBinding((ConstraintLayout) rootView, negative, positive,
          space, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
