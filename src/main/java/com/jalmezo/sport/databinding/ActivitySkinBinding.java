/*
 * Holds the single RecyclerView of the activity_skin layout. inflate builds the tree and passes it
 * to bind, which requires the rv_skin id and a LinearLayout root before building the binding.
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

public final class ActivitySkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSkin;

  private ActivitySkinBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSkin) {
    this.rootView = rootView;
    this.rvSkin = rvSkin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root is returned; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With only one lookup, a break here always reports rv_skin.
    missingId: {
      id = R.id.rv_skin;
      RecyclerView rvSkin = rootView.findViewById(id);
      if (rvSkin == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup passes and throws ClassCastException for any
      // other root type.
      return new ActivitySkinBinding((LinearLayout) rootView, rvSkin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
