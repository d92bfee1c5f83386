/*
 * A link span whose click skips the default URLSpan handling. It logs the URL and routes it
 * through ARouter to the /app/web page as the "url" string extra, using the clicked view's
 * context.
 */
package com.jalmezo.base.ui;

import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class CURLSpan extends URLSpan {
    public CURLSpan(String str) {
        super(str);
    }

    @Override // android.text.style.URLSpan, android.text.style.ClickableSpan
    public void onClick(View view) {
        Log.e("123", "onClick  url=" + getURL());
        ARouter.getInstance().build("/app/web").withString("url", getURL()).navigation(view.getContext());
    }
}
