package app.net;

import android.graphics.drawable.Drawable;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RouteProvider extends IProvider {
    Drawable getIcon(int iconRes);

    void setOnDismiss(Function0<Unit> onDismiss);

    void setTag(String tag);

    /**
     * Starts the workout kept by setTag again and calls cb once its screen is shown.
     */
    void trainAgain(Function0<Unit> cb);
}
