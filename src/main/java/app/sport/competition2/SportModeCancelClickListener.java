package app.sport.competition2;

import android.view.View;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;

public final class SportModeCancelClickListener implements View.OnClickListener {
    public final BaseSportModeFragment fragment;

    public SportModeCancelClickListener(BaseSportModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Cancel behaves exactly like the back key, since both call showWhenBackPressed.
        fragment.showWhenBackPressed();
    }
}
