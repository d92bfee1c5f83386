/*
 * Binds the sport_dialog_seekbar layout, whose root is a CardView, to typed fields for a check
 * box, a seek bar and a title text. inflate creates the tree and defers to bind. bind checks
 * inclineCheckBox, seek_bar and tv_title in that order and throws on the first one absent.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportDialogSeekbarBinding implements ViewBinding {
  /**
   * A CardView, unlike the ConstraintLayout roots of the sibling bindings; getRoot's return type
   * follows it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox inclineCheckBox;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvTitle;

  private SportDialogSeekbarBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox inclineCheckBox, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inclineCheckBox = inclineCheckBox;
    this.seekBar = seekBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDialogSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached with no parent layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDialogSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; addView runs only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_dialog_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDialogSeekbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.inclineCheckBox;
      AppCompatCheckBox inclineCheckBox = rootView.findViewById(id);
      if (inclineCheckBox == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView or a subclass, or the cast throws after the three lookups have
      // succeeded.
      return new SportDialogSeekbarBinding((CardView) rootView, inclineCheckBox, seekBar, tvTitle);
    }
    // The id is that of the first missing view; if seek_bar is absent, tv_title is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
