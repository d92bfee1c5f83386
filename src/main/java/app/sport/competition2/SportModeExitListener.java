package app.sport.competition2;

import android.view.View;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;

/**
 * Exit goes through showWhenBackPressed, the same path as the back key and cancel.
 */
public final class SportModeExitListener implements View.OnClickListener {
    public final BaseSportModeFragment fragment;

    public SportModeExitListener(BaseSportModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.showWhenBackPressed();
    }
}
