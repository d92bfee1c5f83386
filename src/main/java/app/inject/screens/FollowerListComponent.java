/*
 * Component interface whose method FollowerListInjector calls to inject a FollowerListActivity.
 */
package app.inject.screens;

import com.jalmezo.sport.ui.user.FollowerListActivity;

public interface FollowerListComponent {
    void injectFollowerListActivity(FollowerListActivity p0);
}
