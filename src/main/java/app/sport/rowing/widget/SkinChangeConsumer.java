/*
 * An RxJava consumer that reacts to each skin-change event by looking up a LinearProgressView's
 * goal color and its completed start and end colors again from their stored resource ids, then
 * redrawing the view. The untyped accept casts the event and hands it to the typed one, which does
 * not read the event's contents.
 */
package app.sport.rowing.widget;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.spi.ISkin;
import com.garvefen.base.util.LOG;
import com.jalmezo.sport.ui.widget.LinearProgressView;

import io.reactivex.functions.Consumer;

public final class SkinChangeConsumer implements Consumer {
    public final LinearProgressView progressView;

    final void accept(ISkin.SkinBus it) {
        LinearProgressView progressView = this.progressView;
        LOG.INSTANCE.I("123", "onSkinChange");
        int firstColorResId = progressView.goalColorRes;
        // A resource id of 0 means none was set, so the view keeps its current color for that
        // slot.
        if (firstColorResId != 0) {
            progressView.goalColor = ExtKt.getToSkinColor(firstColorResId);
        }
        int paintColorResId = progressView.completedStartColorRes;
        if (paintColorResId != 0) {
            progressView.completedStartColor = ExtKt.getToSkinColor(paintColorResId);
        }
        int endColorResId = progressView.completedEndColorRes;
        if (endColorResId != 0) {
            progressView.completedEndColor = ExtKt.getToSkinColor(endColorResId);
        }
        // The paint only picks up the new start color here, and invalidate queues the redraw that
        // shows it.
        progressView.paint.setColor(progressView.completedStartColor);
        progressView.invalidate();
    }

    public SkinChangeConsumer(LinearProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void accept(Object skinBus) {
        // Any event that is not an ISkin.SkinBus throws ClassCastException at this cast.
        this.accept((ISkin.SkinBus)skinBus);
    }
}
