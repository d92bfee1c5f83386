/*
 * Declares the one method through which the rowing live action fragment receives its injected
 * dependencies.
 */
package app.sport.rowing.liveaction.di;

import com.jalmezo.sport.ui.main.rowing.liveaction.RowingLiveActionFragment;

public interface RowingLiveActionComponent {
    void injectRowingLiveActionFragment(RowingLiveActionFragment rowingLiveActionFragment);
}
