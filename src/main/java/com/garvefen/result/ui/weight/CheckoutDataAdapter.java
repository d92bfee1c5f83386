/*
 * Binds each CheckoutDataBean to a result_item_checkout_data row by writing its name and value
 * into two text views, with BaseQuickAdapter calling convert for each item it binds.
 */
package com.garvefen.result.ui.weight;

import com.garvefen.result.R;
import com.garvefen.result.data.event.CheckoutDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CheckoutDataAdapter extends BaseQuickAdapter<CheckoutDataBean, BaseViewHolder> {
    public CheckoutDataAdapter(List<CheckoutDataBean> list) {
        super(R.layout.result_item_checkout_data, list);
        Intrinsics.checkNotNullParameter(list, "data");
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CheckoutDataBean checkoutDataBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(checkoutDataBean, "item");
        // The name and value are shown exactly as the bean returns them; no unit or formatting is
        // added here.
        baseViewHolder.setText(R.id.tv_data_name, checkoutDataBean.getDataName());
        baseViewHolder.setText(R.id.tv_data_value, checkoutDataBean.getDataValue());

    }
}
