/*
 * Shared click listener that does nothing; INSTANCE lets callers reuse one object instead of
 * allocating.
 */
package app.sport.competition.treadmill;

import android.view.View;

public final class DummyClickListener implements View.OnClickListener {
   public static final DummyClickListener INSTANCE = new DummyClickListener();

   @Override
   public final void onClick(View view) {
   }
}
