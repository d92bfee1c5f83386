/*
 * Runs Hilt injection for a deep-link activity when its context becomes available, by casting the
 * activity's generated component to DeepLinkInjector.
 */
package app.ui.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmezo.base.ui.deeplink.DeepLinkActivity;

public class DeepLinkContextListener implements OnContextAvailableListener {
    public final DeepLinkBaseActivity owner;

    public DeepLinkContextListener(DeepLinkBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        DeepLinkBaseActivity activity = this.owner;
        // Injects only once per activity
        if (!activity.injected) {
            // The flag is set before the call, so injection is not retried even if it throws; the
            // cast fails unless the owner is a DeepLinkActivity.
            activity.injected = true;
            ((DeepLinkInjector) activity.generatedComponent()).injectDeepLinkActivity((DeepLinkActivity) activity);
        }
    }
}
