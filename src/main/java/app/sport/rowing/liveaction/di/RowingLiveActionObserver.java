/*
 * Observer for the rowing live action fragment that ignores the emitted value and refreshes only
 * the fragment's sport data on each change.
 */
package app.sport.rowing.liveaction.di;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;
import com.jalmezo.sport.ui.main.rowing.liveaction.RowingLiveActionFragment;

public final class RowingLiveActionObserver implements Observer {
    public final RowingLiveActionFragment fragment;

    public RowingLiveActionObserver(RowingLiveActionFragment rowingLiveActionFragment) {
        this.fragment = rowingLiveActionFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The fragment is used through its BaseSportModeFragment type because updateSportData is
        // all that is called.
        BaseSportModeFragment fragment = this.fragment;
        fragment.updateSportData();
    }
}
