/*
 * Binds the sport_connect_ble_layout layout to typed fields for its root and its ivBle image. bind
 * exposes the root twice, as rootView and as connectLayout, and looks up only the image. When the
 * image is absent, bind throws with that view's resource name.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportConnectBleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout connectLayout;

  @NonNull
  public final ImageView ivBle;

  private SportConnectBleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout connectLayout, @NonNull ImageView ivBle) {
    this.rootView = rootView;
    this.connectLayout = connectLayout;
    this.ivBle = ivBle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportConnectBleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportConnectBleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only when attachToParent is true;
    // that path then needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_connect_ble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportConnectBleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // connectLayout is the root itself rather than a child found by id, so it cannot be missing
      // and takes no id check; a root of another type fails here with ClassCastException.
      ConstraintLayout connectLayout = (ConstraintLayout) rootView;

      id = R.id.ivBle;
      ImageView ivBle = rootView.findViewById(id);
      if (ivBle == null) {
        break missingId;
      }

      // connectLayout and the first argument are the same object, so getRoot() and connectLayout
      // always refer to one view.
      return new SportConnectBleLayoutBinding((ConstraintLayout) rootView, connectLayout, ivBle);
    }
    // Only ivBle can fail, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
