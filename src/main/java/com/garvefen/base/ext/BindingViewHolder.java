/*
 * Wraps a view binding in a RecyclerView holder, so an adapter reaches a row's views through
 * getBinding.
 */
package com.garvefen.base.ext;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * BindingViewHolder
 */
public final class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    private final VB binding;

    public BindingViewHolder(VB binding) {
        // Java requires the super call first, so getRoot runs before the null check below.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final VB getBinding() {
        return binding;
    }
}
