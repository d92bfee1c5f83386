package com.garvefen.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvefen.im.data.Message;
import com.garvefen.message.BR;
import com.garvefen.message.R;

/**
 * Data binding of message_from_item (what the data-binding compiler would generate): its views by id and
 * the bound "item". The layout binds no expressions, so there is nothing to execute.
 */
public class MessageFromItemBinding extends ViewDataBinding {
    public final TextView message;

    public final TextView time;

    protected Message mItem;

    public MessageFromItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
