/*
 * Binds the setting_actionbar_mine resource, whose root is an appcompat Toolbar, to eight
 * looked-up children and to the toolbar itself. inflate builds the tree and passes it to bind.
 * bind finds the two FrameLayouts, two ImageViews, a CheckBox, a plain View and two TextViews by
 * ID, and constructs the binding only when all eight resolve. The root is stored twice, as
 * rootView behind getRoot and as the public toolbar field, and both refer to the same object.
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

public final class SettingActionbarMineBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FrameLayout framActionbarRight;

  @NonNull
  public final FrameLayout frameActionbarLeft;

  @NonNull
  public final ImageView imgActionbarLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * Declared as CheckBox, so the view with ID img_right_01 must be a CheckBox or a subclass. Any
   * other type fails at the lookup's cast.
   */
  @NonNull
  public final CheckBox imgRight01;

  /**
   * Typed as plain View, so any view type carrying line_view satisfies the lookup. Only absence
   * makes it fail.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds the same object as rootView, letting callers reach the root as a public field with
   * Toolbar-specific methods.
   */
  @NonNull
  public final Toolbar toolbar;

  private SettingActionbarMineBinding(@NonNull Toolbar rootView,
      @NonNull FrameLayout framActionbarRight, @NonNull FrameLayout frameActionbarLeft,
      @NonNull ImageView imgActionbarLeft, @NonNull ImageView imgRight,
      @NonNull CheckBox imgRight01, @NonNull View lineView, @NonNull TextView textRight,
      @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.framActionbarRight = framActionbarRight;
    this.frameActionbarLeft = frameActionbarLeft;
    this.imgActionbarLeft = imgActionbarLeft;
    this.imgRight = imgRight;
    this.imgRight01 = imgRight01;
    this.lineView = lineView;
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
  public static SettingActionbarMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the toolbar gets no container layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActionbarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the toolbar. Attaching, when asked for, is done by the addView
    // call that follows.
    View root = inflater.inflate(R.layout.setting_actionbar_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActionbarMineBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The eight lookups run from fram_actionbar_right to text_title. The first one that returns
    // null breaks out with id still holding its ID, and the rest are skipped.
    missingId: {
      id = R.id.fram_actionbar_right;
      FrameLayout framActionbarRight = rootView.findViewById(id);
      if (framActionbarRight == null) {
        break missingId;
      }

      id = R.id.frame_actionbar_left;
      FrameLayout frameActionbarLeft = rootView.findViewById(id);
      if (frameActionbarLeft == null) {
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

      // The toolbar is not looked up but taken from the root itself, so it can never be the
      // missing view. If the root is not a Toolbar, this cast throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      // Passes the root twice, once as the private root and once as the toolbar field, both as the
      // same Toolbar reference.
      return new SettingActionbarMineBinding((Toolbar) rootView, framActionbarRight,
          frameActionbarLeft, imgActionbarLeft, imgRight, imgRight01, lineView, textRight,
          textTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
