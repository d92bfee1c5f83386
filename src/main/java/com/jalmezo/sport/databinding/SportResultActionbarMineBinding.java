/*
 * Binds sport_result_actionbar_mine, whose root is a Toolbar, and exposes nine children found by
 * id plus the Toolbar itself. inflate inflates without attaching, adds the view to the parent if
 * asked, and passes it to bind. bind checks the children one after another inside a labeled block
 * and returns the binding only when every one is present. Otherwise it breaks out with id holding
 * the missing id and throws a NullPointerException that carries its resource name.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportResultActionbarMineBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FrameLayout frameActionbarLeft;

  @NonNull
  public final FrameLayout frameActionbarRight;

  @NonNull
  public final ImageView imgActionbarLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * Declared as a CheckBox, not an ImageView, so it holds checked state, and ImageView-only calls
   * are not available on it.
   */
  @NonNull
  public final CheckBox imgRight01;

  /**
   * Held as a plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView textComplete;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textTitle;

  /**
   * Same object as the private root, exposed publicly under this name.
   */
  @NonNull
  public final Toolbar toolbar;

  private SportResultActionbarMineBinding(@NonNull Toolbar rootView,
      @NonNull FrameLayout frameActionbarLeft, @NonNull FrameLayout frameActionbarRight,
      @NonNull ImageView imgActionbarLeft, @NonNull ImageView imgRight,
      @NonNull CheckBox imgRight01, @NonNull View lineView, @NonNull TextView textComplete,
      @NonNull TextView textRight, @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frameActionbarLeft = frameActionbarLeft;
    this.frameActionbarRight = frameActionbarRight;
    this.imgActionbarLeft = imgActionbarLeft;
    this.imgRight = imgRight;
    this.imgRight01 = imgRight01;
    this.lineView = lineView;
    this.textComplete = textComplete;
    this.textRight = textRight;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SportResultActionbarMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportResultActionbarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only provides layout params; it is attached by
    // addView only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_result_actionbar_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportResultActionbarMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_actionbar_left;
      FrameLayout frameActionbarLeft = rootView.findViewById(id);
      if (frameActionbarLeft == null) {
        break missingId;
      }

      id = R.id.frame_actionbar_right;
      FrameLayout frameActionbarRight = rootView.findViewById(id);
      if (frameActionbarRight == null) {
        break missingId;
      }

      id = R.id.img_actionbar_left;
      ImageView imgActionbarLeft = rootView.findViewById(id);
      if (imgActionbarLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      // The declared type is CheckBox, so a layout that puts another widget type under
      // img_right_01 fails with ClassCastException at this assignment.
      id = R.id.img_right_01;
      CheckBox imgRight01 = rootView.findViewById(id);
      if (imgRight01 == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.text_complete;
      TextView textComplete = rootView.findViewById(id);
      if (textComplete == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups, so a root that is not a Toolbar gives
      // ClassCastException only when every child was found.
      Toolbar toolbar = (Toolbar) rootView;

      return new SportResultActionbarMineBinding((Toolbar) rootView, frameActionbarLeft,
          frameActionbarRight, imgActionbarLeft, imgRight, imgRight01, lineView, textComplete,
          textRight, textTitle, toolbar);
    }
    // Example: if text_right is absent, the first seven lookups succeed, id is R.id.text_right at
    // the break, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
