/*
 * Inflates the sport status layout into this ConstraintLayout and routes clicks from its four
 * controls. The constructor makes this view the click listener of each control, and onClick
 * matches the clicked id. Back, pause and more run the callbacks stored by the setters, while the
 * connect label opens the device home route through ARouter. The owner calls updateConnectState to
 * refresh that label from the current device, with titleAction supplying the connected text.
 */
package com.jalmezo.sport.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvefen.database.db.entity.MobiDeviceEntity;
import com.garvefen.mobi.device.MobiDeviceInfo;
import com.jalmezo.sport.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Status bar with back, connection, pause and more controls. Clicks go to the optional callbacks, and an
 * unset callback makes the click do nothing.
 */
public final class TopStatusToolbar extends ConstraintLayout implements View.OnClickListener {
    public Function0<Unit> backAction;
    public Function0<Unit> moreAction;
    public Function0<Unit> pauseAction;
    public Function0<String> titleAction;
    /**
     * Maps an id to its child view; findCachedView fills it lazily and stores only views that were
     * found.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public TopStatusToolbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        // The inflated layout must contain ivBack, tvConnect, ivPause and ivMore of the cast
        // types, since each lookup below is used directly.
        View.inflate(context, R.layout.sport_play_status_layout, this);
        ((ImageView) findCachedView(R.id.ivBack)).setOnClickListener(this);
        ((TextView) findCachedView(R.id.tvConnect)).setOnClickListener(this);
        ((ImageView) findCachedView(R.id.ivPause)).setOnClickListener(this);
        ((ImageView) findCachedView(R.id.ivMore)).setOnClickListener(this);
    }

    public final Function0<Unit> getBackAction() {
        return this.backAction;
    }

    public final Function0<Unit> getMoreAction() {
        return this.moreAction;
    }

    public final Function0<Unit> getPauseAction() {
        return this.pauseAction;
    }

    public final Function0<String> getTitleAction() {
        return this.titleAction;
    }

    /**
     * With no current device entity, the label shows a leading icon, the watermelon colour and the
     * connect-bluetooth prompt. Otherwise the icon is cleared, the text turns white and
     * titleAction supplies the text, or the text is cleared when titleAction is unset. The device
     * state is read only at call time.
     */
    public final void updateConnectState() {
        MobiDeviceEntity currentMobiDeviceEntity = MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity();
        if (currentMobiDeviceEntity == null) {
            ((TextView) findCachedView(R.id.tvConnect)).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.sport_ic_icon_tc_04), null, null, null);
            ((TextView) findCachedView(R.id.tvConnect)).setTextColor(ContextCompat.getColor(getContext(), R.color.watermelon));
            ((TextView) findCachedView(R.id.tvConnect)).setText(getContext().getText(R.string.connect_bluetooth));
            return;
        }
        ((TextView) findCachedView(R.id.tvConnect)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        ((TextView) findCachedView(R.id.tvConnect)).setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        TextView textView = (TextView) findCachedView(R.id.tvConnect);
        Function0<String> action = this.titleAction;
        textView.setText(action != null ? (String) action.invoke() : null);
    }

    @Override
    public void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        int backId = R.id.ivBack;
        if (num != null && num.intValue() == backId) {
            Function0<Unit> action = this.backAction;
            if (action != null) {
                action.invoke();
                return;
            }
            return;
        }
        int connectId = R.id.tvConnect;
        if (num != null && num.intValue() == connectId) {
            ARouter.getInstance().build("/device/home").navigation();
            return;
        }
        int pauseId = R.id.ivPause;
        if (num != null && num.intValue() == pauseId) {
            Function0<Unit> action2 = this.pauseAction;
            if (action2 != null) {
                action2.invoke();
                return;
            }
            return;
        }
        int moreId = R.id.ivMore;
        if (num != null && num.intValue() == moreId) {
            Function0<Unit> action3 = this.moreAction;
            if (action3 != null) {
                action3.invoke();
                return;
            }
            return;
        }
    }

    public final void setBackAction(Function0<Unit> action) {
        this.backAction = action;
    }

    public final void setMoreAction(Function0<Unit> action) {
        this.moreAction = action;
    }

    public final void setPauseAction(Function0<Unit> action) {
        this.pauseAction = action;
    }

    public final void setTitleAction(Function0<String> action) {
        this.titleAction = action;
    }

    /**
     * Returns the cached view or looks it up and caches it. A miss returns null and is not cached,
     * so the next call searches again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                map.put(Integer.valueOf(id), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }
}
