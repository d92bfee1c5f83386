/*
 * Member-injection entry point for SearchUserActivity.
 */
package app.inject.screens;

import com.jalmezo.sport.ui.user.SearchUserActivity;

public interface SearchUserActivityInjector {
    public void injectSearchUserActivity(SearchUserActivity searchUserActivity);
}
