/*
 * Holds the adapter's items in a list that is created on first use, and binds each item into its
 * view-binding holder through the subclass's init. setData replaces the whole content and clear
 * empties it. Both end with notifyDataSetChanged, so every visible row is rebound. getItemCount
 * reports zero until a list exists.
 */
package com.garvefen.base.ui.base.vb;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvefen.base.ext.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<M, T extends ViewBinding> extends RecyclerView.Adapter<BindingViewHolder<T>> {

    /**
     * This stays null until setData or setMList runs. setMList stores the caller's own list, so
     * outside edits to that list reach the adapter without a notify.
     */
    private ArrayList<M> mList;

    public ArrayList<M> getMList() {
        return mList;
    }

    public final void clear() {
        ArrayList<M> mList = this.getMList();
        if (mList != null) {
            mList.clear();
        }
        this.notifyDataSetChanged();
    }

    /**
     * The elements are copied into the adapter's own list with addAll, so later changes to the
     * argument do not show. A null argument throws at addAll.
     */
    public final void setData(List<? extends M> list) {
        if (this.getMList() == null) {
            this.setMList(new ArrayList<M>());
        }
        ArrayList<M> mList = this.getMList();
        if (mList != null) {
            mList.clear();
        }
        ArrayList<M> mList2 = this.getMList();
        if (mList2 != null) {
            mList2.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    public void setMList(ArrayList<M> mList) {
        this.mList = mList;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<T> holder, int position) {
        // There is no null check on the list here. When no list is set, getItemCount returns 0, so
        // RecyclerView asks for no position to bind.
        init(holder.getBinding(), getMList().get(position), position);
    }

    @Override
    public int getItemCount() {
        ArrayList<M> mList = getMList();
        return mList != null ? mList.size() : 0;
    }

    public abstract void init(T binding, M data, int position);
}
