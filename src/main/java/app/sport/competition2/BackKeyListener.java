/*
 * Routes a back key press to the sport-mode fragment's showWhenBackPressed handler and consumes
 * it, while every other key event passes through untouched.
 */
package app.sport.competition2;

import android.view.KeyEvent;
import android.view.View;

import com.jalmezo.sport.ui.main.BaseSportModeFragment;

public final class BackKeyListener implements View.OnKeyListener {
    public final BaseSportModeFragment fragment;

    public BackKeyListener(BaseSportModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        BaseSportModeFragment fragment = this.fragment;
        // Only a back key press (ACTION_DOWN, KEYCODE_BACK) is consumed
        if (event.getAction() != 0 || keyCode != 4) {
            // The matching ACTION_UP of the back key also lands here and returns false, so one
            // press runs the handler once.
            return false;
        }
        fragment.showWhenBackPressed();
        // Returning true marks the press as consumed, so later key handling doesn't see it.
        return true;
    }
}
