package app.sport.competition;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The listener keeps no state, so one shared instance serves every caller.
 */
public final class BuddyItemClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public static final BuddyItemClickListener INSTANCE = new BuddyItemClickListener();

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // the id is read, but no child view is handled
        view.getId();
    }
}
