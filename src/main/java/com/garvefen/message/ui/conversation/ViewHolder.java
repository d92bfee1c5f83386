/*
 * Wraps a data-binding object as a RecyclerView row holder. The binding's root view goes to the
 * superclass as the row view, and the binding is kept so its views stay reachable.
 */
package com.garvefen.message.ui.conversation;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public ViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ViewDataBinding getBinding() {
        return binding;
    }
}
