/*
 * Binds the single RecyclerView with id rv_language from the activity_lanauge layout, under a
 * LinearLayout root, and bind throws a NullPointerException naming rv_language if it is absent.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class ActivityLanaugeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLanguage;

  /**
   * Private: instances come only from bind, after rvLanguage has been found.
   */
  private ActivityLanaugeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanaugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the layout root is returned. parent, if any, only supplies
    // LayoutParams, and a true flag then needs it non-null for addView.
    View root = inflater.inflate(R.layout.activity_lanauge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanaugeBinding bind(@NonNull View rootView) {
    // Breaks out with the id if the view is missing.
    int id;
    missingId: {
      id = R.id.rv_language;
      RecyclerView rvLanguage = rootView.findViewById(id);
      if (rvLanguage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when rv_language exists.
      return new ActivityLanaugeBinding((LinearLayout) rootView, rvLanguage);
    }
    // Reached only when rv_language was not found, so the message always ends in id/rv_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
