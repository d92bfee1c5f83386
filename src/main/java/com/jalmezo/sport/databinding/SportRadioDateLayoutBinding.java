/*
 * Binds sport_radio_date_layout, a RadioGroup root holding four RadioButtons, to typed fields.
 * inflate creates the views and defers to bind. bind checks the four buttons in order from 1 to 4
 * and throws a NullPointerException naming the first absent id. The group itself is not looked up
 * by id, because it is the root view.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportRadioDateLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton radioBtn1Date;

  @NonNull
  public final RadioButton radioBtn2Date;

  @NonNull
  public final RadioButton radioBtn3Date;

  @NonNull
  public final RadioButton radioBtn4Date;

  /**
   * Refers to the same RadioGroup as the private root, so a listener set here acts on the whole
   * layout.
   */
  @NonNull
  public final RadioGroup radioGroupDate;

  private SportRadioDateLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton radioBtn1Date, @NonNull RadioButton radioBtn2Date,
      @NonNull RadioButton radioBtn3Date, @NonNull RadioButton radioBtn4Date,
      @NonNull RadioGroup radioGroupDate) {
    this.rootView = rootView;
    this.radioBtn1Date = radioBtn1Date;
    this.radioBtn2Date = radioBtn2Date;
    this.radioBtn3Date = radioBtn3Date;
    this.radioBtn4Date = radioBtn4Date;
    this.radioGroupDate = radioGroupDate;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SportRadioDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportRadioDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout params; it is attached
    // below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_radio_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportRadioDateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radioBtn1_date;
      RadioButton radioBtn1Date = rootView.findViewById(id);
      if (radioBtn1Date == null) {
        break missingId;
      }

      id = R.id.radioBtn2_date;
      RadioButton radioBtn2Date = rootView.findViewById(id);
      if (radioBtn2Date == null) {
        break missingId;
      }

      id = R.id.radioBtn3_date;
      RadioButton radioBtn3Date = rootView.findViewById(id);
      if (radioBtn3Date == null) {
        break missingId;
      }

      id = R.id.radioBtn4_date;
      RadioButton radioBtn4Date = rootView.findViewById(id);
      if (radioBtn4Date == null) {
        break missingId;
      }

      // The cast runs only after all four buttons are found; if the root is not a RadioGroup, this
      // throws ClassCastException instead of the missing-view error.
      RadioGroup radioGroupDate = (RadioGroup) rootView;

      return new SportRadioDateLayoutBinding((RadioGroup) rootView, radioBtn1Date, radioBtn2Date,
          radioBtn3Date, radioBtn4Date, radioGroupDate);
    }
    // getResourceName turns the stored int id into its full resource name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
