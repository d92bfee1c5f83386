/*
 * Context-available callback that injects members into its activity once, casting the generated
 * component to SettingDetailsActivityInjector and the activity to SettingDetailsActivity.
 */
package app.inject.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmezo.sport.ui.user.SettingDetailsActivity;

public class SettingDetailsInjectListener implements OnContextAvailableListener {
    public final InjectableActivity activity ;
    public SettingDetailsInjectListener(InjectableActivity activity){
        this.activity = activity ;
    }
    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        // The flag is set before injecting, so repeated context events skip injection; any other
        // activity type makes the cast throw ClassCastException.
        if(!activity.injected){
            activity.injected = true ;
            ((SettingDetailsActivityInjector) activity.generatedComponent()).injectSettingDetailsActivity((SettingDetailsActivity)activity);
        }
    }
}
