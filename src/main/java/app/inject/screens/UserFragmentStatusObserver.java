package app.inject.screens;

import androidx.lifecycle.Observer;

import com.jalmezo.base.data.response.Resource;
import com.jalmezo.sport.ui.user.UserFragment;

/**
 * Shows the profile as not followed once an unfollow succeeds, as UserFragmentLoadObserver shows it
 * followed after a follow.
 */
public final class UserFragmentStatusObserver implements Observer {
    public final UserFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // This matches by enum position, so reordering the Resource status values changes which
        // status counts as done.
        if (((Resource) obj).getStatus().ordinal() == 0) {
            UserFragment.updateFollowState(this.fragment, false);
        }
    }

    public UserFragmentStatusObserver(UserFragment userFragment) {
        this.fragment = userFragment;
    }
}
