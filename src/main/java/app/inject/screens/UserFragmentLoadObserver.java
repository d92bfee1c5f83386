/*
 * Observer that calls UserFragment.updateFollowState on the held fragment with true when a
 * Resource arrives with status ordinal 0. Other statuses, and the resource's data, are ignored.
 */
package app.inject.screens;

import androidx.lifecycle.Observer;

import com.jalmezo.base.data.response.Resource;
import com.jalmezo.sport.ui.user.UserFragment;

public final class UserFragmentLoadObserver implements Observer {
    public final UserFragment fragment;

    public UserFragmentLoadObserver(UserFragment userFragment) {
        this.fragment = userFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (((Resource) obj).getStatus().ordinal() == 0) {
            UserFragment.updateFollowState(this.fragment, true);
        }
    }
}
