/*
 * A BiConsumer that appends one section to DumbbellWorkoutDetailActivity's dumbbellDetailContentLl
 * layout. It receives a title and a list of strings. It adds a black title TextView, then one grey
 * TextView per string, each with a small dot drawable on its left. Both arguments arrive as Object
 * and are cast, so callers must pass a String and a List of Strings; null for either fails the
 * non-null checks. Views are only added, never cleared, so running it twice for one title adds
 * that section twice.
 */
package app.sport.workout;

import com.jalmezo.sport.R;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.ui.workout.DumbbellWorkoutDetailActivity;

import java.util.List;
import java.util.function.BiConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class DumbbellDetailRenderer implements BiConsumer {
    public final DumbbellWorkoutDetailActivity activity;

    // Adds a section title and one bulleted line per entry to the detail content.
    @Override
    public final void accept(Object object, Object object2) {
        DumbbellWorkoutDetailActivity dumbbellWorkoutDetailActivity = this.activity;
        // A non-String first argument throws ClassCastException here.
        String title = (String) object;
        Iterable iterable = (List) object2;
        int defaultInt = DumbbellWorkoutDetailActivity.DEFAULT_INT;
        // These checks throw before any view is created, so a bad call leaves the layout
        // untouched.
        Intrinsics.checkNotNullParameter(dumbbellWorkoutDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(title, "s");
        Intrinsics.checkNotNullParameter(iterable, "list");
        LinearLayout linearLayout = dumbbellWorkoutDetailActivity.getMBinding().dumbbellDetailContentLl;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.dumbbellDetailContentLl");
        TextView textView = new TextView(linearLayout.getContext());
        textView.setText(title);
        textView.setTextSize(ExtKt.getTextSize(R.dimen._11sdp));
        textView.setTextColor(dumbbellWorkoutDetailActivity.getColor(R.color.black));
        // -2 is LayoutParams.WRAP_CONTENT, used for both width and height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // The 18sdp top margin separates this title from the section above; the 6sdp bottom margin
        // separates it from its items.
        layoutParams.topMargin = ExtKt.getSdp(R.dimen._18sdp);
        layoutParams.bottomMargin = ExtKt.getSdp(R.dimen._6sdp);
        textView.setLayoutParams(layoutParams);
        linearLayout.addView(textView);
        // An empty list still adds the title, with nothing under it.
        for (String item : (Iterable<String>) iterable) {
            // Fetches the same content layout the title was added to.
            LinearLayout contentLayout = dumbbellWorkoutDetailActivity.getMBinding().dumbbellDetailContentLl;
            Intrinsics.checkNotNullExpressionValue(contentLayout, "mBinding.dumbbellDetailContentLl");
            TextView itemView = new TextView(contentLayout.getContext());
            itemView.setText(item);
            itemView.setTextSize(ExtKt.getTextSize(R.dimen._10sdp));
            itemView.setTextColor(dumbbellWorkoutDetailActivity.getColor(R.color.black_06));
            Drawable drawable = contentLayout.getContext().getResources()
                    .getDrawable(R.drawable.shape_point_black_3, null);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The dot is placed left of the text with a 6sdp gap.
            itemView.setCompoundDrawablePadding(ExtKt.getSdp(R.dimen._6sdp));
            itemView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(-2, -2);
            // Items get only a 3sdp top margin, so they sit close under each other and the title.
            itemLayoutParams.topMargin = ExtKt.getSdp(R.dimen._3sdp);
            itemView.setLayoutParams(itemLayoutParams);
            contentLayout.addView(itemView);
        }
    }

    public DumbbellDetailRenderer(DumbbellWorkoutDetailActivity dumbbellWorkoutDetailActivity) {
        this.activity = dumbbellWorkoutDetailActivity;
    }

}
