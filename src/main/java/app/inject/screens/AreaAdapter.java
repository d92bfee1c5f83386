/*
 * Binds each AreaBean to a row of the language_item layout. The area name goes into the text view.
 * The selected row gets black text and shows its check image; every other row uses the black_03
 * color and hides the image.
 */
package app.inject.screens;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.garvefen.base.ext.ViewExtendsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.AreaBean;

import kotlin.jvm.internal.Intrinsics;

public final class AreaAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {
    public AreaAdapter(Context context) {
        super(R.layout.language_item, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void convert(BaseViewHolder holder, AreaBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView tvArea = (TextView) holder.getView(R.id.tv_language);
        ImageView ivMedal = (ImageView) holder.getView(R.id.iv_selected);
        tvArea.setText(item.getArea());
        if (item.getSelected()) {
            // MEASURED_STATE_MASK is 0xFF000000, which as a color int is opaque black. The early
            // return keeps the unselected styling below from overriding it.
            tvArea.setTextColor(ViewCompat.MEASURED_STATE_MASK);
            ViewExtendsKt.visible(ivMedal);
            return;
        }
        tvArea.setTextColor(ContextCompat.getColor(getContext(), R.color.black_03));
        ViewExtendsKt.gone(ivMedal);
    }
}
