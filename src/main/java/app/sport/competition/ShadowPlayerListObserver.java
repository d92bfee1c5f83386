/*
 * Applies each emitted list of robot users to a ShadowPlayerFragment. A non-empty list replaces
 * the fragment's users and is passed to updateList, while a null or empty one only sets
 * empty_layout as the adapter's empty view.
 */
package app.sport.competition;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.RobotResponse;
import com.jalmezo.sport.ui.competition.ShadowPlayerFragment;

import java.util.Collection;
import java.util.List;

public final class ShadowPlayerListObserver implements Observer {
    public final ShadowPlayerFragment fragment;

    public ShadowPlayerListObserver(ShadowPlayerFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onChanged(Object o) {
        ShadowPlayerFragment fragment = this.fragment;
        Collection collection = (List) o;
        // This branch touches neither users nor the adapter's rows, so rows shown earlier stay in
        // place.
        if (collection == null || collection.isEmpty()) {
            View view = fragment.getLayoutInflater().inflate(R.layout.empty_layout, null);
            BaseQuickAdapter adapter = fragment.adapter;
            adapter.setEmptyView(view);
        } else {
            // Clearing before addAll replaces the users rather than appending to them.
            fragment.users.clear();
            List<RobotResponse.User> users = fragment.users;
            users.addAll(collection);
            fragment.updateList(fragment.users);
        }
    }
}
