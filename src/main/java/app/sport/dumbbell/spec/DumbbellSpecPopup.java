/*
 * Popup window that lists dumbbell specs in a vertical RecyclerView; the adapter receives the
 * popup itself so that row clicks can dismiss it.
 */
package app.sport.dumbbell.spec;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalmezo.sport.databinding.SportPopDumbbellSpecBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DumbbellSpecPopup extends PopupWindow {

    public Context context;


    /**
     * Both getters always return true, whatever setFocusable or setOutsideTouchable were given, so
     * the popup always takes focus and receives outside touches.
     */
    @Override
    public boolean isFocusable() {
        return true;
    }

    @Override
    public boolean isOutsideTouchable() {
        return true;
    }

    public DumbbellSpecPopup(Context ctx) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
        SportPopDumbbellSpecBinding inflate = SportPopDumbbellSpecBinding.inflate(LayoutInflater.from(ctx));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(ctx))");
        inflate.sportPopDumbbellSpecRv.setLayoutManager(new LinearLayoutManager(this.context));
        inflate.sportPopDumbbellSpecRv.setAdapter(new DumbbellSpecAdapter(this));
        setContentView(inflate.getRoot());
        // The background is fully transparent, so only the inflated content is visible.
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
