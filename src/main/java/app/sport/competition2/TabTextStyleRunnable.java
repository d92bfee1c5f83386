/*
 * Applies the selected or unselected look to a tab label. Highlighted labels get the _16sdp size
 * and black; the others get the _11sdp size and black_03. As a Runnable, it captures the flag,
 * view and fragment up front and applies them whenever it is executed.
 */
package app.sport.competition2;

import com.jalmezo.sport.R;
import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.ui.main.MainFragment;

public final class TabTextStyleRunnable implements Runnable {
    public final boolean highlighted;
    public final TextView textView;
    public final MainFragment fragment;

    public TabTextStyleRunnable(boolean highlighted, TextView textView, MainFragment fragment) {
        this.highlighted = highlighted;
        this.textView = textView;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        boolean highlighted = this.highlighted;
        TextView textView = this.textView;
        MainFragment fragment = this.fragment;
        if (highlighted) {
            // A null textView makes the whole run a no-op.
            if (textView != null) {
                textView.setTextSize(ExtKt.getTextSize(R.dimen._16sdp));
            }
            if (textView != null) {
                textView.setTextColor(ExtKt.getColor(R.color.black));
            }
        } else {
            if (textView != null) {
                textView.setTextSize(ExtKt.getTextSize(R.dimen._11sdp));
            }
            if (textView != null) {
                // requireContext throws if the fragment is detached when this runs, so only the
                // unselected branch needs an attached fragment.
                Context requireContext = fragment.requireContext();
                int color_03 = R.color.black_03;
                textView.setTextColor(ContextCompat.getColor(requireContext, color_03));
            }
        }
    }
}
