/*
 * Gives typed access to the four required children of the sport_fragment_professional_perspective
 * layout, three LinearLayouts and a RecyclerView, under a LinearLayout root. Inflation always goes
 * through bind, which resolves the ids in a fixed order. It either returns a fully populated
 * instance or throws a NullPointerException naming the first id it could not find, so no field is
 * left null.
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

public final class SportFragmentProfessionalPerspectiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearLandTop;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RecyclerView recycleTop;

  private SportFragmentProfessionalPerspectiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearLandTop,
      @NonNull LinearLayout linearTop, @NonNull RecyclerView recycleTop) {
    this.rootView = rootView;
    this.linearBottom = linearBottom;
    this.linearLandTop = linearLandTop;
    this.linearTop = linearTop;
    this.recycleTop = recycleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentProfessionalPerspectiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentProfessionalPerspectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated root rather than parent;
    // the optional addView below performs the attach.
    View root = inflater.inflate(R.layout.sport_fragment_professional_perspective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentProfessionalPerspectiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit: any break skips the constructor and falls
    // through to the error path with id still set to the lookup that failed. For example, id is
    // linear_top when only that view is absent from the layout.
    missingId: {
      id = R.id.linear_bottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_land_top;
      LinearLayout linearLandTop = rootView.findViewById(id);
      if (linearLandTop == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.recycle_top;
      RecyclerView recycleTop = rootView.findViewById(id);
      if (recycleTop == null) {
        break missingId;
      }

      return new SportFragmentProfessionalPerspectiveBinding((LinearLayout) rootView, linearBottom,
          linearLandTop, linearTop, recycleTop);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
