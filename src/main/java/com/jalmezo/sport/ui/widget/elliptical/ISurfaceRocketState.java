/*
 * Stages of the rocket game; allStates returns a new array in the order they are declared.
 */
package com.jalmezo.sport.ui.widget.elliptical;

public enum ISurfaceRocketState {
   READY,
   RUN,
   END,
   START,
   ONCE_AGAIN,
   WIN;

   public static final ISurfaceRocketState[] allStates() {
      return new ISurfaceRocketState[]{READY, RUN, END, START, ONCE_AGAIN, WIN};
   }
}
