/*
 * Injection entry point that FriendsListContextListener casts the activity's component to.
 */
package app.sport.competition;

import com.jalmezo.sport.ui.competition.FriendsListActivity;

public interface FriendsListInjector {
    void injectFriendsListActivity(FriendsListActivity friendsListActivity);
}
