// Stand-in for XPopup's confirm popup (XPopup is not served by Maven Central): a centred popup with a title, a
// message and cancel / confirm buttons, laid out in code. Each button runs its listener, if any, then dismisses the
// popup; isHideCancel hides the cancel button. The confirm text takes XPopup's primary colour.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public boolean isHideCancel;
    private final int bindLayoutId;
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText = "Cancel";
    private CharSequence confirmText = "OK";
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    /** bindLayoutId: a layout of the caller's own to show instead of the built-in one; 0 keeps the built-in one. */
    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    /** The hint belongs to input popups and is not shown here. */
    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (bindLayoutId != 0) {
            return;
        }
        int pad = dp(20);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad / 2);
        box.setMinimumWidth(dp(280));

        TextView titleView = text(title, 18, Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        box.addView(titleView);
        TextView contentView = text(content, 15, Color.DKGRAY);
        contentView.setPadding(0, pad / 2, 0, pad / 2);
        box.addView(contentView);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        TextView cancelView = text(cancelText, 16, Color.GRAY);
        cancelView.setPadding(pad, pad / 2, pad, pad / 2);
        cancelView.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        buttons.addView(cancelView);
        TextView confirmView = text(confirmText, 16, XPopup.getPrimaryColor());
        confirmView.setPadding(pad, pad / 2, 0, pad / 2);
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
        buttons.addView(confirmView);
        box.addView(buttons);
        addView(box);
    }

    private TextView text(CharSequence value, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
