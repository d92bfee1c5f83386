/*
 * On click, shows the fragment's pause dialog and then pauses the sport session; the confirm
 * listener in this package later dismisses pauseDialog and resumes.
 */
package app.sport.competition2;

import android.view.View;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;

public final class SportModeRestartClickListener implements View.OnClickListener {
    public final BaseSportModeFragment fragment;

    public SportModeRestartClickListener(BaseSportModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.showPauseDialog();
        fragment.pauseSport();
    }
}
