/*
 * Pages items through PagingDataAdapter, which diffs old and new items using the two caller
 * functions wrapped in a DiffUtil.ItemCallback. Each loaded item is bound through the subclass's
 * init. An optional onEmpty callback is told, on every item-count query, whether the count is
 * zero, so a screen can toggle an empty state. The mask constructor clears that callback before it
 * delegates.
 */
package com.garvefen.base.ui.base.vb;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;

import com.garvefen.base.ext.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BasePagingAdapter<T, VB extends ViewBinding> extends PagingDataAdapter<T, BindingViewHolder<VB>> {

    private final Function1<Boolean, Unit> onEmpty;

    /**
     * For example, mask 5 gives 5 & 4 = 4, so onEmpty becomes null even when one was passed. Mask
     * 1 gives 0, and the callback is kept.
     */
    public BasePagingAdapter(Function2 onItemSame, Function2 onContentSame, Function1 onEmpty, int mask, DefaultConstructorMarker marker) {
        // bit 4 of the mask means no onEmpty callback was given
        this(onItemSame, onContentSame, (mask & 4) != 0 ? null : onEmpty);
    }

    public BasePagingAdapter(Function2<? super T, ? super T, Boolean> onItemSame, Function2<? super T, ? super T, Boolean> onContentSame) {
        this(onItemSame, onContentSame, null);
    }

    public BasePagingAdapter(Function2<? super T, ? super T, Boolean> onItemSame, Function2<? super T, ? super T, Boolean> onContentSame, Function1<? super Boolean, Unit> onEmpty) {
        // The callback uses the constructor parameters directly because it is built before any
        // field is set. Each comparison unboxes the function's Boolean, so a function that returns
        // null throws a NullPointerException there.
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(T oldItem, T newItem) {
                return ((Boolean) onItemSame.invoke(oldItem, newItem));
            }

            @Override
            public boolean areContentsTheSame(T oldItem, T newItem) {
                return ((Boolean) onContentSame.invoke(oldItem, newItem));
            }
        });
        this.onEmpty = (Function1<Boolean, Unit>) onEmpty;
    }

    public final Function1<Boolean, Unit> getOnEmpty() {
        return onEmpty;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<VB> holder, int position) {
        // getItem returns null for placeholder positions. Such positions are skipped, so the
        // holder keeps its previous content until the item loads.
        T data = getItem(position);
        if (data != null) init(holder.getBinding(), data, position);
    }

    public abstract void init(VB binding, T data, int position);

    @Override
    public int getItemCount() {
        // RecyclerView queries the count often, so onEmpty may fire many times with the same
        // value. It should be cheap and tolerate repeats.
        int itemCount = super.getItemCount();
        if (onEmpty != null)
            onEmpty.invoke(itemCount == 0);
        return itemCount;
    }
}
