/*
 * Skin-change consumer for a CircularProgressView. On each skin bus event it logs the event,
 * rereads the view's attributes using the context and attribute set saved at construction, and
 * redraws the view. The same saved pair is reused for every event.
 */
package app.sport.rowing.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.garvefen.base.spi.ISkin;
import com.garvefen.base.util.LOG;
import com.jalmezo.sport.ui.widget.CircularProgressView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SkinBusConsumer implements Consumer {
    public final CircularProgressView progressView ;
    public final Context context ;
    /**
     * May be null; only the view and the context are null-checked in accept.
     */
    public final AttributeSet attrs ;

    public SkinBusConsumer(CircularProgressView progressView , Context context,AttributeSet attrs){
        this.progressView = progressView ;
        this.context = context ;
        this.attrs = attrs ;
    }

    @Override
    public final void accept(Object it) {
        ISkin.SkinBus bus = (ISkin.SkinBus) it;
        Intrinsics.checkNotNullParameter(progressView, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        LOG.INSTANCE.I("547", "getSkinBus  it=" + bus);
        // Attribute values are resolved again on every event, and invalidate then schedules a
        // redraw that uses them.
        progressView.readAttributes(context, attrs);
        progressView.invalidate();
    }
}
