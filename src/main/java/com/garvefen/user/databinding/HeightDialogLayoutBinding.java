/*
 * Binds height_dialog_layout: a LinearLayout root holding a single WheelView. Inflation passes the
 * tree to bind, which returns a binding only if the wheel id is present and throws otherwise.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garvefen.user.R;
import com.contrarywind.view.WheelView;

public final class HeightDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheel;

  private HeightDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeightDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeightDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand when asked, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.height_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeightDialogLayoutBinding bind(@NonNull View rootView) {
    // With one view, id can hold only R.id.wheel when the throw below is reached.
    int id;
    missingId: {
      id = R.id.wheel;
      WheelView wheel = rootView.findViewById(id);
      if (wheel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HeightDialogLayoutBinding((LinearLayout) rootView, wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
