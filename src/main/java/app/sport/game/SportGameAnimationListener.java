/*
 * At the end of the hint animation, restores the hint view's full opacity, switches the hint text
 * to go and shows the move-on icon. It does nothing if the animation was canceled, as tracked by
 * the CancelAwareAnimatorListener base.
 */
package app.sport.game;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.game.SportGamePlayActivity;

public final class SportGameAnimationListener extends SportGamePlayActivity.CancelAwareAnimatorListener {

    public final SportGamePlayActivity activity;
    public final View hintView;

    public SportGameAnimationListener(SportGamePlayActivity activity, View hintView) {
        // The base is an inner class of SportGamePlayActivity, so it needs activity.super() to
        // bind an enclosing instance.
        activity.super();
        this.activity = activity;
        this.hintView = hintView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!isCanceled()) {
            hintView.setAlpha(1f);
            ((TextView) activity.findViewById(R.id.tvStepHint)).setText(activity.getString(R.string.go));
            ((ImageView) activity.findViewById(R.id.ivWarning)).setImageResource(R.drawable.sport_ic_move_on);
        }

    }
}
