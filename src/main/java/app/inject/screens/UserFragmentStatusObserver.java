package app.inject.screens;

import androidx.lifecycle.Observer;

import com.jalmezo.base.data.response.Resource;
import com.jalmezo.sport.ui.user.UserFragment;

/**
 * Stops the fragment's refresh indicator when a resource update arrives.
 */
public final class UserFragmentStatusObserver implements Observer {
    public final UserFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // This matches by enum position, so reordering the Resource status values changes which
        // status ends the refresh.
        if (((Resource) obj).getStatus().ordinal() == 0) {
            UserFragment.setRefreshing(this.fragment, false);
        }
    }

    public UserFragmentStatusObserver(UserFragment userFragment) {
        this.fragment = userFragment;
    }
}
