/*
 * Injects the owning activity once its context becomes available. The first callback sets the
 * activity's shared injected flag and has its generated component inject it as a SportActivity.
 * Later callbacks do nothing.
 */
package app.sport.competition2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmezo.sport.ui.main.SportActivity;

public class ActivityContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ActivityContextListener(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBaseActivity activity2 = this.activity;
        if (!activity2.injected) {
            activity2.injected = true;
            ((SportActivityInjector) activity2.generatedComponent()).injectSportActivity((SportActivity) activity2);
        }
    }
}
