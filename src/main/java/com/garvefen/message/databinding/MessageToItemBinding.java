package com.garvefen.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvefen.im.data.Message;
import com.garvefen.message.BR;
import com.garvefen.message.R;

/**
 * Data binding of message_to_item (what the data-binding compiler would generate): its views by id and
 * the bound "item". The layout binds no expressions, so there is nothing to execute.
 */
public class MessageToItemBinding extends ViewDataBinding {
    public final TextView challenge;

    public final TextView message;

    public final TextView time;

    protected Message mItem;

    public MessageToItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.challenge = root.findViewById(R.id.challenge);
        this.message = root.findViewById(R.id.message);
        this.time = root.findViewById(R.id.time);
    }

    public Message getItem() {
        return mItem;
    }

    public void setItem(Message item) {
        mItem = item;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.item) {
            return false;
        }
        setItem((Message) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
