/*
 * Component contract called with the DeepLinkActivity that is to be injected.
 */
package app.ui.deeplink;

import com.jalmezo.base.ui.deeplink.DeepLinkActivity;

public interface DeepLinkInjector {
    void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
