/*
 * Observer that calls the fragment's updatePauseState on every change. The value is only unboxed,
 * so a null or non-Boolean value throws first.
 */
package app.sport.competition2;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;

public final class SportModeObserver<T> implements Observer {
    public final BaseSportModeFragment fragment;

    public SportModeObserver(BaseSportModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ((Boolean) obj).booleanValue();
        this.fragment.updatePauseState();
    }
}
