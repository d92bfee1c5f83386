/*
 * Once the activity's context becomes available, performs member injection a single time by
 * casting the activity's generated component to GameDetailInjector and the activity to
 * GameDetailActivity.
 */
package app.sport.game;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmezo.sport.ui.game.GameDetailActivity;

public class GameDetailInjectListener implements OnContextAvailableListener {
			public final VbHiltActivity activity;

			public GameDetailInjectListener(VbHiltActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onContextAvailable(Context context) {
				VbHiltActivity activity = this.activity;
				// The injected flag keeps any later callback from injecting again.
				if (!activity.injected) {
					activity.injected = true;
					((GameDetailInjector) activity.generatedComponent()).injectGameDetailActivity((GameDetailActivity) activity);
				}
			}
		}
