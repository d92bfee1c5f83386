/*
 * Context-available callback that injects a SearchUserActivity through its generated component,
 * once per activity. It checks and sets the injected flag, then casts generatedComponent to
 * SearchUserActivityInjector. The activity must be a SearchUserActivity, or the cast throws
 * ClassCastException.
 */
package app.inject.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmezo.sport.ui.user.SearchUserActivity;

public class SearchUserInjector implements OnContextAvailableListener {
    public final BaseSearchUserActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        BaseSearchUserActivity baseSearchUserActivity = this.activity;
        if (!baseSearchUserActivity.injected) {
            // The flag is set before injecting, so repeated callbacks skip injection.
            baseSearchUserActivity.injected = true;
            ((SearchUserActivityInjector) baseSearchUserActivity.generatedComponent()).injectSearchUserActivity((SearchUserActivity) baseSearchUserActivity);
        }
    }

    public SearchUserInjector(BaseSearchUserActivity baseSearchUserActivity) {
        this.activity = baseSearchUserActivity;
    }
}
