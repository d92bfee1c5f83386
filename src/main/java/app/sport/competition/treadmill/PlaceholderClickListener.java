/*
 * Stateless click listener with an empty onClick; the single INSTANCE can be attached wherever a
 * no-op handler is needed.
 */
package app.sport.competition.treadmill;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
   public static final PlaceholderClickListener INSTANCE = new PlaceholderClickListener();

   @Override
   public final void onClick(View view) {
   }
}
