/*
 * When run, fades the warning layout from fully opaque to transparent over the activity's
 * stepDuration, stores the animator on the activity and attaches a SportGameAnimationListener to
 * it.
 */
package app.sport.game;

import android.animation.ObjectAnimator;
import android.view.View;

import com.jalmezo.sport.ui.game.SportGamePlayActivity;

public final class WarnLayoutFadeRunnable implements Runnable {
    public final SportGamePlayActivity activity;
    public final View warnLayout;

    public WarnLayoutFadeRunnable(SportGamePlayActivity activity, View warnLayout) {
        this.activity = activity;
        this.warnLayout = warnLayout;
    }

    @Override
    public final void run() {
        SportGamePlayActivity activity = this.activity;
        View warnLayout = this.warnLayout;
        // Only alpha changes here; the view's visibility flag is left as it is.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(warnLayout, "alpha", new float[]{1.0f, 0.0f});
        activity.warnAnimator = ofFloat;
        ofFloat.setDuration(activity.stepDuration);
        activity.warnAnimator.start();
        activity.warnAnimator.addListener(new SportGameAnimationListener(activity, warnLayout));
    }
}
