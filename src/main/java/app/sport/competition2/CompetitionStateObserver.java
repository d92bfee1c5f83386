/*
 * Watches a Boolean LiveData value and stops the competition fragment's sport session each time
 * true arrives; false is ignored.
 */
package app.sport.competition2;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.main.BaseCompetitionFragment;

public final class CompetitionStateObserver implements Observer {
    public final BaseCompetitionFragment fragment;

    public CompetitionStateObserver(BaseCompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed source must emit Boolean; a null value would fail on unboxing.
        Boolean it = (Boolean) obj;
        BaseCompetitionFragment fragment = this.fragment;
        if (it.booleanValue()) {
            fragment.stopSport();
        }
    }
}
