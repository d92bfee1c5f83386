/*
 * Declares the data binding type for the result_item_scan layout. It has four view fields set by
 * its constructor and a SecondResponse item variable that a subclass stores through setItem. The
 * static inflate and bind methods delegate to the data binding library, which builds the binding
 * class it maps to this layout. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.result.R;
import com.garvefen.result.data.response.SecondResponse;

public abstract class ResultItemScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView scan;

  @Bindable
  public SecondResponse mItem;

  public ResultItemScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, View background, ImageView close, TextView scan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.background = background;
    this.close = close;
    this.scan = scan;
  }

  /**
   * Left abstract so the concrete binding class decides how storing item affects rebinding.
   */
  public abstract void setItem(@Nullable SecondResponse item);

  @Nullable
  public SecondResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ResultItemScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the root is neither attached nor given parent
    // LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.result_item_scan and returns the binding the library maps
    // to that layout, typed here as ResultItemScanBinding.
    return ViewDataBinding.<ResultItemScanBinding>inflateInternal(inflater, R.layout.result_item_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ResultItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResultItemScanBinding>inflateInternal(inflater, R.layout.result_item_scan, null, false, component);
  }

  public static ResultItemScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultItemScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping result_item_scan to a subclass of this type; bind on
    // another layout's view would not yield one.
    return (ResultItemScanBinding)bind(component, view, R.layout.result_item_scan);
  }
}
