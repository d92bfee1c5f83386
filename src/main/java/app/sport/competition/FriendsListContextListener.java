/*
 * Injects FriendsListActivity through the component of the BaseHiltActivity it was built with,
 * once the activity's context is available.
 */
package app.sport.competition;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmezo.sport.ui.competition.FriendsListActivity;

public class FriendsListContextListener implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public FriendsListContextListener(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseHiltActivity activity = this.activity;
        if (!activity.injected) {
            // The injected flag lives on the activity and is set first, so repeated callbacks skip
            // injection. The cast needs the activity to be a FriendsListActivity.
            activity.injected = true;
            ((FriendsListInjector) activity.generatedComponent()).injectFriendsListActivity((FriendsListActivity) activity);
        }
    }
}
