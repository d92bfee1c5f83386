/*
 * Gives typed access to the goHome image and the recycler list of result_second_fragment. A
 * subclass finds both views and passes them in with the root and its count of observed fields,
 * which ViewDataBinding uses for change tracking.
 */
package com.garvefen.result.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for result_second_fragment; ResultSecondFragmentBindingImpl does the binding.
 */
public abstract class ResultSecondFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goHome;

  @NonNull
  public final RecyclerView recycler;

  protected ResultSecondFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goHome, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goHome = goHome;
    this.recycler = recycler;
  }
}
