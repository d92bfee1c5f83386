/*
 * Holds references to the two LinearLayout entries of the activity_third_party_layout layout,
 * named after the Kinomap and Zwift services. inflate builds the tree and passes it to bind, which
 * requires both ids, reports the first one missing, and builds the binding around the LinearLayout
 * root.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class ActivityThirdPartyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearKinomap;

  @NonNull
  public final LinearLayout linearZwift;

  private ActivityThirdPartyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearKinomap, @NonNull LinearLayout linearZwift) {
    this.rootView = rootView;
    this.linearKinomap = linearKinomap;
    this.linearZwift = linearZwift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout's own root; attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_third_party_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // linear_kinomap is checked first, so if both ids are absent only that one appears in the
    // exception message.
    missingId: {
      id = R.id.linear_kinomap;
      LinearLayout linearKinomap = rootView.findViewById(id);
      if (linearKinomap == null) {
        break missingId;
      }

      id = R.id.linear_zwift;
      LinearLayout linearZwift = rootView.findViewById(id);
      if (linearZwift == null) {
        break missingId;
      }

      // Both children and the root are LinearLayouts; a root of another type throws
      // ClassCastException at this cast.
      return new ActivityThirdPartyLayoutBinding((LinearLayout) rootView, linearKinomap,
          linearZwift);
    }
    // getResourceName expands the failing id into its full resource name, such as the package
    // followed by id/linear_zwift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
