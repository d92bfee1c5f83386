/*
 * Context-available callback that injects a FollowerListActivity through its generated component,
 * once per activity. It checks and sets the activity's injected flag, then casts
 * generatedComponent to FollowerListComponent. The activity cast throws ClassCastException unless
 * the activity is a FollowerListActivity.
 */
package app.inject.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmezo.sport.ui.user.FollowerListActivity;

public class FollowerListInjector implements OnContextAvailableListener {

    public final ComponentBaseActivity activity;

    public FollowerListInjector(ComponentBaseActivity componentBaseActivity) {
        this.activity = componentBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ComponentBaseActivity componentBaseActivity = this.activity;
        if (!componentBaseActivity.injected) {
            // The flag is set before injecting, so any later callback does nothing.
            componentBaseActivity.injected = true;
            ((FollowerListComponent) componentBaseActivity.generatedComponent()).injectFollowerListActivity((FollowerListActivity) componentBaseActivity);
        }
    }
}
