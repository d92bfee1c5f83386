/*
 * Gives typed access to the tension view layout. inflate builds the view tree and passes its root
 * to bind. bind resolves each required child by id and throws NullPointerException naming the
 * first id it cannot find. The resulting object holds direct references to the root and its
 * children, so callers need no further lookups. The root must be a ConstraintLayout, and it is
 * stored twice: as the private rootView and as constraintTensionView.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.main.customview.SportFView;

public final class TensionViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child for
   * this field.
   */
  @NonNull
  public final ConstraintLayout constraintTensionView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SportFView fview;

  @NonNull
  public final TextView textLali;

  @NonNull
  public final TextView textPower;

  private TensionViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTensionView, @NonNull FrameLayout frameLayout,
      @NonNull SportFView fview, @NonNull TextView textLali, @NonNull TextView textPower) {
    this.rootView = rootView;
    this.constraintTensionView = constraintTensionView;
    this.frameLayout = frameLayout;
    this.fview = fview;
    this.textLali = textLali;
    this.textPower = textPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TensionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, so parent only supplies layout
   * parameters, and the view is added by hand when asked. When attachToParent is true, parent must
   * be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static TensionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tension_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TensionViewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root is cast before any id lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout constraintTensionView = (ConstraintLayout) rootView;

      id = R.id.frame_layout;
      // findViewById searches the root and all of its descendants, so each child is found at any
      // nesting depth.
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.fview;
      SportFView fview = rootView.findViewById(id);
      if (fview == null) {
        break missingId;
      }

      id = R.id.text_lali;
      TextView textLali = rootView.findViewById(id);
      if (textLali == null) {
        break missingId;
      }

      id = R.id.text_power;
      TextView textPower = rootView.findViewById(id);
      if (textPower == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null.
      return new TensionViewLayoutBinding((ConstraintLayout) rootView, constraintTensionView,
          frameLayout, fview, textLali, textPower);
    }
    // getResourceName gives the full name, for example "com.jalmezo.sport:id/fview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
