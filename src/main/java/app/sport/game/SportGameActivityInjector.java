/*
 * Runs when the activity's context becomes available and injects the activity once through
 * SportGamePlayComponent. The injected flag stops repeats, and the cast means only a
 * SportGamePlayActivity may use it.
 */
package app.sport.game;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmezo.sport.ui.game.SportGamePlayActivity;

public class SportGameActivityInjector  implements OnContextAvailableListener {

    public final BaseSportGameActivity activity;

    public SportGameActivityInjector(BaseSportGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((SportGamePlayComponent) activity.generatedComponent()).injectSportGamePlayActivity((SportGamePlayActivity) activity);
        }
    }


}
