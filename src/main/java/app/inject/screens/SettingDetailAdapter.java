/*
 * Binds settings option rows for BaseQuickAdapter. The selected state drives the title color, the
 * check mark, and the icon's opacity and tint. The icon id is mapped through
 * ExtKt.getToSkinDrawableResId and loaded with Glide. Whether a description is present chooses
 * between a single-title layout and a title-plus-description layout.
 */
package app.inject.screens;

import javax.inject.Inject;
import com.jalmezo.sport.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.ext.ViewExtendsKt;
import com.garvefen.base.util.LOG;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.data.api.response.SettingDetailsBean;

import kotlin.jvm.internal.Intrinsics;

public final class SettingDetailAdapter extends BaseQuickAdapter {
    @Inject
    public SettingDetailAdapter() {
        super(R.layout.spotr_setting_detail_item);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // The cast runs before the null checks, so a non-SettingDetailsBean item throws
        // ClassCastException.
        SettingDetailsBean bean = (SettingDetailsBean) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "item");
        TextView titleView = (TextView) holder.getView(R.id.tv_title);
        TextView titleDesView = (TextView) holder.getView(R.id.tv_des_title);
        TextView desView = (TextView) holder.getView(R.id.tv_des);
        ImageView iconView = (ImageView) holder.getView(R.id.iv_icon);
        ImageView selectedView = (ImageView) holder.getView(R.id.iv_selected);
        // Selected rows get a fixed text color, a visible check mark, full icon opacity and a
        // black tint; unselected rows get black_03 at 0.3 alpha with no check.
        if (bean.getSelected()) {
            titleView.setTextColor(-16777216);
            ViewExtendsKt.visible(selectedView);
            iconView.setAlpha(1.0f);
            iconView.setBackgroundTintList(ColorStateList.valueOf(ExtKt.getColor(R.color.black)));
        } else {
            Context context = getContext();
            int black_03 = R.color.black_03;
            titleView.setTextColor(androidx.core.content.ContextCompat.getColor(context, black_03));
            ViewExtendsKt.gone(selectedView);
            iconView.setAlpha(0.3f);
            iconView.setBackgroundTintList(ColorStateList.valueOf(ExtKt.getColor(black_03)));
        }
        // Type 5 overrides the selection, hiding the check mark even for a selected row.
        if (bean.getType() == 5) {
            ViewExtendsKt.gone(selectedView);
        }
        LOG.INSTANCE.I("123", "src=" + bean.getIcon() + "  toSkinDrawableResId= " + ExtKt.getToSkinDrawableResId(bean.getIcon()));
        // The drawable id comes from ExtKt.getToSkinDrawableResId applied to the bean's icon, not
        // the raw icon value.
        Glide.with(getContext()).load(Integer.valueOf(ExtKt.getToSkinDrawableResId(bean.getIcon()))).into(iconView);
        // Each branch sets the visibility of all three text views, because recycled holders keep
        // the state of their previous row.
        if (bean.getDes() == null) {
            titleView.setText(bean.getTitle());
            ViewExtendsKt.visible(titleView);
            ViewExtendsKt.gone(titleDesView);
            ViewExtendsKt.gone(desView);
            return;
        }
        ViewExtendsKt.gone(titleView);
        ViewExtendsKt.visible(titleDesView);
        ViewExtendsKt.visible(desView);
        titleDesView.setText(bean.getTitle());
        desView.setText(bean.getDes());
    }
}
