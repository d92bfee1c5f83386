/*
 * Exposes the four text views of sport_peak_item_layout: description, single-max label, unit and
 * value. A subclass looks them up and passes them to the constructor; the fields are final, so
 * they stay fixed for the binding's life.
 */
package com.garvefen.result.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for sport_peak_item_layout (a sport peak value: description, single max, value and unit);
 * SportPeakItemLayoutBindingImpl does the binding.
 */
public abstract class SportPeakItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textRecordDes;

  @NonNull
  public final TextView textSingleMax;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView textValue;

  /**
   * _localFieldCount is how many observable fields ViewDataBinding tracks for this layout.
   */
  protected SportPeakItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textRecordDes, TextView textSingleMax, TextView textUnit, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textRecordDes = textRecordDes;
    this.textSingleMax = textSingleMax;
    this.textUnit = textUnit;
    this.textValue = textValue;
  }
}
